/*
 * Runs the real app against the test backend. After translations load, the main screen's search
 * button is awaited until it shows the result count, it is clicked, and the started result page is
 * built from its intent. The notification button is clicked once it is enabled and has text, and
 * the test waits for its label to change before asking the search job use case, which must return
 * exactly one job. await polls while running the main looper between checks.
 */
package ch.welnezo.feature.serp

import android.os.Looper
import android.widget.TextView
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.searchjob.SearchJobButton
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

/** P7/P11: the result page's notification button saves the search as a search job on the backend, with this install's push token. */
@RunWith(RobolectricTestRunner::class)
class SaveSearchActivityTest {

    private fun <T : Any> await(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theResultPageSavesItsSearch() {
        val app = RuntimeEnvironment.getApplication() as App
        // Loads the translations and blocks until they are done, before the main screen is built.
        app.aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = main.findViewById<TextView>(R.id.btnExecuteSearch)
        // The button label starts with the hit count, so "4 " means the backend's four results
        // have been counted.
        await { search.text.takeIf { it.startsWith("4 ") } }
        search.performClick()
        val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val button = serp.findViewById<SearchJobButton>(R.id.btnNotification)
        // Remembers the first enabled label so the change after the click can be detected.
        val inactive = await { button.text?.toString()?.takeIf { it.isNotEmpty() && button.isEnabled } }
        button.performClick()
        // A changed label on an enabled button is taken as the sign that the save went through.
        await { button.takeIf { it.isEnabled && it.text.toString() != inactive } }
        // Reads the jobs back through the use case. Exactly one list must arrive, and it must hold
        // one job.
        val jobs = app.aS24Component.getSearchJobUseCase().fetchSearchJob(true).test()
        assertEquals(1, await { jobs.takeIf { it.isTerminated } }.values().single().size)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
