/*
 * Sends the notification's add-to-favourites action straight to
 * NotificationActionBroadcastReceiver.onReceive, then polls the app's favourite service until
 * vehicle 1003 is saved. A backend is started once for the class before any test, its port is
 * published as the stub.port system property, and it is stopped after all tests.
 */
package ch.welnezo.welnezo.domain.common.notifications

import android.content.Intent
import android.os.Looper
import ch.welnezo.welnezo.App
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** P7 job 6: the hit notification's "add to favourites" action saves the vehicle as a favourite. */
@RunWith(RobolectricTestRunner::class)
class AddFavoriteActionTest {

    @Test
    fun addFavoriteActionSavesTheHit() {
        val app = RuntimeEnvironment.getApplication() as App
        // The intent carries vehicle id 1003 and notification id 7.
        val tap = Intent(NotificationActionBroadcastReceiver.ACTION_ADD_FAVORITE)
            .putExtra("extra.vehicleId", 1003).putExtra("extra.notificationId", 7)
        NotificationActionBroadcastReceiver().onReceive(app, tap)
        val favorites = app.as24Component.favoriteService()
        // Up to 200 rounds; the 25 ms sleep happens only while the vehicle is not yet a favourite.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!favorites.isFavorite(1003)) Thread.sleep(25)
        }
        assertTrue(favorites.isFavorite(1003))
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            // Set in class setup, so the property exists before the test creates any request.
            System.setProperty("stub.port", backend.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
