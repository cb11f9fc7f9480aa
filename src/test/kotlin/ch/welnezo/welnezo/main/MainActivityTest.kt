package ch.welnezo.welnezo.main

import android.os.Looper.getMainLooper
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P0 4: the main screen's bottom navigation shows each tab's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class MainActivityTest {

    @Test
    fun tabsShowTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager
        val shown = listOf(R.id.favorites, R.id.insertionLandingPage, R.id.notification, R.id.more, R.id.search).map { tab ->
            tabs.selectedItemId = tab
            var name: String? = null
            repeat(100) {
                shadowOf(getMainLooper()).idle()
                name = host.primaryNavigationFragment?.javaClass?.simpleName
                if (tab == R.id.insertionLandingPage && name == "VehicleFavoriteListFragment") Thread.sleep(20)
            }
            name
        }
        assertEquals(listOf("VehicleFavoriteListFragment", "InsertionLandingPageFragment", "NotificationHitFragment",
            "MoreFragment", "VehicleSearchFragment"), shown)
        assertEquals("dashboard.buttontitle.insertion", tabs.menu.findItem(R.id.insertionLandingPage).title.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
