/*
 * Builds the model-choice view model by hand from a TestCore and checks the models it offers for
 * make "1" of vehicle type "10", and how typed text narrows them. German localization is
 * initialized first, then master data is initialized and updated from the backend, all blocking,
 * so the data is in place before getModels is called. The observable from getModels is read twice:
 * first for all options, then, after filter, for the emission whose searchText matches the typed
 * text.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingServiceImpl
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers.SearchModelTransformer
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.tracking.services.GtmService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Choose model: the models of the chosen make from the backend's master data, filtered as the user types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchModelTest {
    /**
     * One TestCore per test instance; tearDown stops it after each test.
     */
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun modelsOfTheMakeAreFilteredByTheTypedText() {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        t.core.updateMasterDataUsecase().updateMasterData().blockingAwait()
        val localization = LocalizationService(t.core.localizationUseCase())
        val vm = SearchModelViewModelImpl(t.core.masterDataUsecase(), SearchModelTransformer(localization), localization,
            SearchModelTrackingServiceImpl(t.app, GtmService(t.app, Domain.As24, null, t.core.localizationUseCase())))
        // Arguments are the vehicle type "10" and the make "1"; the third is passed as null.
        val models = vm.getModels("10", "1", null)

        // Labels are sorted before comparing, so the emitted order doesn't matter.
        assertEquals(listOf("Golf", "Polo"), models.blockingFirst().options.map { it.label }.sorted())

        vm.enterSearchModel()
        vm.filter("po")
        // Filtering on searchText skips emissions from before the filter call; of Golf and Polo
        // only the model with value "102" is left.
        val found = models.filter { it.searchText == "po" }.blockingFirst().searchResults
        assertEquals(listOf("102"), found.map { it.value })
        // getModel returns the value of the option passed to setModel.
        vm.setModel(found[0])
        assertEquals("102", vm.getModel())
    }
}
