/*
 * Drives the running app from MainActivity: it selects the More tab, clicks the menu row whose
 * title equals the localized dashboard.buttontitle.insurance text, and checks that
 * InsuranceHubActivity is started. It then builds that activity from the captured intent and
 * checks the first hub row's description and that the insurance link is visible. The class rule
 * starts the Backend before any test runs, so the app's graph talks to it. Both lists fill
 * asynchronously, so laidOut waits for enough items and then gives the list a fixed size so its
 * child views exist.
 */
package ch.welnezo.utilities.insurance

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P20: the More tab's insurance entry opens the insurance hub, which shows the hub of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InsuranceHubFromMoreTest {

    /**
     * Polls up to 200 times, sleeping 20 ms and draining the main looper, until the adapter holds
     * at least count items; it does not fail on timeout. It then measures and lays out at
     * 1080x4000, because a RecyclerView that was never laid out has no child views to look up or
     * click.
     */
    private fun RecyclerView.laidOut(count: Int) = apply {
        repeat(200) { if ((adapter?.itemCount ?: 0) < count) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun moreTabOpensTheHub() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host's primaryNavigationFragment is the fragment of the selected tab, More,
        // whose root view is the menu RecyclerView.
        val more = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!
        // The row is found by its localized title rather than its position, so the match follows
        // the text shown to the user.
        val title = (RuntimeEnvironment.getApplication() as App).aS24Component.localizationUseCase().localize("dashboard.buttontitle.insurance")
        val menu = (more.requireView() as RecyclerView).laidOut(8)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtTitle)?.text?.toString() == title }.performClick()

        // Robolectric records the started activity instead of launching it, so the hub is built
        // from this intent below.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(InsuranceHubActivity::class.java.name, opened.component!!.className)
        val hub = Robolectric.buildActivity(InsuranceHubActivity::class.java, opened).setup().get()
        // Waiting for 10 items makes sure the backend response has been applied before row 0 is
        // read.
        val list = hub.findViewById<RecyclerView>(R.id.rv_insurance_hub).laidOut(10)
        assertEquals("Die passende Autoversicherung finden.", list.getChildAt(0).findViewById<TextView>(R.id.text_insurance_description)?.text?.toString())
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.link_insurance).visibility)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
