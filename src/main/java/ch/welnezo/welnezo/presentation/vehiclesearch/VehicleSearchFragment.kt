/*
 * Hosts a two-page tabbed search screen: a pager backed by VehicleSearchAdapter shows the
 * new-search form at position 0 and the last searches at position 1, and the tab strip is bound to
 * that pager. The adapter reports each change of primary page through its listener, which
 * refreshes the options menu and, after a real switch onto last searches, records that view and
 * hides the keyboard. Menu creation and item clicks are forwarded to whichever page is primary.
 * The view binding exists only between onCreateView and onDestroyView. mShouldBeTracked makes
 * onResume track the current screen once after creation and again after each onExecuteSearch.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ContentSearchBinding
import ch.welnezo.welnezo.presentation.base.closeKeyboard
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel
import ch.welnezo.welnezo.vehiclesearch.services.DaggerVehicleSearchComponent
import ch.welnezo.welnezo.vehiclesearch.services.VehicleMainSearchComponent
import ch.welnezo.welnezo.vehiclesearch.services.VehicleSearchComponent
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VehicleSearchFragment : BaseFragment<IVehicleSearchViewModel>() {

    private var _viewBinding: ContentSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _viewBinding is null
     * then; tabLayout and viewPager go through it too.
     */
    private val viewBinding get() = _viewBinding!!
    private val tabLayout get() = viewBinding.tabLayout
    private val viewPager get() = viewBinding.viewPager

    private lateinit var adapter: VehicleSearchAdapter

    /**
     * Starts true so the first onResume tracks a screen view; onResume sets it to false after
     * tracking and onExecuteSearch sets it back to true.
     */
    private var mShouldBeTracked = true
    lateinit var vehicleSearchComponent: VehicleSearchComponent
    private lateinit var vehicleMainSearchComponent: VehicleMainSearchComponent

    /**
     * Set by onExecuteSearch and setReloadTopVehicle and read through needReloadTopVehicle; this
     * class clears it only through setReloadTopVehicle.
     */
    private var mReloadTopVehicle = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never receives onCreateOptionsMenu or onOptionsItemSelected,
        // so the pages' menus would not be forwarded.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = ContentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(mViewModel.textOfActionBar())

        val fm = childFragmentManager
        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        adapter = VehicleSearchAdapter(fm, mViewModel)

        viewPager.adapter = adapter
        // A limit equal to the page count (2) keeps both pages alive while swiping instead of
        // destroying and recreating the hidden one.
        viewPager.offscreenPageLimit = adapter.count
        tabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    VehicleSearchAdapter.NEW_SEARCH_POSITION -> mViewModel.trackSearchScreen()
                    VehicleSearchAdapter.LAST_SEARCH_POSITION -> mViewModel.trackLastSearchesScreen()
                }
                val fragment = adapter.currentFragment
                // A null currentFragment fails the is-check, so onViewDisplayed is called only
                // when the stored page is the last-searches fragment.
                fragment.let {
                    if (it is VehicleLastSearchFragment) {
                        it.onViewDisplayed()
                    }
                }
            }
        })

        adapter.setListener(object : VehicleSearchAdapter.IListener {
            override fun onPageChanged(fragment: BaseFragment<*>?, newFragment: BaseFragment<*>) {
                // Update menu if necessary
                activity?.invalidateOptionsMenu()

                // Switched tabs and the last searches page is now shown
                fragment?.let {
                    // A non-null previous fragment means this is a real switch and not the first
                    // page being set after creation (null to page 0), so opening the screen does
                    // not count as viewing last searches.
                    if (viewPager.currentItem == VehicleSearchAdapter.LAST_SEARCH_POSITION) {
                        mViewModel.viewLastSearches()
                        (activity as? AppCompatActivity)?.closeKeyboard()
                    }
                }
            }
        })

        // apply the navigation arguments only on first creation
        if (savedInstanceState == null) {
            // Reached only on first creation; on a restore the pager keeps its own page and the
            // query is not applied again.
            arguments?.let {
                val args = VehicleSearchFragmentArgs.fromBundle(it)
                if (args.extraHistoryTab) {
                    viewPager.setCurrentItem(VehicleSearchAdapter.LAST_SEARCH_POSITION, false)
                }

                args.extraQueryString?.let { queryString ->
                    if (queryString.isNotBlank()) {
                        // Null or blank query strings are ignored, leaving the view model's query
                        // untouched.
                        mViewModel.setQueryString(args.extraQueryString)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and listeners are detached before the binding is dropped, so the pager holds
        // no callbacks that capture this fragment after its view is gone.
        viewPager.adapter = null
        viewPager.clearOnPageChangeListeners()
        _viewBinding = null
    }

    override fun onDetach() {
        super.onDetach()

        val app = (activity?.application as? App)
        // Releases the main search component that createViewModel took from App; a later
        // createViewModel asks App for one again.
        app?.releaseMainSearchComponent()
    }

    fun onScreenShotTaken(path: String) {
        // Any page other than last searches counts as the search form.
        if (viewPager.currentItem == VehicleSearchAdapter.LAST_SEARCH_POSITION) {
            mViewModel.onLastSearchScreenshotTaken()
        } else {
            mViewModel.onSearchFormScreenshotTaken()
        }
    }

    override fun onResume() {
        super.onResume()

        // update the title of the last searches tab
        addDisposable(mViewModel.onLastSearchTabTitleChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ title ->
                if (tabLayout.tabCount >= 2) {
                    // Tab index 1 is LAST_SEARCH_POSITION; the tab-count check skips the update
                    // when the tabs are not yet set up.
                    tabLayout.getTabAt(1)?.text = title
                }
            }, {
                Timber.e(it)
            })
        )

        context?.let {
            val message = mViewModel.getCoachMarkMessage()
            // A null or blank message shows no dialog; otherwise the dialog is shown and the view
            // model is told it was displayed.
            if (!message.isNullOrBlank()) {
                VehicleSearchCoachMaskDialog(it, message).show()
                mViewModel.displayCoachMask()
            }
        }

        if (mShouldBeTracked) {
            if (viewPager.currentItem == VehicleSearchAdapter.NEW_SEARCH_POSITION) {
                mViewModel.trackSearchScreen()
            } else if (viewPager.currentItem == VehicleSearchAdapter.LAST_SEARCH_POSITION) {
                mViewModel.trackLastSearchesScreen()
            }

            mShouldBeTracked = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // currentFragment is null until the adapter's first setPrimaryItem, and in that case no
        // page items are added.
        adapter.currentFragment?.onCreateOptionsMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true when the current page handled the item; only otherwise does the base class get
     * the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        adapter.currentFragment?.onOptionsItemSelected(item) == true
            || super.onOptionsItemSelected(item)

    override fun createViewModel() {
        // The main component must be fetched first because it is passed in as a dependency of the
        // per-screen component; the cast throws if there is no activity or the application is not
        // an App.
        vehicleMainSearchComponent = (activity?.application as App).getMainVehicleSearchComponent()

        vehicleSearchComponent = DaggerVehicleSearchComponent.builder()
            .vehicleMainSearchComponent(vehicleMainSearchComponent)
            .build()

        vehicleSearchComponent.inject(this)
    }

    /**
     * After a search, tracking is re-armed so the next onResume records the screen again, and the
     * top-vehicle reload flag is raised.
     */
    fun onExecuteSearch() {
        mViewModel.executeSearch()
        mShouldBeTracked = true
        mReloadTopVehicle = true
        mViewModel.displayCoachMask()
    }

    fun requestSkipPageView() {
        (activity as? BaseActivity<*>)?.requestSkipPageView()
    }

    fun setReloadTopVehicle(reloadTopVehicle: Boolean) {
        mReloadTopVehicle = reloadTopVehicle
    }

    fun needReloadTopVehicle(): Boolean = mReloadTopVehicle

    /**
     * Position 0 is NEW_SEARCH_POSITION; every other position is reported as the last-searches
     * screen.
     */
    override fun englishScreenName() = if (viewPager.currentItem == 0) {
        getString(R.string.screen_search_form)
    } else {
        getString(R.string.screen_last_searches)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the primary page reach the resumed state
     * while the other stays started.
     */
    private class VehicleSearchAdapter(
        fm: FragmentManager,
        private val viewModel: IVehicleSearchViewModel
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var currentFragment: BaseFragment<*>? = null
            private set

        private var listener: IListener? = null

        fun setListener(listener: IListener) {
            this.listener = listener
        }

        override fun getItem(position: Int): BaseFragment<out ISubscriptionViewModel> {
            return when (position) {
                NEW_SEARCH_POSITION -> VehicleNewSearchFragment()
                LAST_SEARCH_POSITION -> VehicleLastSearchFragment()
                else -> throw IllegalArgumentException("No fragment for position:$position")
            }
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // setPrimaryItem runs on every pager update with the same object, so the identity
            // check fires the listener only on a real change: for example, null to page 0 reports
            // (null, page0), and a swipe then reports (page0, page1).
            if (`object` !== currentFragment && `object` is BaseFragment<*>) {
                val previousFragment = currentFragment
                currentFragment = `object`
                listener?.onPageChanged(previousFragment, currentFragment!!)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                NEW_SEARCH_POSITION -> viewModel.getTextOfNewSearchTab()
                LAST_SEARCH_POSITION -> viewModel.getTextOfLastSearchTab()
                else -> super.getPageTitle(position)
            }
        }

        /**
         * Must match the branches of getItem and getPageTitle; any other position makes getItem
         * throw.
         */
        override fun getCount(): Int = 2

        interface IListener {

            fun onPageChanged(fragment: BaseFragment<*>?, newFragment: BaseFragment<*>)
        }

        companion object {

            const val NEW_SEARCH_POSITION = 0
            const val LAST_SEARCH_POSITION = 1
        }
    }
}
