/*
 * Drives the app's real screens to check the consent tool, the ad request and the tracking SDK
 * together. The first test goes splash, language dialog, main screen banner, "Reject all", then
 * starts the consent tool again and reverses the Targeting choice from the About screen, checking
 * that the SDK's opt-out flag follows each decision. The second points the SDK at the backend,
 * opens a detail screen, collects no-fill messages through a planted Timber tree, then flushes the
 * SDK and looks for the page view among the events the backend received. Both share the class rule
 * backend and poll while pumping the main looper.
 */
package ch.welnezo.thirdparty

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.BeagleNativeSettings
import ch.brivetro.digital.managers.AsyncManager
import ch.welnezo.thirdparty.gdpr.manager.ConsentCategory
import ch.welnezo.thirdparty.gdpr.manager.ConsentStatus
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.about.AboutActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** P23 1, 2, 4 and issue 22: the consent tool, the ad service and the tracking SDK as the app's screens use them. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyOnScreensTest {
    /**
     * A getter, so the application is looked up and cast to App on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun consentBannerAtFirstStartAndAboutsSettingsKeepTheChoiceAndReachTheApp() {
        val consent = app.aS24Component.gdprConsentManagerService()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The splash is started with a launcher intent; the loop idles the main looper up to 200
        // times, 25 ms apart, until the splash starts its next activity.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).create().start().resume().get()
        var next: Intent? = null
        repeat(200) { if (next == null) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(splash).nextStartedActivity; if (next == null) Thread.sleep(25) } }
        val first = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // a first start asks for the language, then the main screen reopens in it and draws the banner
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Idling lets the language choice take effect; the consent form is still due at this
        // point.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(consent.shouldShowConsentForm())
        // The main screen is rebuilt from the intent the first one started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        tap(main, "Reject all")
        // Once tapped, no view showing "Reject all" is left, so the banner is gone.
        assertTrue(texts(main, "Reject all").isEmpty())
        // Polls the SDK's opt-out flag up to 100 times, 20 ms apart, then asserts it; rejecting
        // Targeting must opt the SDK out.
        val awaitOptOut = { out: Boolean -> repeat(100) { if (BeagleNative.isOptedOut() != out) Thread.sleep(20) }; assertEquals(out, BeagleNative.isOptedOut()) }
        awaitOptOut(true)

        // a restart: the consent tool starts again as App starts it, and the banner is not drawn again
        consent.initialize(app, {})
        // After starting again, the stored rejection means no form and Targeting reads Rejected.
        assertFalse(consent.shouldShowConsentForm())
        assertEquals(ConsentStatus.Rejected, consent.getConsentStatus(ConsentCategory.Targeting))
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // About two seconds of sleeps with looper idles let the About screen finish before the
        // consent button's visibility is read.
        repeat(100) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.gdprCMPButton).visibility)
        about.findViewById<View>(R.id.gdprCMPButton).performClick()
        // Each category's switch is found by the tag holding its categoryId; Targeting starts
        // unchecked because of the earlier rejection.
        val targeting = about.window.decorView.findViewWithTag<Switch>(ConsentCategory.Targeting.categoryId)
        assertFalse(targeting.isChecked)
        targeting.isChecked = true
        tap(about, "Confirm my choices")
        // Accepting Targeting must opt the SDK back in.
        awaitOptOut(false)
        assertEquals(ConsentStatus.Accepted, consent.getConsentStatus(ConsentCategory.Targeting))
    }

    /**
     * Collects every view under the window whose visible text matches.
     */
    private fun texts(a: Activity, text: String) = arrayListOf<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /**
     * single() throws on zero or several matches, so a tap needs exactly one view with that text.
     */
    private fun tap(a: Activity, text: String) = texts(a, text).single().performClick()

    @Test
    fun detailScreenAsksForItsAdAndItsPageViewReachesTheTrackingSdk() {
        // Queues a countdown on the SDK's AsyncManager and waits up to 10 seconds for it to run.
        val awaitSdk = { CountDownLatch(1).let { done -> AsyncManager.getInstance().runAsync(done::countDown); done.await(10, TimeUnit.SECONDS) } }
        // the SDK's hosts are the stand-in here
        BeagleNative.initialize(app, "autoscout", backend.backend.url() + "/beagle")
        // Settings are initialised, and awaitSdk follows so this runs before the detail screen
        // opens.
        BeagleNativeSettings.getInstance().initSettings()
        awaitSdk()
        val noFill = mutableListOf<String>()
        // Keeps the text after the first ": " of each no-ad message: "NoAdListener:onNoAd:
        // AS24_Android_PDP_DE" gives "AS24_Android_PDP_DE".
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("NoAdListener:onNoAd: ")) noFill += message.substringAfter(": ")
            }
        }
        Timber.plant(tree)
        try {
            val intent = Intent(app, VehicleDetailActivity::class.java).putExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 1001)
            Robolectric.buildActivity(VehicleDetailActivity::class.java, intent).setup()
            // Polls up to 200 times, 20 ms apart, until a no-fill is logged; exactly the detail
            // screen's placement is expected.
            repeat(200) { if (noFill.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(listOf("AS24_Android_PDP_DE"), noFill)
        } finally {
            // The tree is uprooted even if an assertion fails, so it does not collect logs from
            // other tests.
            Timber.uproot(tree)
        }
        // Flush, then awaitSdk, so the queued events reach the backend before they are searched.
        BeagleNative.flush()
        awaitSdk()
        // events of screens shown earlier in this JVM may come along (the SDK's queue is static)
        assertTrue(backend.backend.beagleEvents.any { it["messageType"].asString == "details" && it.getAsJsonObject("messageData")["listingId"].asInt == 1001 })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
