/*
 * Runs the app's real activities: opening vehicle 1001's detail screen makes the main screen show
 * its visited strip, whose all-visited button starts VisitedVehicleListActivity, and tapping the
 * vehicle card there starts the detail activity again for 1001. Started activities are read from
 * their shadows as intents and built by hand from those intents. Every wait goes through await,
 * which pumps the main looper between polls, and the class rule backend serves the whole class.
 */
package ch.welnezo.feature.traces

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P12: a vehicle opened on this device shows on the search tab's visited strip, whose list opens it again. */
@RunWith(RobolectricTestRunner::class)
class VisitedVehicleListActivityTest {

    /**
     * Polls up to 400 times, idling the main looper before each check and sleeping 25 ms after
     * each miss, so it gives up after about 10 seconds of sleep with an AssertionError; the first
     * non-null value is returned.
     */
    private fun <T : Any> await(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun visitedVehicleIsListedAndOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication() as App
        // Translations are updated and awaited before the first activity is created.
        app.aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        val detail = Robolectric.buildActivity(VehicleDetailActivity::class.java,
            Intent(app, VehicleDetailActivity::class.java).putExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 1001)).setup().get()
        // A value in credit is taken as the sign that the detail screen has loaded vehicle 1001
        // before the main screen is opened.
        await { detail.viewModel.credit.value }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val all = main.findViewById<View>(R.id.allVisitedVehicles)
        // The button is clicked only once it is visible; the started intent is then checked to
        // target VisitedVehicleListActivity.
        await { all.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VisitedVehicleListActivity::class.java.name, intent.component!!.className)

        val visited = Robolectric.buildActivity(VisitedVehicleListActivity::class.java, intent).setup().get()
        val list = visited.findViewById<RecyclerView>(R.id.vehicleList)
        // Scans the attached children for the first VehicleCardViewHolder, passing over any other
        // view holder type.
        val card = await { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstOrNull { it is VehicleCardViewHolder<*> } }
        assertEquals("Volkswagen Golf 1.5 TSI", card.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        card.itemView.performClick()
        // Polls until the card click's intent appears, which must carry id 1001.
        val next = await { shadowOf(visited).nextStartedActivity }
        assertEquals(1001, next.getIntExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 0))
    }

    /**
     * A JUnit class rule: one AppTestBackend is started for all tests of the class and shared by
     * them.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
