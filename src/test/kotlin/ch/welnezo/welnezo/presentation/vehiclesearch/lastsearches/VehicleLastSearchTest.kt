/*
 * Drives the main activity against the class-rule backend, which is shared by every test in the
 * class. The test waits until the search button is enabled and clicks it, then checks that the
 * search result page was started. It then turns the view pager to its second page and checks that
 * the title of that tab ends in a count of one.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** P2 3+7: the search button opens the result list; the search then heads the last-searches tab. */
@RunWith(RobolectricTestRunner::class)
class VehicleLastSearchTest {

    /**
     * Polls up to 200 times, sleeping 25 ms and draining the main looper on each try, so it waits
     * about 5 seconds at most. It does nothing once done() holds, but it never fails by itself: a
     * timeout shows up only in the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) = repeat(200) {
        if (!done()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun executedSearchShowsInLastSearches() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<TextView>(R.id.btnExecuteSearch)
        // The enabled state changes only after the main looper has run posted work, so clicking
        // without this wait could find the button disabled.
        waitFor { button.isEnabled }
        button.performClick()
        assertEquals(SearchResultPageActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        // Page index 1 is the last-searches tab; the wait below holds until a txtTitle view
        // exists, so that page's content is in place before the tab text is read.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        waitFor { main.findViewById<View>(R.id.txtTitle) != null }
        assertTrue(main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.text!!.endsWith("(1)"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
