package ch.welnezo.welnezo.presentation.vehiclesearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val button = main.findViewById<TextView>(R.id.btnExecuteSearch)
            repeat(200) {
                if (!button.text.contains("4") || asked.isEmpty()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
            }
            assertEquals("Afficher 4 véhicules", button.text.toString())
            assertTrue(asked.toString(), asked.any { it.startsWith("AS24_Android_SBG_Banner_") }) // the tab asks for its background ad

            // VW, then Golf, with the count answers in reverse order: the button keeps the newest count (1 Golf, not 2 VWs)
            val tasks = mutableListOf<Runnable>()
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { tasks += it } }
            try {
                main.findViewById<View>(R.id.btnAddVehicleSlot).performClick()
                val make = shadowOf(main).nextStartedActivityForResult.intent
                shadowOf(main).receiveResult(make, Activity.RESULT_OK, Intent().putExtras(make).putExtra("result.make", "1"))
                val model = shadowOf(main).nextStartedActivityForResult.intent
                shadowOf(main).receiveResult(model, Activity.RESULT_OK, Intent().putExtras(model).putExtra("result.model", "101"))
            } finally {
                RxJavaPlugins.setIoSchedulerHandler(null)
            }
            tasks.reversed().forEach { it.run() }
            repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals("Afficher 1 véhicules", button.text.toString())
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
