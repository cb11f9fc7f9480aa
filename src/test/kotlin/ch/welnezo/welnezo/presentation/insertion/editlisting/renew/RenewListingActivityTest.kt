package ch.welnezo.welnezo.presentation.insertion.editlisting.renew

import android.content.Intent
import android.os.Looper
import android.view.View
import ch.welnezo.core.TestCore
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

    private fun <T> waitFor(check: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun theFreePackageIsBookedAndConfirmed() {
        (RuntimeEnvironment.getApplication() as App).as24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), RenewListingActivity::class.java)
            .putExtra(RenewListingActivity.EXTRA_VEHICLE_ID, 3001)
        val activity = Robolectric.buildActivity(RenewListingActivity::class.java, intent).setup().get()
        val state = { activity.viewModel.productState.blockingFirst() as? RenewListingProductState.Updated }
        val basic = waitFor(state)!!.basicPackage!!
        activity.viewModel.setProductOption(basic.productOptions.first(), basic.type)
        waitFor { state()?.productOptionSelected }
        activity.findViewById<View>(R.id.btnNext).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }!!
        assertEquals(ConfirmationPageActivity::class.java.name, next.component!!.className)
        val confirmation = Robolectric.buildActivity(ConfirmationPageActivity::class.java, next).setup().get()
        val page = confirmation.findViewById<View>(R.id.confirmPageScrollView)
        assertTrue(waitFor { page.takeIf { it.visibility == View.VISIBLE } } != null)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
