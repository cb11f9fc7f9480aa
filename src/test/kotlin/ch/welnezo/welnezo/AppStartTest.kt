package ch.welnezo.welnezo

import android.content.Intent
import android.os.Looper

import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The program's start as the manifest has it: App builds its graph, the launcher hands on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appBuildsItsGraphOnStart() {
        val app = RuntimeEnvironment.getApplication() as App
        // Both properties, whose names differ only in case, must return the same component
        // instance.
        assertSame(app.as24Component, app.aS24Component)
        assertNotNull(app.androidInjector())
        assertEquals("http://127.0.0.1:${backend.port}/public/v4.5/", app.as24Component.retrofit().baseUrl().toString())
    }

    @Test
    fun launcherOpensMainScreenWithItsTabs() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Only create and start are run, not the full setup; the splash hands on by starting the
        // next activity, which is polled for below.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).create().start().get()
        var next: Intent? = null
        // Up to 200 rounds of idling, checking and sleeping 25 ms; once next is set, the remaining
        // rounds do nothing.
        repeat(200) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(splash).nextStartedActivity
                if (next == null) Thread.sleep(25)
            }
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView).menu
        assertEquals(5, tabs.size())
        assertEquals(R.id.search, tabs.getItem(0).itemId)
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the backend pick a free port, and the property is set before App reads
            // it when building its graph.
            backend = Backend.start(0)
            System.setProperty("stub.port", backend.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
