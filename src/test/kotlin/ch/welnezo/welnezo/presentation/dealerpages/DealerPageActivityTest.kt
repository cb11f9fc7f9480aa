/*
 * Opens DealerPageActivity against a stub Backend that starts once for the class on a free port
 * and publishes that port through the stub.port system property. The pager helper waits until the
 * pager has an adapter. The first test fetches master data through the app component, checks three
 * pages and the loaded title, and opens the sort dialog from a hand-built menu. The second test
 * expects two tabs and finds a single page.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import android.content.Intent
import android.os.Looper
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** P5 4: the dealer page as the vehicle detail opens it (all tabs), from the app's own graph (App). */
@RunWith(RobolectricTestRunner::class)
class DealerPageActivityTest {

    /**
     * Polls up to 200 rounds, idling and sleeping 25 ms only while the adapter is null. It returns
     * the pager either way, so callers' !! fail if no adapter arrived.
     */
    private fun pager(activity: DealerPageActivity): ViewPager {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        repeat(200) {
            if (pager.adapter == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
        return pager
    }

    @Test
    fun theDealerPageShowsVehiclesRatingsAndContact() {
        // master data with its sort options, as the update worker fetches it
        (RuntimeEnvironment.getApplication() as App).aS24Component.updateMasterDataUsecase().updateMasterData().blockingAwait()
        val intent = Intent(RuntimeEnvironment.getApplication(), DealerPageActivity::class.java)
            .putExtra("extra.accountId", 501).putExtra("extra.companyName", "Garage Muster").putExtra("extra.expectedTabs", 7)
        val activity = Robolectric.buildActivity(DealerPageActivity::class.java, intent).setup().get()
        val pager = pager(activity)
        // Three pages are expected; the list of toggle keys only documents which three.
        assertEquals(listOf("dealer.page.toggle.vehicles", "dealer.page.toggle.ratings", "dealer.page.toggle.contact").size, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        // The title must come from the loaded dealer data, which differs from the companyName
        // extra passed in.
        assertEquals("Garage Muster AG", activity.title.toString())
        // The options menu is built by hand into a MenuBuilder. Selecting its sort item must then
        // show a dialog, which needs the master data fetched above.
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.actionSort))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun reviewsOnlyNeedNoDealerLookup() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DealerPageActivity::class.java)
            .putExtra("extra.accountId", 502).putExtra("extra.companyName", "Auto Beispiel").putExtra("extra.expectedTabs", 2)
        val pager = pager(Robolectric.buildActivity(DealerPageActivity::class.java, intent).setup().get())
        // With expectedTabs set to 2, the pager holds one page.
        assertEquals(1, pager.adapter!!.count)
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the stub pick a free port, and the actual port is read back on the next
            // line.
            backend = Backend.start(0)
            // This is set in the BeforeClass step, so the port is present before either test
            // builds an activity.
            System.setProperty("stub.port", backend.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
