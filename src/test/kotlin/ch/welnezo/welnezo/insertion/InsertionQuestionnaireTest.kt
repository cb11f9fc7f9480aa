/*
 * Walks the insertion questionnaire in Robolectric. A logged-in user with a type certificate set
 * on the legacy insertion service answers the question screen, which opens FilterListActivity.
 * Choosing a row's vehicle there opens EditListingActivity with a new vehicle id. Each screen's
 * next intent is read through its shadow and used to build the following activity.
 */
package ch.welnezo.welnezo.insertion

import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6 job 4: the questions narrow a type certificate down to a model; picking the vehicle creates the listing to edit. */
@RunWith(RobolectricTestRunner::class)
class InsertionQuestionnaireTest {

    /**
     * Up to 200 rounds of idling plus a 25 ms sleep, only while the condition is false. It returns
     * quietly if the condition never holds, so the assertions after it report the failure.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

    @Test
    fun answerLeadsToVehicleListAndListing() {
        val component = (RuntimeEnvironment.getApplication() as App).aS24Component
        component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        // The search must be set before the question screen is built, because that screen reads
        // it.
        component.legacyInsertionService().setSearch("1VA009", "2016", "05")

        val question = Robolectric.buildActivity(FilterQuestionActivity::class.java).setup().get()
        val options = question.findViewById<RecyclerView>(R.id.question_options)
        // Waits for exactly two answer options.
        idleUntil { (options.adapter?.itemCount ?: 0) == 2 }
        // Without measure and layout the RecyclerView creates no child views, and childCount stays
        // 0.
        options.measure(0, 0); options.layout(0, 0, 1000, 2000)
        // first throws if no option button has that text.
        val polo = (0 until options.childCount).map { options.getChildAt(it).findViewById<Button>(R.id.optionButton) }.first { it.text == "Volkswagen Polo" }
        polo.performClick()
        idleUntil { shadowOf(question).peekNextStartedActivity() != null }
        val next = shadowOf(question).nextStartedActivity
        assertEquals(FilterListActivity::class.java.name, next.component!!.className)

        val list = Robolectric.buildActivity(FilterListActivity::class.java, next).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.filterRecyclerview)
        // The list is expected to offer three vehicles; the second row's button is clicked.
        assertEquals(3, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(1).findViewById<Button>(R.id.next_button).performClick()
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(EditListingActivity::class.java.name, edit.component!!.className)
        // The new listing's vehicle id must be above 5000.
        assertTrue(edit.getIntExtra(EditListingActivity.EXTRA_VEHICLE_ID, 0) > 5000)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
