/*
 * Hosts the dealer search as two pager tabs, the form at position 0 and the last searches at
 * position 1, both built from one lazily created component that the fragments also reach through
 * getComponent. Tab changes drive tracking and, for the last searches, a view call on the view
 * model. While the screen is resumed, a count stream refreshes the pager adapter. Screenshots are
 * reported per visible tab, the shared main component is released on destroy, and showResults
 * starts the result list with the query string as an extra.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.DealerSearchContentBinding;
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;
import ch.welnezo.welnezo.dealersearch.lastsearches.controllers.DealerLastSearchFragment;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.dealersearch.services.DaggerDealerSearchComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchModule;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchUtil;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

/**
 * Dealer search with two tabs: the search form and the last searches. Both open the dealer result
 * list with the query string of the search.
 */
public class DealerSearchActivity extends BaseActivity<IDealerSearchViewModel> {
    /**
     * Value passed to DealerSearchModule when the component is built.
     */
    private static final int LAST_SEARCH_CAPACITY = 10;

    private DealerSearchComponent mComponent;
    private DealerSearchContentBinding mBinding;

    public DealerSearchComponent getComponent() {
        // Fragments restored by the framework attach before createViewModel runs
        if (mComponent == null) {
            // The main component comes from DealerSearchUtil, and the release in onDestroy drops
            // it again.
            mComponent = DaggerDealerSearchComponent.builder()
                    .dealerSearchModule(new DealerSearchModule(LAST_SEARCH_CAPACITY))
                    .dealerSearchMainComponent(DealerSearchUtil.getDealerSearchMainComponent(((App) getApplication()).getAS24Component()))
                    .build();
        }
        return mComponent;
    }

    @Override
    protected void createViewModel() {
        // onCreate reads mViewModel right after super.onCreate, so injection must have run by
        // then.
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, so every view reference below exists before the pager and
        // tabs are set up.
        mBinding = DealerSearchContentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The base layout has the action bar
        mBinding.toolbar.setVisibility(View.GONE);
        // The title text comes from the injected view model.
        setTitle(mViewModel.textOfActionBar());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed, so the
        // form's onResume refresh runs when its tab is shown.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns a new fragment each time; FragmentPagerAdapter calls getItem only when
                // no fragment for that position exists yet.
                return position == 0 ? new DealerSearchFragment() : new DealerLastSearchFragment();
            }

            @Override
            public int getCount() {
                // Fixed at two tabs; the position checks in this class treat every position other
                // than 0 as the last searches tab.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? mViewModel.textOfNewSearchTab() : mViewModel.textOfLastSearchTab();
            }
        });
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        // Fires on tab switches but not for the first tab shown at start, so the initial screen is
        // not tracked here.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mViewModel.trackNewSearchScreen();
                } else {
                    mViewModel.viewLastDealerSearches();
                    mViewModel.trackLastSearchesScreen();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed on every resume. notifyDataSetChanged makes the tabs linked by
        // setupWithViewPager reread their titles when the count changes.
        addSubscription(mViewModel.onCountChanged(), new OnNextSubscriber<>(count -> mBinding.viewPager.getAdapter().notifyDataSetChanged()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The edited search is kept in the store (onPause), the next launch builds a fresh component
        DealerSearchUtil.releaseDealerSearchMainComponent();
    }

    @Override
    public void onScreenShotTaken(String path) {
        // The current pager item decides which screenshot event fires, with 0 meaning the form.
        if (mBinding.viewPager.getCurrentItem() == 0) {
            mViewModel.onSearchFormScreenshotTaken();
        } else {
            mViewModel.onLastSearchScreenshotTaken();
        }
    }

    /**
     * Opens the dealers matching the query string.
     */
    public static void showResults(Context context, String queryString) {
        // The query string is the only extra; the result list reads it under EXTRA_QUERY_STRING.
        context.startActivity(new Intent(context, DealerResultListActivity.class)
                .putExtra(DealerResultListActivity.EXTRA_QUERY_STRING, queryString));
    }
}
