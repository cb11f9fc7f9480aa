/*
 * Builds the new-car view model from the provider methods of NewCarModule, with localization and
 * tracking from LegacyServices, after loading translations from the test backend. The offer's
 * title, button text and link are compared with the expected German texts and the backend's
 * newcars page.
 */
package ch.welnezo.welnezo.presentation.newcar

import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.injection.newcar.NewCarModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * P9 3: the new-car offer shows the backend's texts and link, wired as NewCarModule does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewCarTest {
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun offerComesFromTheTranslations() {
        // Translations are loaded first, because the offer texts are read from the localization.
        s.t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        val m = NewCarModule()
        val vm = m.providesViewModel(m.providesTrackingService(s.t.app, s.gtm), s.localization,
            m.providesTransformer(s.localization), s.t.notificationUseCase { "push-token" })

        val offer = vm.getNewCar()
        assertEquals("Neuwagen", offer.newCarTitle)
        assertEquals("Zur Neuwagen-Suche", offer.newCarWebButtonTitle)
        // The link is the backend's base URL followed by /web/newcars.
        assertEquals(s.t.backend.url() + "/web/newcars", offer.newCarWebUrl)
    }
}
