/*
 * Drives the edit-address activity for the billing address against the class-wide test backend,
 * after a login through the app component. open() starts the activity and waits until the street
 * field is filled from the loaded address. The test first saves with a two-digit zip and expects a
 * field error while the screen stays open. It then saves with a valid zip and expects the screen
 * to finish with RESULT_OK. Finally it opens the screen again to read the stored street.
 */
package ch.welnezo.welnezo.presentation.user.editaddress

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.users.models.Address
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P9 job 9: the user's billing address is loaded, edited and saved; a bad zip code is refused with a field error. */
@RunWith(RobolectricTestRunner::class)
class EditAddressTest {

    @Test
    fun billingAddressIsEditedAndSaved() {
        (RuntimeEnvironment.getApplication() as App).aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val screen = open()
        val street = screen.findViewById<TextInputLayout>(R.id.contact_street_layout).editText!!
        val zip = screen.findViewById<TextInputLayout>(R.id.contact_zip_layout)
        assertEquals("Bahnhofstrasse 1", street.text.toString())

        street.setText("Seestrasse 5")
        // A two-digit zip must be refused; the accepted case below uses four digits.
        zip.editText!!.setText("12")
        screen.findViewById<View>(R.id.btnSave).performClick()
        // Waits, at most about five seconds, until the zip field shows its error.
        idleUntil { zip.error != null }
        assertNotNull(zip.error)
        // A refused save keeps the screen open.
        assertFalse(screen.isFinishing)

        zip.editText!!.setText("8002")
        screen.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // A fresh screen loads the address again, so the new street shows that the save was
        // stored.
        assertEquals("Seestrasse 5", open().findViewById<TextInputLayout>(R.id.contact_street_layout).editText!!.text.toString())
    }

    private fun open(): EditAddressActivity {
        val screen = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent().putExtra(EditAddressActivity.EXTRA_ADDRESS_TYPE, Address.TYPE_BILLING)).setup().get()
        // The street field is filled only once the address has loaded, so a non-empty field marks
        // the end of loading.
        idleUntil { screen.findViewById<TextInputLayout>(R.id.contact_street_layout).editText!!.length() > 0 }
        return screen
    }

    /**
     * Always runs 200 rounds, but drains the looper and sleeps 25 ms only while done is false. It
     * returns nothing, so the callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) =
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
