/*
 * Shows a dealer's vehicles in a RecyclerView that is built in code and backed by an injected view
 * model. The fields are filled through the hosting DealerPageActivity's component. onResume
 * subscribes to the view model's data-change and item-change streams and turns each update into
 * adapter notifications. Tapping an item opens the filter screen and waits for its result, opens
 * the vehicle detail screen or toggles a favorite. The sort menu opens a single-choice dialog.
 * Both the filter and the sort choice are passed back into the view model.
 */
package ch.welnezo.welnezo.dealerpage.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.dealerpage.views.DealerPageVehicleAdapter;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerPageVehicleFragment extends BaseFragment<IDealerPageVehicleViewModel> {

    /**
     * Request code that links the filter screen's result back to onActivityResult.
     */
    public static final int REQUEST_FILTER = 240;

    @Inject
    ShowIDListener showIDListener;
    @Inject
    FirebaseConfig firebaseConfig;
    @Inject
    IImageLoader mImageLoader;
    private DealerPageVehicleAdapter mAdapter;
    /**
     * Guards the adapter notifications made in onResume and in the data-change callback, so that a
     * count read and the notify that depends on it do not interleave with the other block.
     */
    private final Object mUpdateLock = new Object();
    private RecyclerView mRecyclerView;

    @Override
    public void onResume() {
        super.onResume();
        // A full refresh here brings the adapter in line with the view model before any
        // incremental updates arrive.
        synchronized (mUpdateLock) {
            mAdapter.notifyDataSetChanged();
            addIoSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>((r) -> {
                // When the view model holds no vehicles, the list is scrolled back to the top.
                if (!mViewModel.hasVehicles()) {
                    mRecyclerView.scrollToPosition(0);
                }
                synchronized (mUpdateLock) {
                    // The adapter count from before this update; it is compared with the view
                    // model count to find how many rows were added.
                    int countBeforeRequest = mAdapter.getItemCount();
                    // A null result or page 0 is treated as a fresh list, so every row is rebound
                    // instead of computing an inserted range.
                    if (r == null || r.page == 0) {
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // True when the view model now holds more items than the adapter had, for
                    // example 15 against 10.
                    boolean isOutdated = mViewModel.getCount() - countBeforeRequest > 0;
                    if (r.isSuccess && isOutdated) {
                        int countAddedRequest = mViewModel.getCount() - countBeforeRequest;
                        // With 10 rows before and 15 now, the rows from position 9 are announced
                        // as inserted, 5 items in all; Math.max keeps the start at 0 when the
                        // adapter was empty.
                        mAdapter.notifyItemRangeInserted(Math.max(countBeforeRequest - 1, 0), countAddedRequest);
                        // The last adapter position is also rebound after an insertion.
                        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                    } else {
                        // Reached when the request failed or added nothing. A full refresh follows
                        // only if items were added anyway or the request succeeded; otherwise the
                        // adapter is left unchanged.
                        if (mViewModel.getCount() - countBeforeRequest > 0 || r.isSuccess) {
                            Timber.e("Shouldn't go here!!!");
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }));
        }
        // An update for a single row rebinds only the given position.
        addIoSubscription(mViewModel.onItemChanged(), new OnNextSubscriber<>((position) -> {
            mAdapter.notifyItemChanged(position);
        }));
    }

    /**
     * Fills the injected fields, including the view model, from the hosting DealerPageActivity's
     * component; the cast throws if another activity type hosts the fragment.
     */
    @Override
    protected void createViewModel() {
        ((DealerPageActivity) getActivity()).getDealerPageComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        // Only an OK result for the filter request that carries the result.filter extra is
        // applied; every other result goes to the superclass.
        if (result == Activity.RESULT_OK && requestCode == REQUEST_FILTER &&
                data != null && data.hasExtra("result.filter")) {
            mViewModel.filter(data.getStringExtra("result.filter"));
        } else {
            super.onActivityResult(requestCode, result, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView is the fragment's entire view; no layout is inflated.
        mRecyclerView = new RecyclerView(getActivity());

        // The adapter is given the same view model whose count the change callbacks compare
        // against.
        mAdapter = new DealerPageVehicleAdapter(mViewModel, mImageLoader, showIDListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DealerPageVehicleAdapter.IListener() {
            @Override
            public void onFilterButtonClick() {
                final Intent it = new Intent(getActivity(), DealerPageFilterActivity.class);
                // The filter screen receives the account and the current filter, and its choice is
                // read back from result.filter in onActivityResult.
                it.putExtra("extra.accountId", mViewModel.getAccountId());
                it.putExtra("extra.filter", mViewModel.getFilter());
                startActivityForResult(it, REQUEST_FILTER);
            }

            @Override
            public void onVehicleClick(VehicleCardItemViewHolder viewHolder) {
                mViewModel.openDetail(viewHolder.viewModel);

                // start vehicle detail activity
                final Intent intent = new Intent(getActivity(), VehicleDetailActivity.class);

                // The bound adapter position indexes the view model's vehicles, so both extras
                // describe the card that was tapped.
                final int selectPosition = viewHolder.getBindingAdapterPosition();
                intent.putExtra("extra.vehicleId", mViewModel.getVehicle(selectPosition).vehicleId());
                intent.putExtra("extra.vehicle", mViewModel.getVehicle(selectPosition).vehicle());
                intent.putExtra("extra.imagePosition", viewHolder.getImagePosition());

                ActivityTransitionUtil.startDetailFromCardView(getActivity(), intent, viewHolder);
            }

            @Override
            public void onFavoriteClick(VehicleCardItemViewHolder viewHolder) {
                mViewModel.toggleFavorite(viewHolder.viewModel.vehicle());
            }
        });

        return mRecyclerView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dealerpage, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.actionSort) {
            sort();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void sort() {
        List<Option> optionList = mViewModel.getSortOptions();
        String[] optionLabels = new String[optionList.size()];
        String sort = mViewModel.getCurrentSort();
        // With no current sort, the first option is preselected. Otherwise the value starts at -1,
        // which leaves no item checked unless a matching option value is found below.
        int selected = TextUtils.isEmpty(sort) ? 0 : -1;
        for (int i = 0; i < optionLabels.length; i++) {
            optionLabels[i] = mViewModel.labelOf(optionList.get(i));
            // Only the first option whose value equals the current sort is selected.
            if (selected < 0 && TextUtils.equals(sort, optionList.get(i).getValue())) {
                selected = i;
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The dialog style comes from the sortDialogStyle theme attribute and falls back to -1
            // when the theme does not define it.
            Integer resId = ContextExtsKt.getResIdFromTheme(activity, R.attr.sortDialogStyle);
            if (resId == null) {
                resId = -1;
            }

            new MaterialAlertDialogBuilder(activity, resId)
                    .setSingleChoiceItems(optionLabels, selected, (dialog, which) -> {
                        mViewModel.sort(optionList.get(which));
                        mRecyclerView.scrollToPosition(0);
                        mAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    })
                    .setTitle(mViewModel.textOfActionSort())
                    .create()
                    .show();
        }
    }
}
