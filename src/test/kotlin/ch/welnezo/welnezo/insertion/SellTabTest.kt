/*
 * Checks that the main activity, started with its insertion-landing intent, selects the landing
 * tab and shows the landing fragment, and that the insertion menu entry then swaps in the
 * insertion fragment. A class-wide AppTestBackend rule backs the App for the test. Translations
 * are fetched first, so the next button can show its localized German text. After each navigation
 * step the main looper is drained, because the nav host's fragment transactions run on it.
 */
package ch.welnezo.welnezo.insertion

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.insertion.controllers.InsertionLandingPageFragment
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.main.NavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6 jobs 1-2: the main screen opened on its sell tab shows the landing page; the manual insertion opens from it. */
@RunWith(RobolectricTestRunner::class)
class SellTabTest {

    @Test
    fun sellTabShowsLandingPageThenInsertion() {
        // The translations of the stand-in, as the app's update worker fetches them.
        (RuntimeEnvironment.getApplication() as App).aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        // The landing tab comes from this intent, not from a click on the bottom navigation.
        val intent = MainActivity.createInsertionLandingPageIntent(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Until the main looper is idled, the nav host's transaction may still be pending and the
        // primary navigation fragment unset.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.insertionLandingPage, main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
        val landing = host.childFragmentManager.primaryNavigationFragment as InsertionLandingPageFragment
        // This text only matches after the translation update above has completed.
        assertEquals("Weiter", landing.requireView().findViewById<TextView>(R.id.buttonNext).text.toString())

        // Navigation goes through the activity's NavigationListener entry, and the next idle lets
        // the transaction commit.
        main.navigate(NavigationListener.MENU_INSERTION)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is InsertionFragment)
        // Both the shown fragment and the nav controller's destination are checked, so they must
        // agree.
        assertEquals(R.id.insertion, host.navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
