/*
 * Checks the confirmation page's view model against the backend, after a product was booked
 * through SellingTestSetup's products. The view model is wired by hand from InsertionModule's
 * providers, with tracking built on a GtmService. stateFor subscribes to the UI states, starts
 * loading for a vehicle and gives back the last state seen.
 */
package ch.welnezo.feature.insertion.confirmation

import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModelImpl
import ch.welnezo.welnezo.shared.tracking.services.GtmService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** P13 job 6: after a product was booked for a listing, the confirmation page shows the package booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmationPageTest {
    private val s = SellingTestSetup()
    private val localization = s.t.core.localizationUseCase()
    private val viewModel = InsertionModule().let { m ->
        m.provideConfirmationPageViewModel(localization,
            m.provideConfirmationUseCase(m.provideConfirmationRepository(m.provideConfirmationInfoRemoteDataSource(s.t.core.retrofit()))),
            m.provideConfirmationTracking(GtmService(s.t.app, s.t.core.domain(), null, localization)),
            s.t.notificationUseCase { "push-token" })
    }

    @After
    fun tearDown() = s.t.stop()

    private fun stateFor(vehicleId: Int): ConfirmationUiState {
        // The test observer subscribes before initData, so the states emitted by loading are
        // captured.
        val states = viewModel.onUiUpdate().test()
        viewModel.initData(vehicleId)
        // awaitCount waits for two values. The terminal wait then allows 100 ms more and does not
        // require the stream to complete.
        states.awaitCount(2).awaitTerminalEvent(100, TimeUnit.MILLISECONDS)
        return states.values().last()
    }

    @Test
    fun showsThePackageBooked() {
        // The booking must exist before the page loads, otherwise the result matches the
        // no-booking case.
        s.products.bookProduct(3002, 22).blockingGet()
        val state = stateFor(3002) as ConfirmationUiState.Success
        assertEquals("Paket Plus, 60 Tage", state.uiModel.recapTitle)
        assertEquals("Referenz 3002", state.uiModel.referenceVehicleId)
        assertEquals("Plus", viewModel.confirmationInfo.packageName)
    }

    @Test
    fun withoutABookingThePageShowsAnError() {
        // Only the state's class is compared, so the content of the error is not checked.
        assertEquals(ConfirmationUiState.Error::class, stateFor(3001)::class)
    }
}
