/*
 * Checks localization in three steps. The bundled German texts keep the {base} placeholder in a
 * URL key. Updating translations from the backend replaces it with the backend's own URL.
 * Switching to French changes the current language and the texts returned.
 */
package ch.welnezo.core.localization

import ch.welnezo.core.TestCore
import ch.welnezo.core.localization.models.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalizationUseCaseTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun translationsAreUpdatedAndFollowTheLanguage() {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        val localization = t.core.localizationUseCase()
        assertEquals("{base}/web/newcars", localization.localize("newcarsearch.url")) // the bundled texts

        t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        // url() is the address of this test's backend, so the expected value follows the free port
        // it was given.
        assertEquals(t.backend.url() + "/web/newcars", localization.localize("newcarsearch.url"))

        localization.changeLanguage(Language.French).blockingAwait()
        assertEquals(Language.French, localization.currentLanguage)
        assertEquals("Afficher {0} véhicules", localization.localize("search.button.showresults"))
    }
}
