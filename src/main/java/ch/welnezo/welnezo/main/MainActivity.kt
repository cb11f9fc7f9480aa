/*
 * Hosts the bottom-navigation screen. onCreate inflates the layout and connects the
 * NavHostFragment's NavController to the bottom bar. It can then jump to the notification tab when
 * an intent extra asks for it, and finally either triggers a language change or runs the consent
 * flow and may show a login bottom sheet. Tab clicks go through onNavigationItemSelected, where
 * the sell tab asks the view model whether to open the vehicle pool instead, and badge counts are
 * re-subscribed on each resume. The companion builds deep-link intents into the same navigation
 * graph.
 */
package ch.welnezo.welnezo.main

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.loginsplash.LoginSplashFragment
import ch.welnezo.welnezo.account.loginsplash.SplashLoginService
import ch.welnezo.welnezo.databinding.ActivityMainBinding
import ch.welnezo.welnezo.main.NavigationListener.Companion.MENU_FAVORITE
import ch.welnezo.welnezo.main.NavigationListener.Companion.MENU_INSERTION
import ch.welnezo.welnezo.main.NavigationListener.Companion.MENU_INSERTION_LANDING
import ch.welnezo.welnezo.main.NavigationListener.Companion.MENU_NOTIFICATION
import ch.welnezo.welnezo.main.NavigationListener.Companion.MENU_SEARCH
import ch.welnezo.welnezo.main.NavigationListener.FeatureMenu
import ch.welnezo.welnezo.main.di.DaggerMainComponent
import ch.welnezo.welnezo.main.viewmodel.MainViewModel
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements NavigationListener so screens can switch tabs by FeatureMenu constant, and acts as
 * the bottom bar's item-selected listener.
 */
class MainActivity : BaseActivity<MainViewModel>(0), NavigationListener, NavigationBarView.OnItemSelectedListener {

    @Inject
    lateinit var splashLoginService: SplashLoginService

    @Inject
    lateinit var gdprConsentManagerService: GdprConsentManagerService

    private lateinit var viewBinding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Non-null only while the consent re-configuration runs; its callback dismisses and clears it.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // setUpUI must run first because setUpNavigation and navigateToDesiredTab both read the
        // lateinit navController it assigns; reversing the order would throw
        // UninitializedPropertyAccessException.
        setUpUI()
        setUpNavigation()
        navigateToDesiredTab()

