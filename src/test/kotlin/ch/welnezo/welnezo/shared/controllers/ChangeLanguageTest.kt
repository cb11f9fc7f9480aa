/*
 * Opens a WebViewActivity on about:blank as a screen built on the base activity, calls
 * changeLanguage and picks the second entry of the dialog's list. After the main looper runs, the
 * app component must report "fr" as its current language, and the screen must have started
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP set. Instead of a class rule, a stub Backend starts on
 * a free port before the class runs. Its port is published in the stub.port system property and
 * the backend is stopped after the class.
 */
package ch.welnezo.welnezo.shared.controllers

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.webview.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** P9 8: the base activity's language dialog sets the picked language and reopens the main screen. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {

    @Test
    fun pickedLanguageIsSetAndMainScreenReopens() {
        val start = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("extra.url", "about:blank")
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, start).setup().get()

        screen.changeLanguage()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The list holds three languages; index 1 is the one that must yield "fr" below.
        assertEquals(3, dialog.listView.adapter.count)
        // Position 1 with id 1 picks the second entry; no row view is passed.
        dialog.listView.performItemClick(null, 1, 1)
        // Idling runs the work posted to the main looper by the pick before the language and the
        // started intent are read.
        shadowOf(Looper.getMainLooper()).idle()

        val app = RuntimeEnvironment.getApplication() as App
        assertEquals("fr", app.as24Component.localizationUseCase().currentLanguage.isoCode)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The mask keeps only this flag, so other flags set on the intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the system choose a free port; the actual one is read back from
            // backend.port.
            backend = Backend.start(0)
            System.setProperty("stub.port", backend.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
