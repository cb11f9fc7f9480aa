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
        assertEquals("matches.matches", localization.localize("matches.matches"))

        t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        assertEquals("Treffer", localization.localize("matches.matches"))

        localization.changeLanguage(Language.French).blockingAwait()
        assertEquals(Language.French, localization.currentLanguage)
        assertEquals("Résultats", localization.localize("matches.matches"))
    }
}
