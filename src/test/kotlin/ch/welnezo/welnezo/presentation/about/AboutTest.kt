/*
 * Creates AboutViewModelImpl from LegacyServices parts under a plain Application and loads the
 * about model once. It checks the two other-apps links and compares the action bar title with the
 * core's localized string.
 */
package ch.welnezo.welnezo.presentation.about

import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformerImpl
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * P9 2: the about page, built as AboutComponent builds it, links the other apps in the user's language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AboutTest {
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun moreAppsLinksCarryTheLanguage() {
        val vm = AboutViewModelImpl(AboutTransformerImpl(s.t.core.localizationUseCase()),
            BaseTrackingService(s.t.app, s.gtm), s.t.notificationUseCase { "push-token" })

        val about = vm.loadAbout().blockingGet()
        assertTrue(about.moreAppsMarketUrl.startsWith("market://search?q=pub:"))
        // The Play link must end with hl=de, so these services must run in German.
        assertTrue(about.moreAppsGooglePlayUrl.endsWith("&hl=de"))
        // The title is compared with the localized about.navbartitle key, not with fixed text.
        assertEquals(vm.getActionBarTitle(), s.t.core.localizationUseCase().localize("about.navbartitle"))
    }
}
