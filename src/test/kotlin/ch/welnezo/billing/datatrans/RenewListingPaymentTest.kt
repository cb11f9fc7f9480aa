package ch.welnezo.billing.datatrans

import android.content.Intent
import android.os.Looper
import android.view.View
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P22: a paid package chosen on the renew screen is paid through the app's payment service, then confirmed. */
@RunWith(RobolectricTestRunner::class)
class RenewListingPaymentTest {

    private fun <T> waitFor(check: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun paidPackageIsPaidAndConfirmed() {
        (RuntimeEnvironment.getApplication() as App).as24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), RenewListingActivity::class.java)
            .putExtra(RenewListingActivity.EXTRA_VEHICLE_ID, 3001)
        val activity = Robolectric.buildActivity(RenewListingActivity::class.java, intent).setup().get()
        val state = { activity.viewModel.productState.blockingFirst() as? RenewListingProductState.Updated }
        val plus = waitFor(state)!!.plusPackage!!
        activity.viewModel.setProductOption(plus.productOptions.first(), plus.type)
        waitFor { state()?.productOptionSelected }
        PaymentProcessAndroid.setNextResultForTest(PaymentProcessState.COMPLETED, null)
        activity.findViewById<View>(R.id.btnNext).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }!!
        assertEquals(ConfirmationPageActivity::class.java.name, next.component!!.className)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
