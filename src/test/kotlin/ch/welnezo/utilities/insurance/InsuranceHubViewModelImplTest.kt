/*
 * Builds InsuranceHubViewModelImpl by hand from InsuranceHubModule's provider methods, on a
 * TestCore with German localization, and checks both its success path and its failure path. The
 * view model publishes hub items and states as Rx streams. The test subscribes TestObservers to
 * both before calling syncInsuranceHub, so no emission is missed. On success, the first item list
 * must start with the description header, contain a video entry with the module's YouTube token
 * and end with the articles link under the backend URL, and the state must reach LoadingDone.
 * Stopping TestCore then makes a second sync fail, and the state must end in LoadingError carrying
 * the generic error model.
 */
package ch.welnezo.utilities.insurance

import android.os.Looper
import ch.welnezo.core.TestCore
import ch.welnezo.core.localization.models.Language
import ch.welnezo.shared.di.GenericErrorModule
import ch.welnezo.shared.services.SchedulersProviderImpl
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl
import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl
import ch.welnezo.utilities.insurance.di.InsuranceHubModule
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsuranceHubViewModelImplTest {

    /**
     * Drains the Robolectric main looper every 20 ms, where queued emissions would otherwise wait,
     * until count values have arrived or 10 seconds pass; on timeout it returns quietly, and the
     * following index or assertion fails instead.
     */
    private fun <T> TestObserver<T>.awaitOnMain(count: Int) = apply {
        val end = System.currentTimeMillis() + 10_000
        while (values().size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun showsTheHubFromTheBackendAndTheGenericErrorWhenItCannotBeLoaded() {
        val t = TestCore()
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        val m = InsuranceHubModule()
        val api = m.providesInsuranceHubApiService(t.core.retrofit())
        // Each provider is given the implementation built inside it, so the chain runs api, remote
        // data source, repository, use case, following the module's own wiring.
        val useCase = m.providesGetInsuranceUseCase(GetInsuranceUseCaseImpl(m.providesInsuranceRepository(
            InsuranceRepositoryImpl(m.providesInsuranceRemoteDataSource(InsuranceRemoteDataSourceImpl(api))))))
        val errors = GenericErrorModule().providesGenericErrorModelService(GenericErrorModelServiceImpl(t.core.localizationUseCase()))
        val viewModel = m.providesInsuranceHubViewModel(InsuranceHubViewModelImpl(
            useCase, errors, t.core.localizationUseCase(), SchedulersProviderImpl(), m.providesYoutubeToken()))
        // Both streams are subscribed before the sync starts, so every emission it causes is
        // recorded.
        val items = viewModel.getInsuranceHubObservable().test()
        val states = viewModel.insuranceHubState.test()

        viewModel.syncInsuranceHub()
        val hub = items.awaitOnMain(1).values()[0]
        assertEquals(InsuranceHubUiModel.InsuranceDescriptionHubUiModel("Versicherung", "Die passende Autoversicherung finden."), hub[0])
        assertTrue(InsuranceHubUiModel.RateComparisonVideoUiModel("stubVideo01", "stub-youtube-token") in hub)
        assertEquals(InsuranceHubUiModel.MoreTopArticlesUiModel("Alle Artikel", t.backend.url() + "/web/insurance/articles"), hub.last())
        // Waits for a second state and requires the latest one to be LoadingDone.
        assertEquals(InsuranceHubState.LoadingDone, states.awaitOnMain(2).values().last())

        // With TestCore stopped, the next request cannot succeed, and that drives the error path.
        t.stop()
        viewModel.syncInsuranceHub()
        // Waits until the state stream holds four values, two beyond those awaited for the first
        // sync, and checks the latest one.
        val failed = states.awaitOnMain(4).values().last()
        assertEquals(InsuranceHubState.LoadingError(errors.errorModel), failed)
        viewModel.cleanUp()
    }
}
