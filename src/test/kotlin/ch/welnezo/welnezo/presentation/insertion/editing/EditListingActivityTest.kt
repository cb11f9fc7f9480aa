/*
 * Drives the real edit-listing activity under Robolectric against the app's test backend, which
 * the class rule starts once for the class. The test logs in through the app component and opens
 * the activity for vehicle 3001. It waits for the loaded price, edits price and mileage, and
 * checks the contact page. It then presses back and reads the vehicle from the insertion service
 * to see what was stored.
 */
package ch.welnezo.welnezo.presentation.insertion.editing

import android.content.Intent
import android.os.Looper
import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views.EditContactAddressAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6 job 5: edit listing, opened as the vehicle pool opens it (InsertionNavigatorImpl), saves the new price and mileage on leaving; its contact tab shows and saves the addresses. */
@RunWith(RobolectricTestRunner::class)
class EditListingActivityTest {

    /**
     * Polls up to 200 times, each time draining the main looper and then sleeping 25 ms, so it
     * waits about five seconds at most. It returns the first non-null result of check, or null on
     * timeout, which the callers turn into assertion failures.
     */
    private fun <T> waitFor(check: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun leavingSavesPriceAndMileage() {
        val component = (RuntimeEnvironment.getApplication() as App).as24Component
        component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), EditListingActivity::class.java)
            .putExtra("extra.vehicleId", 3001).putExtra("extra.deletable", false)
        val activity = Robolectric.buildActivity(EditListingActivity::class.java, intent).setup().get()
        val price = activity.findViewById<TextInputLayout>(R.id.vehiclePrice).editText!!
        // ifEmpty maps an empty field to null, so waitFor keeps polling until the loaded price is
        // shown.
        assertEquals("15900", waitFor { price.text.toString().ifEmpty { null } })
        price.setText("14500")
        activity.findViewById<TextInputLayout>(R.id.vehicleKilometer).editText!!.setText("70000")
        // the contact tab shows the user's addresses with their countries, then leaving commits it
        val pager = activity.findViewById<ViewPager>(R.id.vpEditListing)
        // The contact page is the second-to-last page. With five pages, for example, this selects
        // index 3.
        pager.currentItem = pager.adapter!!.count - 2
        // Searches the pager's current children for a RecyclerView that has the contact address
        // adapter and at least one row. takeIf turns false into null, so waitFor retries.
        assertTrue(waitFor { (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }
            .any { it?.adapter is EditContactAddressAdapter && it.adapter!!.itemCount > 0 }.takeIf { it } } == true)
        // Leaving triggers the save, and the test waits for the activity to finish before reading
        // the stored values.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.isFinishing.takeIf { it } } == true)
        // Reads the vehicle again, in German, to see what the save wrote.
        val saved = component.insertionService().fetchVehicle(3001, "de").blockingGet()
        assertEquals(14500, saved.price)
        assertEquals(70000, saved.km)
    }

    companion object {
        /**
         * One backend is shared by every test of this class and is up before the app component is
         * used.
         */
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
