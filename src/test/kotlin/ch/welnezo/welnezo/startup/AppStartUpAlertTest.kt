/*
 * Edits the class-rule backend's settings data before the app reads it, setting a later
 * modification date and a minimal Android version of "99.0.0". The settings use case is then
 * initialized, blocking, and the main activity is started. The test polls until a dialog appears
 * and checks that it belongs to the main activity and shows the German outdated message that the
 * "de" qualifier selects.
 */
package ch.welnezo.welnezo.startup

import android.os.Looper.getMainLooper
import android.widget.TextView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** P0 3: a minimal app version above this one in the served settings shows the outdated alert on the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class AppStartUpAlertTest {

    @Test
    fun outdatedVersionShowsAlertOnMainScreen() {
        // The data object is changed in place, so the backend serves these values to the
        // initialize call that follows.
        backend.backend.data("settings").apply {
            addProperty("dateModified", "2030-01-01T00:00:00Z")
            getAsJsonObject("settings").addProperty("minimalAppVersionAndroid", "99.0.0")
        }
        // As UpdateDataWorker does at start.
        (RuntimeEnvironment.getApplication() as App).as24Component.settingsUseCase().initialize().blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Up to 100 tries of 20 ms, idling the main looper each time; if no dialog appears, the !!
        // below fails.
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(20); shadowOf(getMainLooper()).idle() } }
        val dialog = ShadowDialog.getLatestDialog()!!
        // The dialog's owner must be this main activity instance.
        assertEquals(main, dialog.ownerActivity)
        assertEquals("Diese Version wird bald nicht mehr unterstützt. Bitte aktualisieren Sie die App.", dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
