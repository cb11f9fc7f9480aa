/*
 * Tests the main activity's bottom navigation under Robolectric with German resources, backed by a
 * class-wide AppTestBackend. The first test selects each tab in turn and records which fragment
 * becomes the nav host's primary one. The second test waits until a search job and a rating
 * request reach the backend, then feeds three pushes to PushMessagingService from a background
 * thread. It then checks the badges on two tabs, the posted notifications and a badge on a
 * More-menu row. Results arrive from other threads, so both tests poll in bounded loops that idle
 * the main looper and sleep briefly.
 */
package ch.welnezo.welnezo.main

import android.os.Looper.getMainLooper
import android.app.Notification
import android.app.NotificationManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.pushnotification.controllers.PushMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P0 4: the main screen's bottom navigation shows each tab's screen and its badges. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class MainActivityTest {

    @Test
    fun tabsShowTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager
        // Each tab is set programmatically and mapped to the simple class name of the fragment
        // shown afterwards, so this order must match the expected names below.
        val shown = listOf(R.id.favorites, R.id.insertionLandingPage, R.id.notification, R.id.more, R.id.search).map { tab ->
            tabs.selectedItemId = tab
            var name: String? = null
            // Always runs 100 idle rounds. It sleeps 20 ms only while the landing tab still
            // reports the previous favorites fragment, which allows about 2 seconds for that
            // switch.
            repeat(100) {
                shadowOf(getMainLooper()).idle()
                name = host.primaryNavigationFragment?.javaClass?.simpleName
                if (tab == R.id.insertionLandingPage && name == "VehicleFavoriteListFragment") Thread.sleep(20)
            }
            name
        }
        assertEquals(listOf("VehicleFavoriteListFragment", "InsertionLandingPageFragment", "NotificationHitFragment",
            "MoreFragment", "VehicleSearchFragment"), shown)
        // The title is the German resource, because the class config sets the de qualifier.
        assertEquals("Fahrzeug verkaufen", tabs.menu.findItem(R.id.insertionLandingPage).title.toString())
    }

    /** A search-job push and a seller-rating push mark the new hit and the new invitation on their tabs; a system push is shown. */
    @Test
    fun badgesCountUnwatchedHitsAndInvitations() {
        val app = RuntimeEnvironment.getApplication() as App
        // Both calls are subscribed as test observers, so their counts can be read in the loop
        // below.
        val added = app.as24Component.addSearchJobUseCase().addSearchJob("vehtyp=10&make=2").test()
        val asked = app.as24Component.dealerRatingService().requestDealerRating(1001).test()
        val service = Robolectric.setupService(PushMessagingService::class.java)
        // The thread is only built here and is started from the polling loop.
        val pushes = Thread { // FCM hands pushes to the service off the main thread
            listOf("searchjob", "sellerrating", "system").forEach {
                // Each push uses its type as its title too, so the notifications can later be told
                // apart by title.
                service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("pushtype" to it, "title" to it)).build())
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // Runs up to 750 rounds, about 15 seconds at most. The pushes start once one value and one
        // completion have arrived. The NEW check keeps the thread from being started twice, which
        // would throw.
        repeat(750) {
            shadowOf(getMainLooper()).idle()
            if (added.valueCount() + asked.completions() == 2L && pushes.state == Thread.State.NEW) pushes.start()
            if (listOf(R.id.notification, R.id.more).any { tabs.getBadge(it)?.number != 1 }) Thread.sleep(20)
        }
        assertEquals(listOf(1, 1), listOf(R.id.notification, R.id.more).map { tabs.getBadge(it)?.number })
        // the rating push opens the invitations, the system push shows its title
        pushes.join()
        // Notifications are keyed by their title extra; associateBy keeps only the last of any
        // duplicate title.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        // The rating notification's content intent must name the invitation activity as its
        // component.
        assertEquals(DealerRatingInvitationActivity::class.java.name, shadowOf(shown["sellerrating"]!!.contentIntent).savedIntent.component!!.className)
        assertEquals(setOf("searchjob", "sellerrating", "system"), shown.keys)

        tabs.selectedItemId = R.id.more // the More tab places the invitation's badge on its row
        // The nav host's child fragment manager is looked up again after the tab switch.
        val more = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager
        var badged: FrameLayout? = null
        // Polls the row at adapter position 1 for up to 200 rounds, sleeping 20 ms while its icon
        // layout still has no foreground.
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            badged = (more.primaryNavigationFragment?.view as? RecyclerView)?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.featureIconLayout)
            if (badged?.foreground == null) Thread.sleep(20)
        }
        assertTrue(badged?.foreground is BadgeDrawable)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
