/*
 * Starts the main screen after the translations are updated and fine location permission is
 * granted. It waits for a count containing 4 on the search button, then opens the location picker
 * through the view whose content description is "loc". The picker is built from the started intent
 * and queried with "zür", and its first row is chosen. Its result, "8000 Zürich" under extra
 * "loc", goes back to the paused main screen, which after resuming must show a count of 1.
 */
package ch.welnezo.welnezo.suggestlocation

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P2 6: the search tab's location row opens the picker; a place typed and chosen there filters the live count. */
@RunWith(RobolectricTestRunner::class)
class SuggestLocationTest {

    /**
     * Up to 200 tries of 25 ms, idling the main looper each time; it never fails by itself, so the
     * assertions after it catch a timeout.
     */
    private fun waitFor(done: () -> Boolean) = repeat(200) {
        if (!done()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun choosingALocationFiltersTheSearch() {
        val app = RuntimeEnvironment.getApplication() as App
        app.aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        // Granted before the activity is built, so the screen already has the permission when it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = Robolectric.buildActivity(MainActivity::class.java).setup()
        val button = tab.get().findViewById<TextView>(R.id.btnExecuteSearch)
        waitFor { button.text.contains("4") }
        val views = ArrayList<View>()
        // Matches by content description "loc"; views[0] throws if no view matches.
        tab.get().window.decorView.findViewsWithText(views, "loc", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views[0].performClick()
        val started = shadowOf(tab.get()).nextStartedActivityForResult.intent
        // The main screen is paused while the picker runs; the result is handed back first and the
        // screen resumed after.
        tab.pause()

        val picker = Robolectric.buildActivity(SuggestLocationActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<EditText>(R.id.edtQuery).setText("zür")
        val list = picker.findViewById<RecyclerView>(R.id.rvLocations)
        // Without a real layout pass the RecyclerView adds no rows, so each try measures it and
        // lays it out at 1000 by 2000 before counting its children.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("8000 Zürich", shadowOf(picker).resultIntent.getStringExtra("loc"))

        // The picker's own result intent is handed back for the request the main screen started.
        shadowOf(tab.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        tab.resume()
        // Waits for the count to start with "1 " once the location filter applies; the full text
        // is then checked.
        waitFor { button.text.startsWith("1 ") }
        assertEquals("1 Fahrzeuge anzeigen", button.text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
