/*
 * Runs the renew-listing activity against the class-wide test backend and follows its next button
 * to the screen it starts. bookAndGoOn logs in, opens renew for vehicle 3001, waits for the
 * product state to leave loading and selects the first option of the chosen bundle. For paid
 * bundles it also primes the payment library with a completed result, then clicks next and returns
 * the intent of the started activity. For the free package, that intent is then opened as the
 * confirmation page to see its content become visible.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.renew

import android.content.Intent
import android.os.Looper
import android.view.View
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import ch.welnezo.core.TestCore
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6 jobs 6 and the confirmation page: renewing a listing (opened as my listings opens it) with the free package needs no payment and confirms. */
@RunWith(RobolectricTestRunner::class)
class RenewListingActivityTest {

    /**
     * Polls up to 200 rounds, each draining the main looper and sleeping 25 ms, and returns the
     * first non-null value, or null after about five seconds.
     */
    private fun <T> waitFor(check: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** Logs in, opens renew for listing 3001 as my listings does, picks a package and presses next; returns the next screen. */
    private fun bookAndGoOn(pick: (RenewListingProductState.Updated) -> ProductBundleUiModel, paid: Boolean = false): Intent {
        (RuntimeEnvironment.getApplication() as App).as24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), RenewListingActivity::class.java)
            .putExtra(RenewListingActivity.EXTRA_VEHICLE_ID, 3001)
        val activity = Robolectric.buildActivity(RenewListingActivity::class.java, intent).setup().get()
        // Reads the current product state. Any state other than Updated maps to null, so waitFor
        // keeps polling.
        val state = { activity.viewModel.productState.blockingFirst() as? RenewListingProductState.Updated }
        // The !! fails the test if no Updated state arrived in time.
        val chosen = pick(waitFor(state)!!)
        activity.viewModel.setProductOption(chosen.productOptions.first(), chosen.type)
        // Waits until the selection shows in the state, so next is pressed with a package chosen.
        waitFor { state()?.productOptionSelected }
        // Only for paid bundles: the payment process is told to report a completed payment, before
        // next starts it.
        if (paid) PaymentProcessAndroid.setNextResultForTest(PaymentProcessState.COMPLETED, null)
        activity.findViewById<View>(R.id.btnNext).performClick()
        // The started activity is read from the shadow. The !! fails the test when nothing was
        // started.
        return waitFor { shadowOf(activity).nextStartedActivity }!!
    }

    @Test
    fun theFreePackageIsBookedAndConfirmed() {
        val next = bookAndGoOn({ it.basicPackage!! })
        assertEquals(ConfirmationPageActivity::class.java.name, next.component!!.className)
        val confirmation = Robolectric.buildActivity(ConfirmationPageActivity::class.java, next).setup().get()
        val page = confirmation.findViewById<View>(R.id.confirmPageScrollView)
        // The confirmation content must turn visible within the polling time.
        assertTrue(waitFor { page.takeIf { it.visibility == View.VISIBLE } } != null)
    }

    /** P22: a paid package is paid through the app's payment service, then confirmed. */
    @Test
    fun aPaidPackageIsPaidAndConfirmed() {
        // The paid package must also lead to the confirmation page, reached once the primed
        // payment completes.
        val next = bookAndGoOn({ it.plusPackage!! }, paid = true)
        assertEquals(ConfirmationPageActivity::class.java.name, next.component!!.className)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
