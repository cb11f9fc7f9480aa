/*
 * Exercises the login prompt sheet inside a Robolectric-built MainActivity in two ways. The first
 * test shows the sheet directly and logs in through its fields. The second starts at the splash
 * screen with the remote-config flag switched on and expects the main screen to show the sheet by
 * itself. Both tests poll the main looper in bounded loops that mix looper time with real sleeps,
 * because the login and the config fetch finish off the main thread. The class-level backend rule
 * serves both tests.
 */
package ch.welnezo.welnezo.account.loginsplash

import android.os.Looper.getMainLooper
import android.view.View
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.shared.views.InputView
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P1 3+6: the login prompt sheet, shown on the main screen as MainActivity shows it, logs in through its nested login screen and closes. */
@RunWith(RobolectricTestRunner::class)
class LoginSplashTest {

    @Test
    fun sheetLogsInAndCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tag is the key every later lookup uses; a different tag would make the lookups
        // return null.
        LoginSplashFragment().also { it.isCancelable = true }.show(main.supportFragmentManager, "LoginBottomSheetFragment")
        // Idling runs the pending fragment transaction, so the sheet has a view before requireView
        // is called.
        shadowOf(getMainLooper()).idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment")!!.requireView()
        sheet.findViewById<InputView>(R.id.edtEmailOrUsername).setText("test@example.com")
        sheet.findViewById<InputView>(R.id.edtPassword).setText("stub-password")
        sheet.findViewById<View>(R.id.btnLogin).performClick()
        // Up to 200 rounds of 20 ms looper time plus a 25 ms real sleep. Once the sheet is gone,
        // return@repeat only ends that round: later rounds still idle but skip the sleep.
        repeat(200) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            if (main.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") == null) return@repeat
            Thread.sleep(25)
        }
        assertNull(main.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment"))
        // Also checking the app component's user service means a sheet closed without a login
        // fails the test.
        assertTrue((RuntimeEnvironment.getApplication() as App).as24Component.userService().isLoggedIn)
    }

    /** Issue 21.6: the backend stand-in's remote config turns the login prompt at start on; the splash's fetch reads it. */
    @Test
    @Config(qualifiers = "de")
    fun remoteConfigTurnsTheLoginPromptAtStartOn() {
        val config = backend.backend.data("remoteConfig")
        // The flag must be set before the splash is built, because the splash's fetch reads it.
        config.addProperty("splash_login_enabled", "true")
        try {
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().resume().get()
            var next: android.content.Intent? = null
            // Polls until the splash starts its next activity. That intent then builds
            // MainActivity, which receives whatever extras the splash put on it.
            repeat(200) { if (next == null) { shadowOf(getMainLooper()).idle(); next = shadowOf(splash).nextStartedActivity; Thread.sleep(20) } }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            shadowOf(getMainLooper()).idle()
            // No test code shows the sheet here, so a non-null lookup means MainActivity showed
            // it.
            assertNotNull(main.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment"))
        } finally {
            // Restored in finally so that, even after a failure, other tests using the same class
            // backend see the flag off.
            config.addProperty("splash_login_enabled", "false")
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
