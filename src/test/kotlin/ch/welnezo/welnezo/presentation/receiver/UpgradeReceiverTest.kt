/*
 * Uses the app component's rating service. It clears the rating for version 5.0.0 and counts five
 * searches, which turns hasAppRating on. It then broadcasts the package-replaced action to the app
 * and drains the main looper, so the receiver runs and clears the flag.
 */
package ch.welnezo.welnezo.presentation.receiver

import android.content.Intent
import android.os.Looper
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * P10 4: after an app update the rating prompt starts over, through the manifest's receiver.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeReceiverTest {

    @Test
    fun packageReplacedResetsTheRatingPrompt() {
        val app = RuntimeEnvironment.getApplication() as App
        val rating = app.as24Component.appRatingService()
        rating.clearAppRating("5.0.0")
        // Five counted searches are enough here to make the prompt due, as the assertion shows.
        repeat(5) { rating.increaseSearchCountTime() }
        assertTrue(rating.hasAppRating)

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // The broadcast is delivered on the main looper, so the looper must be drained before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rating.hasAppRating)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
