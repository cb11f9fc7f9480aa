/*
 * Starts the quality-label information activity in Robolectric with its view model injected
 * through the test application, then checks the translated toolbar title and the number of text
 * items. The injection hook is set before the activity is built so that it is in place while the
 * activity starts.
 */
package ch.welnezo.feature.qualilogoinformationpage

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.InjectingApp
import ch.welnezo.feature.factoryOf
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageViewModel
import ch.welnezo.vehicledetailfeature.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P18: the quality-label information page shows its four promises and the outro, in the user's language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class QualiLogoInformationPageTest {
    private val f = FeatureTests()

    @After
    fun tearDown() = f.t.stop()

    @Test
    fun pageShowsItsTextsFromTheTranslations() {
        // Replaces the activity's view model factory with one built from the test localization.
        InjectingApp.inject = {
            (it as QualiLogoInformationPageActivity).viewModelFactory =
                factoryOf { QualiLogoInformationPageViewModel(QualiLogoInformationPageModule().providesTranslation(f.localization)) }
        }
        val page = Robolectric.buildActivity(QualiLogoInformationPageActivity::class.java).setup().get()

        assertEquals("Qualitätslabel", page.supportActionBar!!.title)
        // The list must hold 4 + 1 = 5 items.
        assertEquals(5, page.findViewById<RecyclerView>(R.id.rv_text_items).adapter!!.itemCount)
    }
}
