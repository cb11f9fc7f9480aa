package ch.welnezo.welnezo.presentation.account.biometric

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P1 4: the biometric screen as LoginFragment opens it to store, then to read back the password (as far as Robolectric goes). */
@RunWith(RobolectricTestRunner::class)
class BiometricTest {

    private fun run(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java, intent).setup().get()
        repeat(100) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); if (activity.isFinishing) return activity; Thread.sleep(20) }
        return activity
    }

    @Test
    fun storeThenRetrieve() {
        val open = Intent(RuntimeEnvironment.getApplication(), BiometricActivity::class.java)
        val store = run(Intent(open).putExtra("extra.state", 1).putExtra("extra.username", "test@example.com").putExtra("extra.password", "stub-password"))
        // Robolectric has no AndroidKeyStore: the key for the password can't be made, so the screen ends cancelled
        assertTrue(store.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).resultCode)
        // nothing stored: reading back ends cancelled without credentials, so LoginFragment keeps its form
        val read = run(Intent(open).putExtra("extra.state", 0))
        assertTrue(read.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(read).resultCode)
        assertNull(shadowOf(read).resultIntent?.getStringExtra("extra.password"))
    }
}
