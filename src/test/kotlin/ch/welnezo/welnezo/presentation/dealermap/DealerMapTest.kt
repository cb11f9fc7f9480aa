/*
 * Builds the dealer map view model through DealerMapModule and feeds it a geo URI whose q part
 * holds coordinates followed by a percent-encoded label. It checks the parsed latitude and the
 * decoded label shown as the action bar title. It also checks the URI rebuilt for the maps app.
 */
package ch.welnezo.welnezo.presentation.dealermap

import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.injection.dealermap.DealerMapModule
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P5 8: the dealer's place from the contact tab's geo URI, and the route handed to the maps app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealerMapTest {
    private val s = LegacyServices()
    private val viewModel = DealerMapModule().let {
        it.providesViewModel(it.providesMapService(s.t.app), s.localization, BaseTrackingService(s.t.app, s.gtm))
    }

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun anExactPlaceIsShownWithTheDealersAddressAndRoutedToByCoordinates() {
        // initWith must complete before dealerLocation and actionBarTitle are read.
        viewModel.initWith("geo:0,0?q=47.377900,8.540300(Garage%20Muster%20AG%0A8000%20Z%C3%BCrich)").blockingAwait()
        val location = viewModel.dealerLocation.blockingFirst()
        assertEquals(47.3779, location.latitude, 1e-6)
        assertEquals("Garage Muster AG\n8000 Zürich", viewModel.actionBarTitle.blockingFirst())
        // 47.377900 comes back as 47.3779 and 8.540300 as 8.5403, while the label stays
        // percent-encoded; its %0A is the line break seen in the title above.
        assertEquals("geo:0,0?q=47.3779,8.5403(Garage%20Muster%20AG%0A8000%20Z%C3%BCrich)", viewModel.toGoogleMapUriString(location))
    }
}
