/*
 * Checks that the dynamic shortcuts the app registers lead, through the splash, to the right place
 * in the main screen. It also checks that a deferred link from the link service reaches the
 * vehicle detail screen through DeepLinkActivity. open waits for the shortcuts, starts the splash
 * with one shortcut's intent, takes the activity the splash starts next, and builds MainActivity
 * from it. shown returns the fragment that the nav host's child fragment manager marks as primary.
 * The deferred-link test swaps in a component that delegates to the app's own but replaces
 * BranchService.
 */
package ch.welnezo.welnezo.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.pm.ShortcutManager
import android.os.Looper.getMainLooper
import androidx.viewpager.widget.ViewPager
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.deeplink.TaskStackRecorder
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P0 2: the app shortcuts App sets up open the splash, which hands on to their targets in the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class SplashShortcutTest {

    private fun open(target: String): MainActivity {
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)
        // Waits up to 100 tries of 20 ms, idling the main looper each time, until the shortcut
        // list is not empty.
        repeat(100) { if (shortcuts.dynamicShortcuts.isEmpty()) { Thread.sleep(20); shadowOf(getMainLooper()).idle() } }
        // first throws if no shortcut has the requested id, and !! fails if that shortcut has no
        // intent.
        val launch = shortcuts.dynamicShortcuts.first { it.id == target }.intent!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).create().start().get()
        var next: Intent? = null
        // Polls until the splash has started an activity. If none comes within 100 tries, next
        // stays null and MainActivity is built from a null intent.
        repeat(100) { if (next == null) { shadowOf(getMainLooper()).idle(); next = shadowOf(splash).nextStartedActivity; Thread.sleep(20) } }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * The two !! fail the test if the nav host fragment or its primary navigation fragment is
     * missing.
     */
    private fun MainActivity.shown() =
        supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun shortcutsOpenTheirTabs() {
        assertEquals("VehicleFavoriteListFragment", open("favorites").shown().javaClass.simpleName)
        val search = open("lastSearches").shown()
        // On the search fragment, the lastSearches shortcut must leave the view pager on page
        // index 1.
        assertEquals(1, search.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    /** P8 3: started from the Play Store, the splash follows the deferred link the link service hands in, through the deep-link screen. */
    @Test
    @Config(shadows = [TaskStackRecorder::class])
    fun deferredLinkOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication() as App
        val graph = app.as24Component
        // Kotlin delegation keeps every member of the app's own component except branchService,
        // which returns a wrapper over the original service.
        app.as24Component = object : AutoScout24Component by graph {
            override fun branchService() = object : BranchService by graph.branchService() {
                // Answers at once, on the calling thread, with a fixed link and no error; !! fails
                // if no listener is passed.
                override fun initSession(activity: Activity, listener: BranchService.InitListener?) =
                    listener!!.onInitFinished("https://localhost/de/d/golf?vehid=1001", null)
            }
        }
        // The referrer is the android-app URI of the com.android.vending package, so the splash
        // sees a start coming from that store app.
        val launch = Intent(Intent.ACTION_MAIN).putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.android.vending"))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).create().start().get()
        var link: Intent? = null
        // Polls up to 100 times, idling the main looper, until the splash has started its next
        // activity.
        repeat(100) { if (link == null) { shadowOf(getMainLooper()).idle(); link = shadowOf(splash).nextStartedActivity; Thread.sleep(20) } }
        assertEquals(DeepLinkActivity::class.java.name, link!!.component!!.className)
        // Only create is run; the TaskStackRecorder shadow keeps the intents started from the
        // deep-link screen, and the last one is taken as the target.
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).create()
        val detail = TaskStackRecorder.started.last()
        assertEquals(VehicleDetailActivity::class.java.name, detail.component!!.className)
        // The vehid 1001 in the link's query must arrive as the int extra; the default 0 would
        // mean the extra is missing.
        assertEquals(1001, detail.getIntExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 0))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
