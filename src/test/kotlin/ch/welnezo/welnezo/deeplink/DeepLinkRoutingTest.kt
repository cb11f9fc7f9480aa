package ch.welnezo.welnezo.deeplink

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.deeplink.models.RouteTarget
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRoutingTest {

    @Test
    fun routesWebLinksToListDetailAndHome() {
        val t = TestCore()
        try {
            t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
            val tracked = mutableListOf<Map<String, String>>()
            val vm = DeepLinkViewModelImpl(Domain.As24, object : DeepLinkTrackingService {
                override fun updateDataSource(queryPairs: Map<String, String>) { tracked.add(queryPairs) }
            }, t.core.localizationUseCase())

            val list = vm.route("https://localhost/fr/voitures/?vehtyp=10&equip=1&equipor=2,4")
            assertEquals(RouteTarget.List, list.target)
            assertEquals(Language.French, list.language)
            assertEquals("7", list.queryPairs["equip"])
            assertEquals(list.queryPairs, tracked.last())

            val detail = vm.route("https://localhost/de/d/some-car?vehid=4711&vehtyp=10")
            assertEquals(RouteTarget.Detail, detail.target)
            assertEquals(4711, detail.vehicleId)

            assertEquals(4712, vm.route("https://localhost/it/4712").vehicleId)

            // A Motor filter is not a car search: the link opens Home without a filter.
            val home = vm.route("https://localhost/de/autos/?vehtyp=60")
            assertEquals(RouteTarget.Home, home.target)
            assertNull(home.searchFilter)
        } finally {
            t.stop()
        }
    }
}
