/*
 * Starts EmailConfirmationActivity through its static starter with a vehicle whose insurance URL
 * points at the test backend, and builds the activity from the captured intent. It waits until the
 * insurance link has a click listener, clicks it, and checks that the next started activity
 * carries that URL in extra.url.
 */
package ch.welnezo.welnezo.presentation.contact

import android.os.Looper
import android.widget.TextView
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.vehicle.models.Insurance
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * P9 5: after a mail to the seller, the confirmation links the vehicle's insurance offer.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmationActivityTest {

    @Test
    fun insuranceLinkOpensTheOffer() {
        val app = RuntimeEnvironment.getApplication()
        val vehicle = Vehicle().apply { id = 1001; insurance = Insurance().apply { url = backend.backend.url() + "/web/insurance" } }
        // The starter only queues an intent on the application. The next line takes that intent,
        // so the activity gets exactly the extras the starter set.
        EmailConfirmationActivity.startActivity(app, vehicle)
        val activity = Robolectric.buildActivity(EmailConfirmationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val link = activity.findViewById<TextView>(R.id.txtInsuranceLink)
        // The screen's model arrives from a background thread.
        repeat(200) { if (!link.hasOnClickListeners()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // Polling above lasts up to 200 rounds of 10 ms before this click.
        link.performClick()
        assertEquals(backend.backend.url() + "/web/insurance", shadowOf(activity).nextStartedActivity.getStringExtra("extra.url"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
