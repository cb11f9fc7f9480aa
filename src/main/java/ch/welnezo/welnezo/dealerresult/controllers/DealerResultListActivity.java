/*
 * Lists the dealers that match a query passed in the intent, using a Dagger-injected view model
 * that holds the results and loading state. onCreate wires the bindings, the adapter and the tap
 * handler. onResume subscribes to the view model's streams and turns each emission into adapter
 * notifications and a switch between the list, loading and empty panes. Adapter updates in
 * onResume and in the data-change callback are serialised on one lock. The dependency component is
 * built from the query in createViewModel and released in onDestroy.
 */
package ch.welnezo.welnezo.dealerresult.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.databinding.ComponentLoadingBinding;
import ch.welnezo.welnezo.databinding.ContentDealerListBinding;
import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.dealerresult.services.DaggerDealerResultListComponent;
import ch.welnezo.welnezo.dealerresult.services.DealerResultListModule;
import ch.welnezo.welnezo.dealerresult.services.DealerResultUtil;
import ch.welnezo.welnezo.dealerresult.views.DealerAdapter;
import ch.welnezo.welnezo.dealerresult.views.DividerItemDecoration;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerResultListActivity extends BaseActivity<IDealerResultListViewModel> {

    /**
     * Intent extra key for the search query string that createViewModel passes into the dealer
     * result component.
     */
    public static final String EXTRA_QUERY_STRING = "extra.queryString";

    private DealerAdapter mAdapter;

    private ContentDealerListBinding viewBinding;

    /**
     * Keeps the full refresh in onResume and the incremental updates from the data stream from
     * interleaving; Java monitors are reentrant, so the nested block in the callback does not
     * block a delivery on the thread that already holds the lock.
     */
    private final Object mUpdateLock = new Object();
    @Inject
    ShowIDListener showIDListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mViewModel must already be injected when super.onCreate returns, since the texts below
        // are read from it.
        super.onCreate(savedInstanceState);

        viewBinding = ContentDealerListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The texts of the empty and loading panes are set once here; updateUI only toggles their
        // visibility.
        ComponentEmptyListBinding emptyListBinding = ComponentEmptyListBinding.bind(viewBinding.vgNoResult);
        ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(viewBinding.vgLoading);

        emptyListBinding.txtNoResultTitle.setText(mViewModel.textOfNoResultSubTitle());
        emptyListBinding.txtNoResultMessage.setText(mViewModel.textOfNoResultMessage());
        loadingBinding.txtLoadingMessage.setText(mViewModel.textOfLoadingMessage());

        mAdapter = new DealerAdapter(mViewModel, showIDListener);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        viewBinding.recyclerView.setAdapter(mAdapter);

        // A dealer tap reports the opened dealer to the view model, then starts the dealer page
        // with its account id, company name and rating figures.
        mAdapter.setListener((v) -> {
            mViewModel.openDealerPage(v.viewModel);
            Dealer dealer = v.viewModel.dealer();

            DealerPageActivity.builder()
                              .accountId(v.viewModel.getAccountId())
                              .companyName(v.viewModel.getCompanyName())
                              .ratings(dealer.numberOfRatings, dealer.averageRating, dealer.amountOfStarRating)
                              .startDealerPageActivity(this);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with getDealerResultComponent in createViewModel.
        DealerResultUtil.releaseDealerResultComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        synchronized (mUpdateLock) {
            // Full refresh on each resume, so changes made while the screen was hidden show up.
            mAdapter.notifyDataSetChanged();

            // Each emission carries the loaded page: a null page or page 0 rebuilds everything,
            // and later pages are applied incrementally against the count the adapter reported
            // before this update.
            addIoSubscription(mViewModel.onDataChanged(),
                                   new OnNextSubscriber<>(loadedModel -> {

                                       // An empty result jumps back to the top, outside the lock.
                                       if (!mViewModel.hasItem()) {
                                           viewBinding.recyclerView.scrollToPosition(0);
                                       }

                                synchronized(mUpdateLock) {
                                    int previousCount = mAdapter.getItemCount();

                                    if (loadedModel == null || loadedModel.page == 0) {
                                        updateUI();
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                    // Normal update.
                                        if (loadedModel.isSuccess && mViewModel.getCount() - previousCount > 0) { // new items came
                                            int additionalCount = mViewModel.getCount() - previousCount;
                                            mAdapter.notifyItemRangeInserted(Math.max(previousCount - 1, 0),
                                                                             additionalCount);
                                            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                                        } else {
                                            // Success without new rows, or new rows without
                                            // success, is logged and followed by a full refresh; a
                                            // failed page with no new rows notifies nothing.
                                            if (mViewModel.getCount() - previousCount > 0 || loadedModel.isSuccess) {
                                            // Unexpected state: fall back to a full refresh.
                                                Timber.e("Shouldn't go here!!!");
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }
                            }));


        }

        // Single-row refresh for an item whose data finished loading, addressed by the adapter
        // position it carries.
        addIoSubscription(mViewModel.onDataLoaded(),
                               new OnNextSubscriber<>(loadedModel ->
                                   mAdapter.notifyItemChanged(loadedModel.getAdapterPosition())));

        addIoSubscription(mViewModel.getTextOfActionBar(), new OnNextSubscriber<>(this::setTitle));
        // Sets the pane visibility for the current state before any emission arrives.
        updateUI();
    }

    @Override
    protected void createViewModel() {

        // Injection sets mViewModel and showIDListener; the dealer result component is obtained
        // from the app's component and the query extra, and the list module builds on it.
        DaggerDealerResultListComponent.builder()
                                       .dealerResultComponent(DealerResultUtil.getDealerResultComponent(
                                           ((App) getApplication()).getAS24Component(),
                                           getIntent().getStringExtra(EXTRA_QUERY_STRING)))
                                       .dealerResultListModule(new DealerResultListModule())
                                       .build()
                                       .inject(this);
    }

    /**
     * Only one of the list, loading and empty panes is visible: items take precedence over
     * loading, and loading takes precedence over the empty message.
     */
    private void updateUI() {
        if (mViewModel.hasItem()) {
            viewBinding.vgNoResult.setVisibility(View.GONE);
            viewBinding.vgLoading.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else if (mViewModel.isLoading()) {
            viewBinding.vgNoResult.setVisibility(View.GONE);
            viewBinding.vgLoading.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.vgNoResult.setVisibility(View.VISIBLE);
            viewBinding.vgLoading.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        }

        // Asks for the options menu to be rebuilt after each state change.
        supportInvalidateOptionsMenu();
    }

    @Override
    protected String englishScreenName() {
        // The screen name comes from a string resource.
        return this.getString(R.string.screen_dealer_result_list);
    }
}
