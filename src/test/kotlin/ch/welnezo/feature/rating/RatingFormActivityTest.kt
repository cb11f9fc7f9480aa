/*
 * Runs the dealer-rating path through the real app and its test backend. A rating request is
 * stored, the invitation list opens, its review button starts the rating form, and publishing the
 * filled form starts the success page. Robolectric does not launch the next activity itself, so
 * each step reads the started intent from the shadow and builds the next activity by hand. The
 * local await polls while running the main looper, because the results arrive asynchronously.
 */
package ch.welnezo.feature.rating

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.rating.ui.RatingFormActivity
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P16: an invitation to rate a dealer opens the rating form, whose sent rating leads to the success page, in the running app. */
@RunWith(RobolectricTestRunner::class)
class RatingFormActivityTest {

    /**
     * Polls up to 400 times with a 25 ms sleep between checks, about 10 s plus looper work, and
     * returns the first non-null value. The looper is idled before each check so that posted
     * callbacks have run.
     */
    private fun <T : Any> await(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Sets the text of the text view with the given id.
     */
    private fun Activity.text(id: Int, value: String) = findViewById<TextView>(id).setText(value)

    @Test
    fun invitedUserRatesTheDealer() {
        val app = RuntimeEnvironment.getApplication() as App
        // as the seller call or the rating push leaves it on this device
        val request = app.aS24Component.dealerRatingService().requestDealerRating(1001).test()
        await { request.takeIf { it.isTerminated } }.assertComplete()
        val invitations = Robolectric.buildActivity(DealerRatingInvitationActivity::class.java,
            Intent(app, DealerRatingInvitationActivity::class.java)).setup().get()
        val list = invitations.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the first row is laid out, then clicks its review button.
        await { list.getChildAt(0)?.findViewById<TextView>(R.id.reviewButton) }.performClick()
        val intent = await { shadowOf(invitations).nextStartedActivity }
        // The form is opened for vehicle 1001, the same id as the rating request.
        assertEquals(1001, intent.getIntExtra("VEHICLE_ID", 0))

        val form = Robolectric.buildActivity(RatingFormActivity::class.java, intent).setup().get()
        // Waits until the vehicle name has loaded into the form before filling it.
        await { form.findViewById<TextView>(R.id.tv_vehicle_name).text.takeIf { it.contains("Golf") } }
        form.findViewById<RatingBar>(R.id.rb_rating).rating = 5f
        form.text(R.id.edit_comment, "Freundlich und ehrlich.")
        form.text(R.id.edit_mail, "rita@example.com")
        form.text(R.id.edit_first_name, "Rita")
        form.text(R.id.edit_last_name, "Muster")
        // Ticks both the dealer-visit box and cb_cgu before publishing.
        form.findViewById<CheckBox>(R.id.cb_dealer_visited).isChecked = true
        form.findViewById<CheckBox>(R.id.cb_cgu).isChecked = true
        form.findViewById<TextView>(R.id.button_publish).performClick()
        val success = await { shadowOf(form).nextStartedActivity }
        assertEquals(RatingFormSuccessActivity::class.java.name, success.component!!.className)
        val page = Robolectric.buildActivity(RatingFormSuccessActivity::class.java, success).setup().get()
        assertTrue(page.findViewById<TextView>(R.id.tv_success_title).text.isNotEmpty())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
