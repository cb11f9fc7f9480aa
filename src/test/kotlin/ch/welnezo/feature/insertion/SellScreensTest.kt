/*
 * Drives the running App under Robolectric from MainActivity's sell tab, with AppTestBackend as a
 * class rule. Screens load data asynchronously, so most steps are followed by until, which idles
 * the main looper and polls a condition. host reads the NavHostFragment and its current
 * destination. next builds the activity that a screen has started from the intent its shadow
 * recorded. Tests that log in before main expect the sell tab to land on vehiclePool. The test
 * that logs in afterwards expects insertionLandingPage.
 */
package ch.welnezo.feature.insertion

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.TestCore
import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment
import ch.welnezo.feature.insertion.views.PredictedPriceEstimationLayout
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P13 jobs 1-5, 7 (screens; the jobs' steps are in the view-model tests): the selling screens open from the main screen's sell tab as the running app reaches them. */
@RunWith(RobolectricTestRunner::class)
class SellScreensTest {
    /**
     * Translations and master data are updated and awaited once per test instance, before any
     * activity is built.
     */
    private val app = (RuntimeEnvironment.getApplication() as App).also {
        it.aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        it.aS24Component.updateMasterDataUsecase().updateMasterData().blockingAwait()
    }

    /**
     * Runs up to 100 rounds of idle, check and 50 ms sleep, about 5 s in all. On a timeout it
     * returns silently, so every caller asserts the condition afterwards.
     */
    private fun until(c: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (c()) return; Thread.sleep(50) }
    }

    /**
     * This always selects insertionLandingPage. The tab argument is only the destination expected
     * after that selection, which depends on whether a user is logged in.
     */
    private fun main(tab: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.insertionLandingPage
        until { host(it).navController.currentDestination?.id == tab }
        assertEquals(tab, host(it).navController.currentDestination?.id)
    }

    /**
     * Assumes the first fragment of the activity is its NavHostFragment. Any other fragment throws
     * ClassCastException.
     */
    private fun host(a: FragmentActivity) = a.supportFragmentManager.fragments.first() as NavHostFragment

    /**
     * nextStartedActivity removes the intent from the shadow, so callers wait with
     * peekNextStartedActivity first and leave the intent for this call.
     */
    private fun <T : FragmentActivity> next(main: MainActivity, type: Class<T>) =
        Robolectric.buildActivity(type, shadowOf(main).nextStartedActivity).setup().get()

    @Test
    fun myListingsOpenTheListingDetail() {
        app.aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val main = main(R.id.vehiclePool)
        val list = host(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // childCount > 1 ensures that getChildAt(1), the first listing row after the header, has
        // been laid out.
        until { list.adapter?.itemCount == 4 && list.childCount > 1 }
        assertEquals(4, list.adapter!!.itemCount) // the header and the user's three listings
        list.getChildAt(1).findViewById<View>(R.id.vVehicleInfoTop).performClick()
        until { shadowOf(main).peekNextStartedActivity() != null }
        val detail = next(main, MyListingDetailActivity::class.java)
        // The primary navigation fragment of the nav host's child manager is the destination
        // currently shown.
        val page = host(detail).childFragmentManager.primaryNavigationFragment as EditListingDetailFragment
        until { page.view?.findViewById<TextView>(R.id.typeFullName)?.text?.isNotEmpty() == true }
        assertEquals("Volkswagen Golf 1.4 TSI", page.requireView().findViewById<TextView>(R.id.typeFullName).text.toString())
        // The price is shown with an apostrophe as the thousands separator.
        assertEquals("15'900", page.requireView().findViewById<TextView>(R.id.priceEditText).text.toString())

        // A 64x48 photo picked in the image picker is uploaded and shows as one more image.
        val images = { page.requireView().findViewById<ViewPager2>(R.id.imageViewPager).adapter?.itemCount ?: 0 }
        val before = images()
        // Writes a real 64x48 JPEG to the cache directory, so the picker returns a decodable file
        // URI.
        val photo = File(detail.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Follows the whole picker round trip in order. Tapping the add button records a
        // start-for-result on the detail activity, and the picker is built from that intent. Media
        // permissions are granted before setup, so they are in place when the picker is created.
        // After an idle the chooser dialog shows and the gallery row is tapped. The picker is then
        // given the file URI as the gallery result. Its own result is handed back to the detail
        // activity under the original request intent.
        val pickPhoto = {
            page.requireView().findViewById<View>(R.id.addImageBtn).performClick()
            val pick = shadowOf(detail).nextStartedActivityForResult
            val controller = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent)
            shadowOf(controller.get().application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            val picker = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageFromGalleryLayout).performClick()
            shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        }
        pickPhoto()
        // The upload is asynchronous, so the image count is polled before the assertion.
        until { images() == before + 1 }
        assertEquals(before + 1, images())

        // The stand-in refuses the next one (its image limit): a snackbar, and no new upload until its action is pressed.
        val selling = backend.backend.data("selling").apply { addProperty("maxImages", before + 1) }
        pickPhoto()
        until { snackbar(detail) != null }
        // The limit is raised again, and about a second of idling follows. The unchanged count
        // then shows that nothing retries the upload by itself.
        selling.addProperty("maxImages", 5)
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(before + 1, images())
        // Only the snackbar's action repeats the upload, which brings the count to before + 2.
        detail.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        until { images() == before + 2 }
        assertEquals(before + 2, images())
    }

    /**
     * Gives null when no snackbar view is in the window.
     */
    private fun snackbar(a: FragmentActivity) = a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun boosterIsPaidThroughThePaymentService() {
        app.aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val main = main(R.id.vehiclePool)
        val list = host(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        until { list.adapter?.itemCount == 4 && list.childCount > 1 }
        // Paid: booked and no error. A failed payment: the error is shown.
        for (result in listOf(PaymentProcessState.COMPLETED, PaymentProcessState.ERROR)) {
            list.getChildAt(1).findViewById<View>(R.id.btnActiveBooster).performClick()
            until { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
            // The payment result is queued before the confirm button in the bottom sheet is
            // tapped, with an exception only for ERROR.
            PaymentProcessAndroid.setNextResultForTest(result, if (result == PaymentProcessState.ERROR) Exception("declined") else null)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnActiveBooster).performClick()
            // For COMPLETED no snackbar is expected, so this wait runs its whole timeout before
            // the assertion checks that none appeared.
            until { snackbar(main) != null }
            assertEquals(result == PaymentProcessState.ERROR, snackbar(main) != null)
        }
    }

    @Test
    fun sellByVehicleIdentification() {
        // main runs before login, so the sell tab is expected to stay on the landing page. Login
        // then takes place before the insertion menu is opened.
        val main = main(R.id.insertionLandingPage)
        app.aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        main.navigate(NavigationListener.MENU_INSERTION)
        shadowOf(Looper.getMainLooper()).idle()
        host(main).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.mobile_web_link).performClick()
        val veId = next(main, VehicleIdentificationActivity::class.java)
        until { host(veId).childFragmentManager.primaryNavigationFragment is VehicleIdentificationFragment }
        assertTrue(host(veId).childFragmentManager.primaryNavigationFragment is VehicleIdentificationFragment)
        // Reads the current destination's view on each call, because the shown fragment changes as
        // the flow moves on.
        val page = { host(veId).childFragmentManager.primaryNavigationFragment!!.requireView() }
        pickYear(page(), 2019)
        until { page().findViewById<View>(R.id.makeLayout).isShown }
        page().findViewById<View>(R.id.makeEditText).performClick()
        until { host(veId).childFragmentManager.primaryNavigationFragment is VeIdSearchMakeFragment }
        // Each option appears only after the previous choice has loaded. Wrapping each tap in
        // until retries it until that text is shown.
        for (name in listOf("Volkswagen", "Golf", "Benzin", "Golf 1.4 TSI")) until { tap(page(), name) }
        until { page().findViewById<View>(R.id.nextButton).isShown }
        page().findViewById<View>(R.id.nextButton).performClick()
        until { shadowOf(veId).peekNextStartedActivity() != null }
        // The id is read from the started intent's extra and is 0 if the extra is missing.
        val created = shadowOf(veId).nextStartedActivity.getIntExtra("extra.vehicleId", 0)
        val draft = app.aS24Component.insertionService().fetchVehicle(created, "de").blockingGet() // created on the backend
        // Comparing a pair checks the type name and the status in one assertion.
        assertEquals("Golf 1.4 TSI" to 32, draft.typeName to draft.statusId)
    }

    /** Taps the clickable row or option that shows [text]. */
    private fun tap(v: View, text: String): Boolean =
        if (v is TextView && v.isShown && v.text.toString() == text) generateSequence(v as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() != null
        else v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), text) }

    /**
     * first throws NoSuchElementException if no list item equals the year's string, such as
     * "2019".
     */
    private fun pickYear(page: View, year: Int) {
        page.findViewById<View>(R.id.fistRegYearEditText).performClick()
        val years = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        years.performItemClick(null, (0 until years.count).first { years.adapter.getItem(it) == "$year" }, 0)
    }

    @Test
    fun priceEstimationFromTheLandingPage() {
        val main = main(R.id.insertionLandingPage)
        val landing = host(main).childFragmentManager.primaryNavigationFragment!!.requireView()
        // The landing page fills this text asynchronously, so the test waits until it is
        // non-empty.
        until { landing.findViewById<TextView>(R.id.startingListingPricingDays).text.isNotEmpty() }
        assertEquals("30 Tage gratis", landing.findViewById<TextView>(R.id.startingListingPricingDays).text.toString())
        landing.findViewById<View>(R.id.priceEstimationButton).performClick()
        val estimation = next(main, PriceEstimationActivity::class.java)
        until { host(estimation).childFragmentManager.primaryNavigationFragment is PriceEstimationFragment }
        assertTrue(host(estimation).childFragmentManager.primaryNavigationFragment is PriceEstimationFragment)
        val page = { host(estimation).childFragmentManager.primaryNavigationFragment!!.requireView() }
        pickYear(page(), 2019)
        until { page().findViewById<View>(R.id.makeLayout).isShown }
        page().findViewById<View>(R.id.makeEditText).performClick()
        for (name in listOf("Volkswagen", "Golf", "Benzin", "Golf 1.4 TSI")) until { tap(page(), name) }
        // idleFor moves the main looper's clock forward 300 ms, so the delayed scroll runs before
        // the footer is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the page scrolls to the picked option
        until { page().findViewById<View>(R.id.footerInfo).isShown }
        // The text is set directly rather than typed.
        page().findViewById<TextView>(R.id.kilometerEditText).text = "50000"
        page().findViewById<TextView>(R.id.emailEditText).text = "seller@example.com"
        page().findViewById<View>(R.id.nextButton).performClick()
        // Gives null until the result page is the current destination, so the wait below reads 0
        // meanwhile.
        val price = { (host(estimation).childFragmentManager.primaryNavigationFragment as? PriceEstResultPageFragment)
            ?.view?.findViewById<PredictedPriceEstimationLayout>(R.id.predictedPriceEstimation) }
        until { (price()?.priceLowerBound ?: 0) > 0 }
        // Passes only if 1 ≤ lower < upper: 12000 and 15000 pass, while 15000 and 15000 fail.
        assertTrue(price()!!.priceLowerBound in 1 until price()!!.priceUpperBound) // the estimate is shown
        // Signed in, the estimated vehicle becomes a listing, opened for editing with its mileage.
        app.aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        page().findViewById<View>(R.id.createListingButton).performClick()
        until { shadowOf(estimation).peekNextStartedActivity() != null }
        // The 50000 typed into the kilometre field must reach the editing screen unchanged.
        assertEquals(50000, shadowOf(estimation).nextStartedActivity.getIntExtra("extra.vehicle.km", 0))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
