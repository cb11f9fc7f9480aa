/*
 * Builds a plain list of the view model's options with an extra first row, and writes the tapped
 * choice back through the view model before closing. The view model comes from a component built
 * on DealerPageFilterActivity.sMainComponent. The injection step is a protected method, so a
 * subclass can inject its own view-model type.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DaggerDealerPageFilterMakeComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterMakeComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one make for the dealer page filter; the first row ("all") clears it.
 */
public class DealerPageFilterMakeActivity<T extends IDealerPageFilterMakeViewModel> extends BaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(mViewModel.textOfActionBar());
        final List<Option> options = mViewModel.getOptions();
        final List<String> labels = new ArrayList<>();
        labels.add(mViewModel.textOfAll());
        for (Option option : options) {
            labels.add(mViewModel.labelOf(option));
        }

        final ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Positions are option indexes plus one: position 0 selects null, and position 3
            // selects options.get(2).
            mViewModel.select(position == 0 ? null : options.get(position - 1));
            finish();
        });
        setContentView(list);
    }

    @Override
    protected void createViewModel() {
        // This needs DealerPageFilterActivity to have created sMainComponent earlier in this
        // process; this screen only reads it.
        inject(DaggerDealerPageFilterMakeComponent.builder()
                .dealerPageFilterMainComponent(DealerPageFilterActivity.sMainComponent)
                .build());
    }

    protected void inject(DealerPageFilterMakeComponent component) {
        component.inject(this);
    }
}
