package ch.welnezo.welnezo.dealersearch

import android.os.Looper
import android.view.View
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** P5 1: the dealer search form (More, "Dealer") opens the dealer results and keeps the search among the last ones. */
@RunWith(RobolectricTestRunner::class)
class DealerSearchActivityTest {

    @Test
    fun searchingByCompanyNameOpensTheResults() {
        val activity = Robolectric.buildActivity(DealerSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<SearchParameterInputView>(R.id.companyName).setValue("garage")
        activity.findViewById<View>(R.id.btnExecuteSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DealerResultListActivity::class.java.name, next.component!!.className)
        assertEquals("companyname=garage", next.getStringExtra(DealerResultListActivity.EXTRA_QUERY_STRING))
        assertTrue(activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.text!!.endsWith("(1)"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
