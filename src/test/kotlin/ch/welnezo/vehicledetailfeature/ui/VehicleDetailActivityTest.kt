/*
 * Runs the vehicle detail screen in the real App against the class-rule Backend, and checks its
 * recycler rows, its view model and the intents it starts. The screen is opened with only the
 * extra.vehicleId extra. Data arrives asynchronously, so every read goes through await, which
 * drains the main looper and polls until a value is non-null; awaitRow and awaitText build on it.
 * Navigation is checked through Robolectric's record of started activities: next takes the latest
 * intent, and start builds the named activity from it so the test can carry on in that screen.
 * Vehicle 1001 with dealer 501 covers the full path, 1002 a private seller, and 9999 the error
 * screen.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.AdsContainerItem
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity
import ch.welnezo.vehicledetailfeature.ui.equipments.adapter.VehicleEquipmentsRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity
import ch.welnezo.vehicledetailfeature.ui.information.VehicleDetailInformationBottomSheetFragment
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** P19: the vehicle detail, opened as the result list opens it, in the running app on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailActivityTest {

    /**
     * Only the id extra is passed; the activity loads everything else itself.
     */
    private fun open(vehicleId: Int): VehicleDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity::class.java).putExtra("extra.vehicleId", vehicleId)
        return Robolectric.buildActivity(VehicleDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Tries up to 400 times, draining the looper and sleeping 25 ms, so it waits about 10 seconds
     * plus idling time. The non-local return leaves repeat with the first non-null value, and
     * AssertionError is thrown if none arrives.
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
     * Reads the adapter's current items; a cast error is thrown if the recycler holds another
     * adapter type.
     */
    private val VehicleDetailActivity.rows: List<VehicleDetailItem>
        get() = (findViewById<RecyclerView>(R.id.recycler).adapter as VehicleDetailRecyclerAdapter).items

    /**
     * Waits for the first row of type T that passes check, and the default check accepts any such
     * row; inline and reified are needed for filterIsInstance on T.
     */
    private inline fun <reified T> VehicleDetailActivity.awaitRow(crossinline check: (T) -> Boolean = { true }): T =
        await { rows.filterIsInstance<T>().firstOrNull { check(it) } }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start; when
     * nothing was started, the non-null return type makes the call throw.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /** Starts the screen [intent] names, as the system would. */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The text of view [id] in this view, once it is there. */
    private fun View.awaitText(id: Int): String = await { findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() } }
    /**
     * Searches from the window's decor view, so an id anywhere in the activity's layout is found.
     */
    private fun Activity.awaitText(id: Int) = window.decorView.awaitText(id)

    @Test
    fun showsTheVehicleSharesItAndStoresFeedback() {
        val detail = open(1001)
        // A delta of 0.0 demands the exact price of 18900.
        assertEquals(18900.0, detail.awaitRow<VehicleSummary>().actualPrice!!, 0.0)
        // credit's value is a pair: await waits until it is set, and its second element's label
        // must mention CHF.
        assertTrue(await { detail.viewModel.credit.value }.second.label.contains("CHF"))
        // the list has the height below its bar; its summary shows the financing, which opens its link
        val financial = await { detail.findViewById<RecyclerView>(R.id.recycler).findViewById<TextView>(R.id.financial)?.takeIf { it.isShown } }
        assertEquals(detail.awaitRow<VehicleSummary>().credit!!.label, financial.text.toString())
        financial.performClick()
        // next also consumes the VIEW intent, so later calls see only later starts.
        assertEquals(Intent.ACTION_VIEW, detail.next().action)
        assertEquals("Volkswagen Golf 1.5 TSI", detail.findViewById<TextView>(R.id.name).text.toString())
        // The check skips seller rows whose ratings are still null or empty.
        val seller = detail.awaitRow<SellerInformation> { !it.ratings.isNullOrEmpty() }
        assertEquals("Garage Muster AG", seller.companyName)
        assertEquals(listOf(9002L, 9001L, 9003L, 9005L, 9006L), seller.ratings!!.map { it.ratingId }) // the preview: the newest 5
        assertEquals(6 to 3.5f, seller.ratingCount to seller.rating) // count and average: all 6 of the dealer's ratings
        assertEquals(3.5f to "(6)", detail.awaitRow<VehicleSummary> { it.isRatingVisible }.let { it.ratingAverage to it.ratingTotal })
        assertEquals(1002, detail.awaitRow<VehicleSimilar>().listVehicles.first().id)
        // AdsContainerItem is used as a value, so the list must hold that object itself.
        assertTrue(detail.rows.contains(AdsContainerItem))

        // The fuel parameter opens the information sheet; idling the looper commits its fragment
        // transaction.
        detail.onParameterClicked(VehicleDetailViewModel.PARAMETER_FUEL_TYPE)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<VehicleDetailInformationBottomSheetFragment>().single()
        // single fails unless exactly one sheet exists; its argument under
        // VEHICLE_DETAIL_INFORMATION must hold three rows for this vehicle.
        assertEquals(3, (sheet.requireArguments().getSerializable("VEHICLE_DETAIL_INFORMATION") as VehicleDetailInformation).content.size)

        detail.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        // The share action starts a chooser, whose EXTRA_INTENT carries the actual SEND intent.
        val send = detail.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Volkswagen Golf 1.5 TSI"))

        detail.onFeedbackSendClicked(0, "Gut")
        // The snackbar text is empty until the feedback call completes, so it is awaited before
        // being compared with the localized success message.
        val info = await { detail.viewStubSnackbarBinding.feedbackInfo.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(detail.viewModel.translation.feedbackMessageSuccessInfo(), info)
    }

    @Test
    fun opensTheEquipmentListAndTheGallery() {
        // Waiting for the seller row makes sure the vehicle has loaded before the actions are
        // used.
        val detail = open(1001).also { it.awaitRow<SellerInformation>() }
        detail.onActionClicked(VehicleDetailViewModel.ACTION_EQUIPMENTS)
        val equipments = Robolectric.buildActivity(VehicleEquipmentsActivity::class.java, detail.next()).setup().get()
        val adapter = equipments.findViewById<RecyclerView>(R.id.recycler).adapter as VehicleEquipmentsRecyclerAdapter
        // The equipment adapter fills after its own load, so it is awaited until it is non-empty.
        val items = await { adapter.items.takeIf { it.isNotEmpty() } }
        assertTrue(items[0] is VehicleInfo)
        assertEquals(3, items.filterIsInstance<VehicleEquipmentExpand>().size)

        // Image 2 is clicked with its position, and the gallery intent must still carry all three
        // images.
        detail.onImageClicked(2, detail.viewModel.galleryContent.value!![2])
        val intent = detail.next()
        assertEquals(3, (intent.getSerializableExtra(GalleryDetailActivity.EXTRA_IMAGES) as List<*>).size)
        val gallery = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
        gallery.onGalleryYoutubeClicked("stub-video-1001")
        // The YouTube click starts an activity with the id under EXTRA_VIDEO_ID.
        assertEquals("stub-video-1001", gallery.next().getStringExtra("EXTRA_VIDEO_ID"))
    }

    @Test
    fun opensDealerPageReviewsQualityLabelLeasingAndMessage() {
        val detail = open(1001)
        val seller = detail.awaitRow<SellerInformation> { !it.ratings.isNullOrEmpty() }
        detail.onActionClicked(VehicleDetailViewModel.ACTION_DEALER_LISTINGS)
        detail.next().let {
            assertEquals(DealerPageActivity::class.java.name, it.component!!.className)
            // The default of 0 makes a missing extra fail the comparison with 501.
            assertEquals(501, it.getIntExtra("extra.accountId", 0))
        }
        // Opens the reviews for the first previewed rating; start builds the screen that intent
        // names.
        detail.onRatingClicked(seller.ratings!![0].ratingId, 0)
        val reviews = start(detail.next())
        // The reviews screen must show the same average, 3.5, and count, 6, as the seller row.
        assertEquals("3.5", reviews.awaitText(R.id.averageRating))
        assertTrue(reviews.awaitText(R.id.rating_count).contains("6"))
        detail.onActionClicked(VehicleDetailViewModel.ACTION_QUALI_LOGO_BADGE)
        assertTrue(start(detail.next()).awaitText(R.id.tv_title).isNotEmpty())

        detail.onActionClicked(VehicleDetailViewModel.ACTION_LEASING)
        val leasing = start(detail.next())
        // The value is looked up only inside the purchase_price view.
        assertEquals("CHF 18'900.–", leasing.findViewById<View>(R.id.purchase_price).awaitText(R.id.leasing_property_value))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the button ignores taps within a second
        leasing.findViewById<View>(R.id.next_step_button).performClick()
        // After the click, the next step must show the request form, found once its name field
        // exists.
        await { leasing.findViewById<View?>(R.id.leasing_request_name_text_layout) }

        detail.onActionClicked(VehicleDetailViewModel.ACTION_MESSAGE)
        val contact = start(detail.next())
        assertEquals("Volkswagen Golf 1.5 TSI", contact.awaitText(R.id.tv_vehicle_name))
        // a captcha passed today: the reCAPTCHA service is not there under Robolectric
        (RuntimeEnvironment.getApplication() as App).aS24Component.preferenceManager().run {
            // Marks verification as executed, with the current epoch time in seconds as its last
            // run.
            putBoolean("PREFERENCES_SETTING", "IS_VERIFICATION_EXECUTED", true)
            putLong("PREFERENCES_SETTING", "LAST_VERIFICATION_EXECUTED_3", System.currentTimeMillis() / 1000)
        }
        mapOf(R.id.fist_name_edit to "Rita", R.id.last_name_edit to "Muster", R.id.edit_mail to "rita@example.com",
            R.id.edit_content to "Ist er noch da?").forEach { (id, text) -> contact.findViewById<TextView>(id).text = text }
        contact.findViewById<View>(R.id.button_send).performClick()
        await { contact.findViewById<View?>(R.id.tv_success_title) }
        // single fails unless exactly one lead reached the backend, and its firstName must be the
        // one typed.
        assertEquals("Rita", backend.backend.leads.single().get("firstName").asString)
    }

    @Test
    fun privateSellerHasNoDealerPageAndAnUnknownVehicleShowsTheError() {
        // Vehicle 1002 has a private seller, so there is no dealer page and the similar-vehicles
        // row shows no link.
        val detail = open(1002)
        assertFalse(detail.awaitRow<SellerInformation>().hasActiveDealerPage!!)
        assertFalse(detail.awaitRow<VehicleSimilar>().isLinkDisplayed)

        val unknown = open(9999)
        val title = await { unknown.findViewById<TextView>(R.id.tv_generic_error_title) }
        assertEquals(unknown.viewModel.translation.errorGeneralTitle(), title.text.toString())
        // On the error screen, no detail rows are shown.
        assertTrue(unknown.rows.isEmpty())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
