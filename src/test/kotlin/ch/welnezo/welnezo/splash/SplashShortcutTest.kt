package ch.welnezo.welnezo.splash

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper.getMainLooper
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.AppTestBackend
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
        repeat(100) { if (shortcuts.dynamicShortcuts.isEmpty()) { Thread.sleep(20); shadowOf(getMainLooper()).idle() } }
        val launch = shortcuts.dynamicShortcuts.first { it.id == target }.intent!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).create().start().get()
        var next: Intent? = null
        repeat(100) { if (next == null) { shadowOf(getMainLooper()).idle(); next = shadowOf(splash).nextStartedActivity; Thread.sleep(20) } }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun MainActivity.shown() =
        supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun shortcutsOpenTheirTabs() {
        assertEquals("VehicleFavoriteListFragment", open("favorites").shown().javaClass.simpleName)
        val search = open("lastSearches").shown()
        assertEquals(1, search.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
