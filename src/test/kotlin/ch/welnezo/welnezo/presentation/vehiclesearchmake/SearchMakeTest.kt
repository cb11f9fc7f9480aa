/*
 * Builds the make-choice view model by hand from a TestCore and checks the makes it offers for
 * vehicle type "10" and how typed text narrows them. German localization is initialized first,
 * then master data is initialized and updated from the backend, all blocking, so the data is in
 * place before getMakes is called. The observable from getMakes is kept and read twice: first for
 * the full option list, then, after filter, for the emission that carries the typed text.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingServiceImpl
import ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers.SearchMakeTransformer
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.tracking.services.GtmService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Choose make: the makes of the backend's master data for a vehicle type, filtered as the user types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchMakeTest {
    /**
     * One TestCore per test instance; tearDown stops it after each test.
     */
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun makesOfTheVehicleTypeAreFilteredByTheTypedText() {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        t.core.updateMasterDataUsecase().updateMasterData().blockingAwait()
        val localization = LocalizationService(t.core.localizationUseCase())
        val vm = SearchMakeViewModelImpl(t.core.masterDataUsecase(), SearchMakeTransformer(localization), localization,
            SearchMakeTrackingServiceImpl(t.app, GtmService(t.app, Domain.As24, null, t.core.localizationUseCase())))
        val makes = vm.getMakes("10", null)

        // Labels are sorted before comparing, so the order the view model emits doesn't matter.
        assertEquals(listOf("Tesla", "Toyota", "Volkswagen"), makes.blockingFirst().allMakeOptions.map { it.label }.sorted())

        vm.enterSearchModel()
        // The typed "to " comes back as searchText "to", so the trailing space is dropped before
        // matching.
        vm.filter("to ")
        // Filtering on searchText skips emissions from before the filter call, which blockingFirst
        // alone could return.
        val found = makes.filter { it.searchText == "to" }.blockingFirst().searchResults
        assertEquals(listOf("2"), found.map { it.value })
        // getMake returns the value of the option passed to setMake, "2" here.
        vm.setMake(found[0])
        assertEquals("2", vm.getMake())
    }
}
