/*
 * Drives the dealer search form in Robolectric. One test fills in a company name and a location,
 * runs the search, checks the query string sent to the result list, and then lets the result list
 * load its first row from the class backend. The other loads master data as the splash does, picks
 * a make in DealerMakeActivity, and checks that the form shows it and puts its id in the query.
 * Activity results and started intents are read through the activities' shadows rather than by
 * running the real transitions.
 */
package ch.welnezo.welnezo.dealersearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity
import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P5 1-2: the dealer search form (More, "Dealer") with its make list opens the dealer results and keeps the search among the last ones. */
@RunWith(RobolectricTestRunner::class)
class DealerSearchActivityTest {

    @Test
    fun searchingByCompanyNameOpensTheResults() {
        val controller = Robolectric.buildActivity(DealerSearchActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<SearchParameterInputView>(R.id.companyName).setValue("garage")
        // Clicking the location row starts SuggestLocationActivity. Its answer is then delivered
        // by hand through receiveResult, with the chosen place in the "loc" extra.
        activity.findViewById<View>(R.id.location).performClick()
        val suggest = shadowOf(activity).nextStartedActivity
        assertEquals(SuggestLocationActivity::class.java.name, suggest.component!!.className)
        shadowOf(activity).receiveResult(suggest, Activity.RESULT_OK, Intent().putExtra("loc", "8000 Zürich"))
        // The pause and resume cycle stands for returning from the suggestion screen before the
        // search button is pressed.
        controller.pause().resume()
        activity.findViewById<View>(R.id.btnExecuteSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DealerResultListActivity::class.java.name, next.component!!.className)
        // The query joins company name, then location, with & and the space and umlaut left
        // unencoded, e.g. "companyname=garage&location=8000 Zürich".
        assertEquals("companyname=garage&location=8000 Zürich", next.getStringExtra(DealerResultListActivity.EXTRA_QUERY_STRING))
        // The tab at index 1 must end in "(1)", which means this one search is counted among the
        // last searches.
        assertTrue(activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.text!!.endsWith("(1)"))
        controller.destroy()

        // Building the result activity from the captured intent hands it the query string extra.
        val results = Robolectric.buildActivity(DealerResultListActivity::class.java, next).setup()
        val list = results.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Polls up to 200 times until the RecyclerView has a row, since the results come from the
        // backend asynchronously.
        repeat(200) { if (list.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals("Garage Muster AG", list.getChildAt(0).findViewById<TextView>(R.id.txtName).text.toString())
        results.destroy()
    }

    @Test
    fun choosingAMakeShowsItOnTheForm() {
        // master data as the splash loads it
        val app = RuntimeEnvironment.getApplication() as App
        // Without both master-data steps the make list would have nothing to pick.
        app.aS24Component.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        app.aS24Component.updateMasterDataUsecase().updateMasterData().blockingAwait()
        val search = Robolectric.buildActivity(DealerSearchActivity::class.java).setup()
        val makeRow = search.get().findViewById<SearchParameterView>(R.id.make)
        makeRow.performClick()
        val makes = Robolectric.buildActivity(DealerMakeActivity::class.java, shadowOf(search.get()).nextStartedActivity).setup().get()
        // The make ListView is taken as the first child of vgContent.
        val list = makes.findViewById<ViewGroup>(R.id.vgContent).getChildAt(0) as ListView
        // Position 2 with id 2 is the row clicked. The query check below expects "make=2", tying
        // the row to the id sent.
        list.performItemClick(list, 2, 2)
        assertTrue(makes.isFinishing)
        search.pause().resume()
        // The chosen make's label is the row's second child view.
        assertEquals("Toyota", (makeRow.getChildAt(1) as TextView).text.toString())
        search.get().findViewById<View>(R.id.btnExecuteSearch).performClick()
        assertEquals("make=2", shadowOf(search.get()).nextStartedActivity.getStringExtra(DealerResultListActivity.EXTRA_QUERY_STRING))
        search.destroy()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
