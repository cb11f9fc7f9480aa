/*
 * Shows the dealer search makes as a full-screen list and writes the user's choice back into the
 * injected view model before closing. onCreate reads mViewModel right after super.onCreate, so it
 * needs createViewModel to have injected the model by then. That model supplies the title, the
 * header text and the adapter's data. A tap on the header clears the make, a tap on a row sets
 * that row's string, and either tap ends the activity. onResume redraws the adapter's rows from
 * its current data.
 */
package ch.welnezo.welnezo.dealersearch.make.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.make.services.DaggerDealerMakeComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchMainComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchUtil;
import ch.welnezo.welnezo.dealersearch.views.MakeAdapter;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

public class DealerMakeActivity extends BaseActivity<IDealerMakeViewModel> {
    /**
     * Stays null until onCreate builds it, which is why onResume checks it.
     */
    private MakeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(mViewModel.textOfActionBar());

        final ListView list = new ListView(this);
        setContentView(list);

        mAdapter = new MakeAdapter(mViewModel);
        // The header reuses the make row layout. Passing false leaves attaching to addHeaderView.
        final View headerView = LayoutInflater.from(this).inflate(R.layout.search_make_item, list, false);
        ((TextView) headerView.findViewById(R.id.txtName)).setText(mViewModel.textOfAllMake());
        list.addHeaderView(headerView);
        list.setAdapter(mAdapter);
        list.setFastScrollEnabled(true);
        list.setDividerHeight(0);

        // Position 0 is the "all makes" header, which clears the make filter
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                mViewModel.setMake(null);
            } else {
                // The header shifts list positions by one, so the item is read through the parent,
                // which accounts for it. For example, position 3 maps to adapter item 2. The cast
                // needs adapter items to be Strings.
                mViewModel.setMake((String) parent.getItemAtPosition(position));
            }

            finish();
        });

        final int selectedPosition = mAdapter.getSelectedIndex();

        // Only a positive index scrolls; 0 or a negative value leaves the list at the top.
        if (selectedPosition > 0) {
            list.setSelectionFromTop(selectedPosition, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void createViewModel() {
        DealerSearchMainComponent dealerSearchMainComponent = DealerSearchUtil.getDealerSearchMainComponent(((App) getApplication()).getAS24Component());

        // No dealerMakeModule is set, so build() supplies a default one.
        DaggerDealerMakeComponent.builder()
                .dealerSearchMainComponent(dealerSearchMainComponent)
                .build()
                .inject(this);
    }
}
