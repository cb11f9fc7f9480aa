/*
 * Wires the renew-listing view model from InsertionModule, with the products of SellingTestSetup
 * and services from LegacyServices that share one test core, and then checks booking. Each test
 * must call loaded() first. It sets the vehicle id, requests the product bundle and waits for the
 * first state that is not Loading, cast to Updated.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.renew

import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.shared.tracking.services.BranchServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P6 job 6: renewing a listing books a package, wired as RenewListingActivity's component does; paying is left to Datatrans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RenewListingTest {
    private val s = SellingTestSetup()
    /**
     * Shares the setup's test core, so legacy services and products use the same backend and the
     * single stop in tearDown ends both.
     */
    private val legacy = LegacyServices(s.t)
    private val vm = InsertionModule().let { m ->
        val l = s.t.core.localizationUseCase()
        m.provideRenewListingViewModel(l, s.products, m.provideEditListingProductTransformer(l),
            m.provideRenewListingTracking(legacy.gtm), BranchServiceImpl(s.t.app, legacy.userService),
            s.t.notificationUseCase { "push-token" })
    }

    @After
    fun tearDown() = s.t.stop()

    private fun loaded(): RenewListingProductState.Updated {
        vm.saveVehicleId(3001)
        vm.initProductBundle(3001)
        // The cast fails the test if the first state after loading is not Updated.
        return vm.productState.filter { it !is RenewListingProductState.Loading }.blockingFirst() as RenewListingProductState.Updated
    }

    @Test
    fun aChosenPackageIsBookedAndAwaitsPayment() {
        val bundle = loaded().plusPackage!!
        vm.setProductOption(bundle.productOptions.first(), bundle.type)
        // Waits until the state carries the selection, so the booking sees a selected option.
        vm.productState.filter { (it as? RenewListingProductState.Updated)?.productOptionSelected != null }.blockingFirst()
        // isCheckedOut is false: the package is booked but still waits for payment.
        assertFalse(vm.bookProduct().blockingGet().isCheckedOut)
    }

    @Test
    fun withoutAPackageNothingIsBooked() {
        loaded()
        // Booking with no option set must fail with exactly one BookingProductException carrying
        // UNSELECTED_PACKAGE.
        val error = vm.bookProduct().test().await().errors().single() as BookingProductException
        assertEquals(BookingErrorCode.UNSELECTED_PACKAGE, error.errorCode)
    }
}
