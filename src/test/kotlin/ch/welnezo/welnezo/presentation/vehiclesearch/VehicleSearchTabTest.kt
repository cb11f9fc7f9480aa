package ch.welnezo.welnezo.presentation.vehiclesearch

import android.os.Looper
import android.widget.TextView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** P2 1+2: the main screen opens on the search tab, whose search button shows the stand-in's hit count for cars. */
@RunWith(RobolectricTestRunner::class)
class VehicleSearchTabTest {

    @Test
    fun searchTabShowsLiveHitCount() {
        // The translations of the stand-in, as the app's update worker fetches them.
        (RuntimeEnvironment.getApplication() as App).aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        val asked = mutableListOf<String>() // the ad placements that the stand-in had no ad for
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("NoAdListener:onNoAd: ")) asked += message.substringAfter(": ")
            }
        }
        Timber.plant(tree)
        try {
            val button = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<TextView>(R.id.btnExecuteSearch)
            repeat(200) {
                if (!button.text.contains("4") || asked.isEmpty()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
            }
            assertEquals("4 Fahrzeuge anzeigen", button.text.toString())
            assertTrue(asked.contains("AS24_Android_SBG_Banner_DE")) // the tab asks for its background ad
        } finally {
            Timber.uproot(tree)
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
