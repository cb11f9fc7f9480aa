package ch.welnezo.welnezo.shared.models

import ch.welnezo.welnezo.LegacyServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * P9 8 rests on this: the language dialog of the base activity lists the view model's languages,
 * and the picked index becomes the app language with its texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageChoiceTest {
    private val s = LegacyServices()
    private val vm = BaseViewModel(s.localization)

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun pickedLanguageBecomesTheAppLanguage() {
        s.t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        assertEquals(listOf("Deutsch", "Français", "Italiano"), vm.supportedLanguages.map { it.toString() })
        assertEquals("Kein Bild", vm.localize("serp.noImage.description"))

        vm.setCurrentLanguage(1)

        assertEquals(1, vm.currentLanguage)
        assertEquals("fr", s.localization.currentIsoLanguage)
        assertEquals("Pas d'image", vm.localize("serp.noImage.description"))
    }
}