        // When the desired language is not set up, only changeLanguage runs, and the consent and
        // splash-login steps are skipped on this pass.
        if (!mViewModel.isDesiredLanguageSetup) {
            changeLanguage()
        } else {
            if (gdprConsentManagerService.needToReConfig()) {
                progressDialog = showProgressDialog(message = mViewModel.generalLoadingMessage)
                // The consent-form check waits for the re-configuration callback, and the progress
                // dialog stays up until then.
                gdprConsentManagerService.reConfig {
                    processCMP()
                    progressDialog?.dismiss()
                    progressDialog = null
                }
            } else {
                processCMP()
            }

            // The login sheet is shown right away, whether or not the asynchronous consent step
            // has finished.
            if (splashLoginService.getMustShowSplashLogin()) {
                LoginSplashFragment().let {
                    it.isCancelable = true
                    it.show(supportFragmentManager, "LoginBottomSheetFragment")
                }
            }
        }
    }

    private fun navigateToDesiredTab() {
        if (intent.getBooleanExtra(EXTRA_TAB_NOTIFICATION, false)) {
            // Pops back to search without removing it, so Back from notifications returns to
            // search; the whole intent extras bundle becomes the destination's arguments.
            val options = NavOptions.Builder().setPopUpTo(R.id.search, false).build()
            navController.navigate(R.id.notification, intent.extras, options)
        }
    }

    /**
     * Called from onResume, so both subscriptions are added again on every resume. Work runs on
     * the io scheduler and badges update on the main thread: the notification badge shows the size
     * of the emitted list, the more badge the emitted count.
     */
    private fun updateNotificationBadge() {
        addDisposable(
            mViewModel
                .onUnwatchedNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateBadgeNumber(R.id.notification, it.size)
                },
        )
        addDisposable(
            mViewModel.onUnwatchedGuidsReceived().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateBadgeNumber(R.id.more, it)
                },
        )
    }

    override fun onResume() {
        super.onResume()
        aatKitService.notifyActivityResume(this)
        updateNotificationBadge()
    }

    override fun onPause() {
        super.onPause()
        aatKitService.notifyActivityPause(this)
    }

    override fun createViewModel() {
        DaggerMainComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
            .inject(this)
    }

    private fun setUpUI() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(false)
    }

    private fun setUpNavigation() {
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // Menu titles come from the view model, and the notification item takes the searchJobs
        // text.
        mViewModel.navigationUIModel.let {
            bottomNavigationView.menu.findItem(R.id.search).title = it.search
            bottomNavigationView.menu.findItem(R.id.favorites).title = it.favorites
            bottomNavigationView.menu.findItem(R.id.insertionLandingPage).title = it.sell
            bottomNavigationView.menu.findItem(R.id.notification).title = it.searchJobs
            bottomNavigationView.menu.findItem(R.id.more).title = it.more
        }

        // With a reselect listener set, the bar does not call onNavigationItemSelected again for
        // the tab already shown, so reselecting only logs.
        bottomNavigationView.setOnItemReselectedListener {
            Timber.i("onNavigationItemReselected ${it.title}")
        }

        // Fires on every destination change, including back navigation and deep links; only these
        // four destinations are tracked.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.favorites -> mViewModel.trackOpenFavorite()
                R.id.insertionLandingPage -> mViewModel.trackOpenInsertion()
                R.id.notification -> mViewModel.trackOpenNotifications()
                R.id.vehiclePool -> mViewModel.trackOpenMyListingInsertion()
            }
        }
        // setupWithNavController installed its own item-selected listener; this call replaces it,
        // so every tab click goes through onNavigationItemSelected.
        bottomNavigationView.setOnItemSelectedListener(this)
    }

    override fun navigate(@NavigationListener.FeatureMenu feature: Int) {
        val featureId = transformFeatureId(feature)
        navController.navigate(featureId)
    }

    /**
     * The pop is not inclusive: navigate(MENU_INSERTION, MENU_SEARCH) removes everything above
     * search, keeps search, then opens insertion.
     */
    override fun navigate(@NavigationListener.FeatureMenu feature: Int, @NavigationListener.FeatureMenu popUpToFeature: Int) {
        val options = NavOptions.Builder().setPopUpTo(transformFeatureId(popUpToFeature), false).build()
        navController.navigate(transformFeatureId(feature), null, options)
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Any Int without a case throws, for example 5, which has no FeatureMenu constant.
     */
    override fun transformFeatureId(@FeatureMenu feature: Int): Int {
        return when (feature) {
            MENU_SEARCH -> R.id.search
            MENU_INSERTION -> R.id.insertion
            MENU_FAVORITE -> R.id.favorites
            MENU_NOTIFICATION -> R.id.notification
            MENU_INSERTION_LANDING -> R.id.insertionLandingPage
            else -> throw RuntimeException("Invalid feature id: $feature")
        }
    }

    /**
     * Uses the first fragment in the nav host; falls back to the superclass value when there is
     * none, it is not a BaseFragment, or it returns null.
     */
    override fun englishScreenName(): String? =
        navHostFragment.childFragmentManager.fragments.firstOrNull().let {
            (it as? BaseFragment<*>)?.englishScreenName()
        } ?: super.englishScreenName()

    private fun updateBadgeNumber(menuItemId: Int, number: Int) {
        val notificationBadge = bottomNavigationView.getOrCreateBadge(menuItemId)
        // A count of zero hides the badge but keeps it created. With a maximum of three characters
        // the badge caps at 99, so a count of 150 shows as "99+".
        notificationBadge.isVisible = number > 0
        notificationBadge.number = number
        notificationBadge.maxCharacterCount = MAX_CHAR_COUNT_BADGE
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The sell tab is resolved asynchronously: true is returned at once so the item is marked
        // selected, and the navigation to vehiclePool or insertionLandingPage happens later when
        // the view model emits.
        return if (item.itemId == R.id.insertionLandingPage) {
            addDisposable(
                mViewModel
                    .canNavigateToVehiclePool()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it) {
                            navController.navigate(R.id.vehiclePool)
                        } else {
                            navController.navigate(R.id.insertionLandingPage)
                        }
                    },
            )
            true
        } else {
            // Other items use their menu id directly as the destination id, so menu ids must match
            // graph destinations.
            navController.navigate(item.itemId)
            true
        }
    }

    private fun processCMP() {
        // The welcome screen opens only when the service reports that the consent form should be
        // shown.
        if (gdprConsentManagerService.shouldShowConsentForm()) {
            gdprConsentManagerService.openWelcomeScreenCMP(this as AppCompatActivity)
        }
    }

    /**
     * These getters read viewBinding on each access, so they are valid only after onCreate has
     * inflated it.
     */
    private val bottomNavigationView: BottomNavigationView get() = viewBinding.bottomNavView
    private val toolbar: Toolbar get() = viewBinding.toolbar

    companion object {
        const val EXTRA_TAB_NOTIFICATION: String = "extra.tab.notification"
        private const val MAX_CHAR_COUNT_BADGE = 3

        @JvmStatic
        fun createFavoriteIntent(context: Context): Intent {
            // Takes the first intent of the synthetic task stack built for the favorites
            // destination.
            return NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.bottom_navigation_graph)
                .setDestination(R.id.favorites)
                .createTaskStackBuilder().intents.first()
        }

        @JvmStatic
        fun createInsertionIntent(context: Context): Intent {
            // Targets the same destination as createInsertionLandingPageIntent.
            return NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.bottom_navigation_graph)
                .setDestination(R.id.insertionLandingPage)
                .createTaskStackBuilder().intents.first()
        }

        @JvmStatic
        fun createInsertionLandingPageIntent(context: Context) =
            NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.bottom_navigation_graph)
                .setDestination(R.id.insertionLandingPage)
                .createTaskStackBuilder().intents.first()

        @JvmStatic
        fun createSearchIntent(context: Context, args: VehicleSearchFragmentArgs): Intent {
            // The search arguments travel in the deep link so the search destination receives them
            // as its arguments.
            return NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.bottom_navigation_graph)
                .setArguments(args.toBundle())
                .setDestination(R.id.search)
                .createTaskStackBuilder().intents.first()
        }
    }
}
