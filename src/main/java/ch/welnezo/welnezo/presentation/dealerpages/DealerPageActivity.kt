/*
 * Shows a dealer's page as tabs for vehicles, ratings and contact. onCreate shows the loading
 * view, then subscribes to the view model's title and to getDealer; the state that comes back
 * selects the loading, error or tab view. bindTabs fills a pager from the state's tab list, picks
 * the selected tab and reports tab views. The lazily built dealerPageComponent is shared with the
 * tab fragments, which inject through their host activity. The nested Builder writes the extras
 * that onCreate and newFragment read back.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.DealerpagesContentBinding
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment
import ch.welnezo.welnezo.dealerpage.services.DaggerDealerPageComponent
import ch.welnezo.welnezo.dealerpage.services.DealerPageComponent
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil
import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageState
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A dealer's page: tabs for its vehicles, its ratings and its contact data.
 */
class DealerPageActivity : BaseActivity<DealerPageViewModel>(FLAG_ACTIONBAR_HOME_AS_UP or FLAG_TRANSITION_DEFAULT) {

    /** Built on first use, so fragments restored before createViewModel can inject too. */
    val dealerPageComponent: DealerPageComponent by lazy {
        // The component is built from accountId taken from the launch intent, so it belongs to the
        // dealer the activity was started for.
        DaggerDealerPageComponent.builder()
            .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(accountId, (application as App).getAS24Component()))
            .build()
    }

    private lateinit var viewBinding: DealerpagesContentBinding

    /**
     * Read from the intent on each access; a missing extra gives 0.
     */
    private val accountId get() = intent.getIntExtra(EXTRA_ACCOUNT_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DealerpagesContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The loading view stays visible until getDealer emits a state.
        show(loading = true)

        addDisposable(mViewModel.getActionBarTitle(), { setTitle(it) })
        val tabs = intent.getIntExtra(EXTRA_EXPECTED_TABS, TAB_ALL)
        // Each bit of the mask marks one tab type by its ordinal: the type with ordinal n is
        // expected when bit n is set. TAB_ALL, 7 (binary 111), keeps all three types, while 5
        // (binary 101) would keep ordinals 0 and 2.
        val expected = DealerPageTabInfo.Type.values().filter { tabs and (1 shl it.ordinal) != 0 }
        // Loads off the main thread and binds on it. An error is only logged, so the screen then
        // stays on the loading view.
        addDisposable(
            mViewModel.getDealer(accountId, intent.getStringExtra(EXTRA_COMPANY_NAME), expected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, { Timber.e(it) })
        )
    }

    private fun bind(state: DealerPageState) {
        when (state) {
            is DealerPageUiModel -> bindTabs(state)
            is DealerPageErrorUiModel -> show(error = true)
            else -> show(loading = true)
        }
    }

    private fun bindTabs(uiModel: DealerPageUiModel) {
        // Makes the pager and tab strip visible first; the strip is hidden again below when there
        // is only one tab.
        show(tabs = true)
        // Only the current page's fragment is resumed, so the contact tab, which loads in
        // onResume, loads when its page becomes current.
        viewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = uiModel.tabInfos.size

            override fun getItem(position: Int): Fragment = newFragment(uiModel.tabInfos[position].type)

            override fun getPageTitle(position: Int) = uiModel.tabInfos[position].title
        }
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // Must run after show(tabs = true), which had made the strip visible; with one tab, only
        // the page shows.
        viewBinding.tabLayout.visibility = if (uiModel.tabInfos.size > 1) View.VISIBLE else View.GONE
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = track(uiModel, position)
        })
        // Opens on the first tab flagged as selected. With none flagged, indexOfFirst gives -1,
        // and coerceAtLeast turns that into 0.
        val selected = uiModel.tabInfos.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        viewBinding.viewPager.currentItem = selected
        // Reports the first shown tab directly; later tab changes report through the page listener
        // above.
        track(uiModel, selected)
    }

    private fun track(uiModel: DealerPageUiModel, position: Int) {
        // getOrNull yields null for a position outside the list, and the reviews tab is not
        // reported here.
        when (uiModel.tabInfos.getOrNull(position)?.type) {
            DealerPageTabInfo.Type.Vehicles -> mViewModel.viewVehicle(uiModel)
            DealerPageTabInfo.Type.Contact -> mViewModel.viewContact(uiModel)
            else -> {}
        }
    }

    private fun newFragment(type: DealerPageTabInfo.Type): Fragment = when (type) {
        DealerPageTabInfo.Type.Vehicles -> DealerPageVehicleFragment().apply { setHasOptionsMenu(true) }
        DealerPageTabInfo.Type.Contact -> DealerPageContactFragment.newFragment(accountId)
        // The rating tab takes its summary from intent extras, with 0 and 0f for missing numbers.
        DealerPageTabInfo.Type.Reviews -> DealerPageRatingFragment.newFragment(
            accountId,
            intent.getStringExtra(EXTRA_COMPANY_NAME),
            intent.getIntExtra(EXTRA_RATING_COUNT, 0),
            intent.getFloatExtra(EXTRA_RATING_AVERAGE, 0f),
            intent.getIntArrayExtra(EXTRA_RATING_STARS) ?: IntArray(5)
        )
    }

    /**
     * Each view is shown only when its flag is true, so a call sets all four views at once, and
     * the defaults hide them all.
     */
    private fun show(loading: Boolean = false, error: Boolean = false, tabs: Boolean = false) {
        viewBinding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        viewBinding.noResultsLayout.visibility = if (error) View.VISIBLE else View.GONE
        viewBinding.viewPager.visibility = if (tabs) View.VISIBLE else View.GONE
        viewBinding.tabLayout.visibility = if (tabs) View.VISIBLE else View.GONE
    }

    override fun createViewModel() {
        // Injection through the shared component supplies mViewModel.
        dealerPageComponent.inject(this)
    }

    /** Builds the launch intent from a dealer of the dealer result list. */
    class Builder {
        /**
         * The intent has no target yet; startDealerPageActivity sets the class when launching.
         */
        private val intent = Intent()

        fun accountId(accountId: Int) = apply { intent.putExtra(EXTRA_ACCOUNT_ID, accountId) }

        fun companyName(companyName: String?) = apply { intent.putExtra(EXTRA_COMPANY_NAME, companyName) }

        fun ratings(count: Int, average: Float, stars: Map<Int, StarCount>?) = apply {
            intent.putExtra(EXTRA_RATING_COUNT, count)
            intent.putExtra(EXTRA_RATING_AVERAGE, average)
            // Star map keys 1 to 5 fill array slots 0 to 4. A map holding only key 5 with count 12
            // gives [0, 0, 0, 0, 12]; a null map or a missing key gives 0.
            intent.putExtra(EXTRA_RATING_STARS, IntArray(5) { stars?.get(it + 1)?.count ?: 0 })
        }

        fun startDealerPageActivity(context: Context) {
            // Each launch from here requests all tabs, so the mask check in onCreate keeps every
            // type.
            context.startActivity(intent.setClass(context, DealerPageActivity::class.java).putExtra(EXTRA_EXPECTED_TABS, TAB_ALL))
        }
    }

    companion object {
        private const val EXTRA_ACCOUNT_ID = "extra.accountId"
        private const val EXTRA_COMPANY_NAME = "extra.companyName"
        private const val EXTRA_EXPECTED_TABS = "extra.expectedTabs"
        private const val EXTRA_RATING_COUNT = "extra.ratingCount"
        private const val EXTRA_RATING_AVERAGE = "extra.ratingAverage"
        private const val EXTRA_RATING_STARS = "extra.ratingStars"
        /**
         * Bits 0, 1 and 2 are set, one for each tab type ordinal.
         */
        private const val TAB_ALL = 7

        @JvmStatic
        fun builder() = Builder()
    }
}
