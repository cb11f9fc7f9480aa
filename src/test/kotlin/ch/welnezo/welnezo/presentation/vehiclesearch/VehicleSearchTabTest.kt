package ch.welnezo.welnezo.presentation.vehiclesearch

import android.os.Looper
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * P2 1+2: the main screen opens on the search tab, whose search button shows the stand-in's hit count for cars;
 * on a fresh start (no update worker has run) in the device's language, from the app's bundled texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr")
class VehicleSearchTabTest {

    @Test
    fun searchTabShowsLiveHitCount() {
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
            assertEquals("Afficher 4 véhicules", button.text.toString())
            assertTrue(asked.toString(), asked.any { it.startsWith("AS24_Android_SBG_Banner_") }) // the tab asks for its background ad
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
