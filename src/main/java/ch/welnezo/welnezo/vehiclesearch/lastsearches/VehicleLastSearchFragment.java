/*
 * Shows the saved recent vehicle searches in a RecyclerView and turns row actions into view-model
 * calls. On resume it subscribes to the view model's list stream on an IO thread and handles
 * results on the main thread. Each result is either bound at once or held until refreshData
 * applies it. Choosing a row stores the search, opens the result list with its query string and
 * tells a hosting search activity.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.vehicleresult.list.controllers.VehicleResultListActivity;
import ch.welnezo.welnezo.vehiclesearch.controllers.VehicleSearchActivity;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.views.VehicleLastSearchAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VehicleLastSearchFragment extends BaseFragment<VehicleLastSearchViewModel> {

    private CompositeDisposable mDisposable;

    private VehicleLastSearchAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Newest list held back while the adapter's empty or non-empty state is unchanged. refreshData
     * binds it and sets it back to null, and a later emission before that replaces it.
     */
    private List<VehicleLastSearchUiModel> mPendingItems;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(getContext());
        mAdapter = new VehicleLastSearchAdapter(mViewModel.getEmptyUiModel(), getTypefaces(), new VehicleLastSearchAdapter.IListener() {
            @Override
            public void onExecuteSearch(VehicleLastSearchUiModel model) {
                // The view model runs first so the search is saved and its configuration stored
                // before the result list screen starts.
                mViewModel.executeSearch(model);
                Intent intent = new Intent(getContext(), VehicleResultListActivity.class);
                intent.putExtra("__extra__query_string__", model.queryString);
                startActivity(intent);
                // Other hosts are skipped; only a VehicleSearchActivity is told that a search ran.
                if (getActivity() instanceof VehicleSearchActivity) {
                    ((VehicleSearchActivity)getActivity()).onExecuteSearch();
                }
            }

            @Override
            public void onToggleFavorite(VehicleLastSearchUiModel model) {
                mViewModel.toggleFavorite(model);
            }

            @Override
            public void onDelete(VehicleLastSearchUiModel model) {
                mViewModel.remove(model);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        return  mRecyclerView;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vehicle_search, menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.getItemId() == R.id.actionReset) {
                // Replaces the inflated title with localized text from the view model.
                item.setTitle(mViewModel.textOfActionRemoveAll());
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionReset) {
            // Returns true so the event stops here; the view model only shows a confirmation
            // dialog, and deletion happens if the user confirms.
            mViewModel.removeAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires the host to be a VehicleSearchActivity; any other host makes the cast throw
     * ClassCastException. Its component fills mViewModel.
     */
    @Override
    protected void createViewModel() {
        ((VehicleSearchActivity)getActivity()).getVehicleSearchComponent()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        addDisposable(mViewModel
                .onDataChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Bind directly when switching between empty and non-empty state, otherwise defer
                    if ( ! mAdapter.isEmpty() == list.isEmpty() ) {
                        mAdapter.bind(list);
                    } else {
                        mPendingItems = list;
                        // This redraws the rows already bound; the held list appears only after
                        // refreshData.
                        mAdapter.notifyDataSetChanged();
                    }
                }));
        // Applies a list held from an earlier subscription. A list from the subscription just made
        // cannot be applied here, because observeOn posts it to the main thread, which is busy
        // running this method.
        refreshData();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A new CompositeDisposable is made when none exists or the old one was disposed, since a
        // disposed composite disposes anything added to it at once.
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    public void refreshData() {
        if (mPendingItems != null) {
            mAdapter.bind(mPendingItems);
            // Jumps to the top so the newly bound list is seen from its first row.
            mRecyclerView.scrollToPosition(0);
            mPendingItems = null;
        }
    }
}
