/*
 * Builds VisitedVehicleListViewModel directly, with every traces use case over the same f.traces
 * and f.favorites for favourites, then drives it by recording visits and reading pages
 * synchronously. page sets the price-reduction flag before calling get, so the flag chosen decides
 * which list comes back. The tests check the header items and title count, favouriting and opening
 * one vehicle, and what get returns after an empty price-drop page.
 */
package ch.welnezo.feature.traces

import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl
import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.await
import ch.welnezo.feature.eventually
import ch.welnezo.feature.noTracking
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P12: the vehicles this device visited, all of them or those whose price dropped; favourite and open one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VisitedVehicleListTest {
    private val f = FeatureTests()
    /**
     * Dispatchers.IO and Dispatchers.Default are passed as the view model's two dispatchers; the
     * notification use case always yields "fcm-traces".
     */
    private val viewModel = VisitedVehicleListViewModel(GetVisitedVehiclesUseCaseImpl(f.traces), GetPriceDroppedVehiclesUseCaseImpl(f.traces),
        VisitedVehicleCardTransformerImpl(f.localization), f.favorites, GetVisitedVehicleDetailUseCaseImpl(f.traces),
        RemoveExpiredVehicleUseCaseImpl(f.traces), GenericErrorModelServiceImpl(f.localization), f.localization,
        f.t.notificationUseCase { "fcm-traces" }, noTracking(), Dispatchers.IO, Dispatchers.Default)

    @After
    fun tearDown() = f.t.stop()

    /**
     * runBlocking waits for the suspending get, so the list is complete when page returns; the
     * flag is set first because get reads it.
     */
    private fun page(priceReductionOnly: Boolean) = runBlocking {
        viewModel.setPriceReductionFlag(priceReductionOnly)
        viewModel.get(0, 10)
    }

    /**
     * Header items are dropped; only card ids are kept, as a set.
     */
    private fun List<TracesUiModel>.ids() = filterIsInstance<TracesUiModel.VisitedVehicleCardItem>().map { it.vehicleId }.toSet()

    @Test
    fun visitedVehiclesWithTheirSubtitleAndPriceDropToggle() {
        f.visit(1001, 1002, 1003)
        val all = page(false)
        assertEquals(setOf(1001, 1002, 1003), all.ids())
        // Two header items lead the list: a subtitle, then the price-reduction toggle.
        assertTrue(all[0] is TracesUiModel.SubTitle && all[1] is TracesUiModel.PriceReductionToggle)
        // The title count matches the three visits.
        assertEquals("3 angesehene Fahrzeuge", viewModel.titleText.await())
    }

    @Test
    fun aVisitedVehicleIsMadeFavouriteAndOpened() {
        f.visit(1002)
        // Favouriting and opening use the same vehicle; the detail live data must deliver 1002,
        // and the favourite store is polled with eventually.
        viewModel.toggleFavoriteStatus(1002, 2)
        viewModel.openVehicle(0, 1002)
        assertEquals(1002, viewModel.vehicleDetail.await().vehicle.id)
        assertTrue(eventually { f.favorites.isFavoriteVehicle(1002) })
    }

    @Test
    fun priceDropViewWithoutPriceDropsFallsBackToAll() {
        f.visit(1002)
        // With one visit the price-drop page comes back empty; the next get, without clearing the
        // flag, must still return 1002, the fallback to all visited vehicles.
        assertTrue(page(true).isEmpty())
        assertEquals(setOf(1002), runBlocking { viewModel.get(0, 10) }.ids())
    }
}
