/*
 * Walks the login flow in the running app against the class-rule Backend. The first test opens
 * More and clicks the account header, then logs in on LoginActivity with typed credentials. It
 * checks the OK result code, the component's login state, the biometric offer started from
 * MainActivity, and the e-mail in the header after a pause and resume. It then opens the account
 * sheet twice: its first row must start a VIEW intent, and its second must log out, which empties
 * and hides the e-mail. The second test checks that the register screen receives the e-mail typed
 * on the login screen. Every asynchronous step is waited for with idleUntil.
 */
package ch.welnezo.welnezo.account.login

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.register.controllers.RegisterActivity
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity
import ch.welnezo.welnezo.shared.views.InputView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * P1 1+6: More's account header opens the login screen; logging in closes it with OK, keeps the token and the header
 * shows the user. P1 5: the header then opens the account sheet: change password opens the web page, log out signs out.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Runs up to 200 rounds, each advancing the main looper clock by 20 ms and sleeping 25 ms, and
     * returns as soon as done holds. On timeout it returns quietly, leaving the next check to
     * fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(25) }
    }

    @Test
    fun logInFromMoreThenLogOutInTheAccountSheet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.more
        var header: View? = null
        // The predicate stores the view in header, so the same loop both waits for the view and
        // hands it out.
        idleUntil { header = main.get().findViewById(R.id.manageAccount); header != null }
        header!!.performClick()

        // LoginActivity is built from the intent the header click started, so it gets whatever
        // extras MainActivity put there.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        login.get().findViewById<InputView>(R.id.edtEmailOrUsername).setText("test@example.com")
        login.get().findViewById<InputView>(R.id.edtPassword).setText("stub-password")
        login.get().findViewById<View>(R.id.btnLogin).performClick()
        idleUntil { login.get().isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
        val component = (RuntimeEnvironment.getApplication() as App).as24Component
        assertTrue(component.userService().isLoggedIn)
        // P1 4: a manual log in offers to store the password for biometric log in
        assertEquals(BiometricActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        // The e-mail is read only after MainActivity goes through pause and resume, as it does
        // when a screen closes over it.
        main.pause().resume()
        idleUntil { main.get().findViewById<TextView>(R.id.email).text.isNotEmpty() }
        assertEquals("test@example.com", main.get().findViewById<TextView>(R.id.email).text.toString())

        val more = main.get().supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!
        // Waits until the AccountBottomSheetFragment in More's child fragment manager has bound
        // the row at adapter position i, and returns null if it never does, so the caller's !!
        // fails.
        fun sheetRow(i: Int): View? {
            var row: View? = null
            idleUntil { row = more.childFragmentManager.findFragmentByTag("AccountBottomSheetFragment")?.view
                ?.findViewById<RecyclerView>(R.id.rvAccountFeatureList)?.findViewHolderForAdapterPosition(i)?.itemView; row != null }
            return row
        }
        main.get().findViewById<View>(R.id.manageAccount).performClick()
        sheetRow(0)!!.performClick() // change password
        var page: Intent? = null
        idleUntil { page = shadowOf(main.get()).nextStartedActivity; page != null }
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        main.get().findViewById<View>(R.id.manageAccount).performClick()
        sheetRow(1)!!.performClick() // log out
        // Logging out counts as done only once both the service state and the header's e-mail text
        // are cleared.
        idleUntil { !component.userService().isLoggedIn && main.get().findViewById<TextView>(R.id.email).text.isEmpty() }
        assertFalse(component.userService().isLoggedIn)
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.email).visibility)
    }

    @Test
    fun registerTakesTheTypedEmail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<InputView>(R.id.edtEmailOrUsername).setText("new@example.com")
        login.findViewById<View>(R.id.btnGoToRegister).performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(login).nextStartedActivity; next != null }
        val register = Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
        shadowOf(getMainLooper()).idle()
        // The e-mail typed on the login screen must have been carried into the register screen's
        // field.
        assertEquals("new@example.com", register.findViewById<InputView>(R.id.edtEmailOrUsername).text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
