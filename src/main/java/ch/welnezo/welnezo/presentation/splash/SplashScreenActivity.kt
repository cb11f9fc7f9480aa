/*
 * Shows the system splash screen and decides which screen the launch leads to. onCreate injects
 * dependencies, closes on a tampering check or a duplicate launcher start, and records the
 * startup. onStart fetches remote config with a 1250 ms timeout. Success or failure both update
 * the survey counters and then call checkingToStartActivity. That method starts a Branch session
 * and opens a deep link, a shortcut target or MainActivity, then finishes this activity. The fetch
 * subscription lives in compositeDisposable from onStart until onStop disposes it.
 */
package ch.welnezo.welnezo.presentation.splash

import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.shared.services.FeedbackSurveyConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SplashScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var feedbackSurveyConfig: FeedbackSurveyConfig

    private var compositeDisposable: CompositeDisposable? = null

    val as24Component: AutoScout24Component
        get() = (application as App).aS24Component

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate, as the splashscreen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Injection fills feedbackSurveyConfig, which updateSurveyData reads later from the
        // onStart callbacks.
        DaggerSplashScreenComponent.builder()
            .autoScout24Component(as24Component)
            .build()
            .inject(this)

        // The condition is always true, so the splash stays visible for as long as this activity
        // is shown and only goes away when it finishes.
        splashScreen.setKeepOnScreenCondition { true }

        if (AppUtil.isAppBeingTampered(this)) {
            Timber.e("Suspicious session detected, application was closed to prevent tampering.")
            finish()
            return
        }

        // A launcher start into a task that already has other activities means the app is already
        // running, so this splash closes instead of starting the app again.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        as24Component.appTrackingService().appStartUp()
    }

    override fun onStart() {
        super.onStart()

        // The timeout makes a slow fetch end as an error after 1250 ms, and the error branch still
        // navigates, so startup never waits longer for config.
        val firebase = as24Component.exposeFirebaseConfig()
            .fetchFirebaseRemoteConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(1250L, TimeUnit.MILLISECONDS)

        val disposable = firebase
            .subscribe({
                Timber.d("fetchRemoteConfig() success")
                updateSurveyData()
                checkingToStartActivity()
            }, { e ->
                Timber.e("fetchRemoteConfig() failed - $e")
                updateSurveyData()
                checkingToStartActivity()
            })

        // A new container is made on each onStart. Disposing it in onStop keeps a late fetch
        // result from navigating after the activity stopped.
        compositeDisposable = CompositeDisposable().apply { add(disposable) }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    private fun checkingToStartActivity() {
        // Only launches referred by the Play Store wait for the Branch callback, which may supply
        // a URL to open. Other launches start Branch without a callback and navigate at once.
        if (isAppOpenedFromGooglePlay()) {
            as24Component.branchService().initSession(
                this
            ) { url, error ->
                Timber.i("Branch - initSession: url=%s, error=%s", url, error)
                if (url != null) {
                    startActivity(
                        Intent(this, DeepLinkActivity::class.java)
                            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(url))
                            .putExtra("extra.redirect", true))
                } else {
                    processToApp()
                }
                finish()
            }
        } else {
            as24Component.branchService().initSession(this, null)
            processToApp()
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Zero animations make the switch from splash to the next screen instant.
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent lets processToApp read the shortcut extra from the latest launch
        // rather than the first.
        setIntent(intent)
    }

    private fun processToApp() {
        val appShortcutTargetId = intent.getStringExtra(EXTRA_APP_SHORTCUT_TARGET)
        // When fromId yields null, the default MainActivity screen opens instead.
        val appShortcutTarget = AppShortcutTarget.fromId(appShortcutTargetId)
        if (appShortcutTarget != null) {
            navigateToAppShortcutTarget(appShortcutTarget)
        } else {
            navigateToDefaultScreen()
        }
    }

    private fun navigateToDefaultScreen() {
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
    }

    private fun navigateToAppShortcutTarget(appShortcutTarget: AppShortcutTarget) {
        when (appShortcutTarget) {
            AppShortcutTarget.Favorites ->
                startActivity(MainActivity.createFavoriteIntent(this)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            AppShortcutTarget.MyListings -> {
                // This stacks MainActivity, with its parent stack, under MyListingActivity, so
                // Back from My Listings lands on the main screen.
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(Intent(this, MainActivity::class.java))
                    .addNextIntent(Intent(this, MyListingActivity::class.java))
                    .startActivities()
            }
            AppShortcutTarget.LastSearches -> {
                // extraHistoryTab = true asks the search screen to show the history tab.
                val args = VehicleSearchFragmentArgs(
                    extraHistoryTab = true
                )
                startActivity(MainActivity.createSearchIntent(this, args)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }
            else -> {}
        }
    }

    private fun isAppOpenedFromGooglePlay(): Boolean {
        val referrerUrl = referrer
        // This is an exact string comparison, and a null referrer gives false.
        return referrerUrl?.toString() == REFERRER_GOOGLE_PLAY
    }

    /**
     * Counts the app opening while the feedback survey is enabled, otherwise clears the stored survey data.
     */
    private fun updateSurveyData() {
        if (feedbackSurveyConfig.isFeedbackSurveyEnabled()) {
            feedbackSurveyConfig.increaseTimesOpenApp()
        } else {
            feedbackSurveyConfig.resetFeedbackSurveyData()
        }
    }

    companion object {
        const val EXTRA_APP_SHORTCUT_TARGET = "extra.appShortcutTarget"
        private const val REFERRER_GOOGLE_PLAY = "android-app://com.android.vending"
    }
}
