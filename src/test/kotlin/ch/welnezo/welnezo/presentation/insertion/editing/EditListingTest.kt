/*
 * Builds the base-page view model of edit listing by hand, through the generated Dagger provider
 * methods, with the insertion service and master data from LegacyServices. The test checks that
 * commit rejects a price of zero. Service and view model are lazy, so they are created inside the
 * test, on the running test core, and used only after the login.
 */
package ch.welnezo.welnezo.presentation.insertion.editing

import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.injection.insertion.editing.EditListingModule
import ch.welnezo.welnezo.injection.insertion.editing.EditListingModule_ProvidesInsertionDataVehicleViewModelFactory
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule
import ch.welnezo.welnezo.shared.services.AutoScout24Module
import ch.welnezo.welnezo.shared.services.AutoScout24Module_ProvidesInsertionServiceFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P6 job 5, its rule: the base page of edit listing (wired as EditListingModule does) refuses to save a listing without price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditListingTest {
    private val s = LegacyServices()
    /**
     * The insertion service comes from the generated provider, with the test core's application,
     * the data store and the core's Retrofit.
     */
    private val service by lazy {
        AutoScout24Module_ProvidesInsertionServiceFactory.providesInsertionService(AutoScout24Module(), s.t.app, s.dataStore, s.t.core.retrofit())
    }
    private val vm by lazy {
        EditListingModule_ProvidesInsertionDataVehicleViewModelFactory.providesInsertionDataVehicleViewModel(EditListingModule(),
            MasterDataModule().providesMasterDataService(s.t.core.masterDataUsecase()), service, s.localization)
    }

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun aListingWithoutPriceIsNotSaved() {
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val page = vm.getVehicleUiModel(3001).blockingGet()
        // A price of 0 counts as no price.
        vm.setPrice(page, 0)
        // test().await() waits until the commit ends. Exactly one error must arrive, and it must
        // be the base-page error model, or single() or the type check fails.
        assertTrue(vm.commit(page).test().await().errors().single() is EditingVehicleBaseErrorUiModel)
    }
}
