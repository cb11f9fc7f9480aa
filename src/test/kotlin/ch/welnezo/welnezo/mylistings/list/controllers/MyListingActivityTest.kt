/*
 * Logs the test user in through the app component, opens MyListingActivity and waits until its
 * adapter holds four items. It then lays out the list so that rows are bound, and checks the
 * vehicle name in the second child row.
 */
package ch.welnezo.welnezo.mylistings.list.controllers

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6 job 9 from its screen: my listings shows the logged-in user's listings of the stand-in under its header. */
@RunWith(RobolectricTestRunner::class)
class MyListingActivityTest {

    @Test
    fun screenListsTheUsersListings() {
        (RuntimeEnvironment.getApplication() as App).aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val activity = Robolectric.buildActivity(MyListingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Polls up to 200 rounds of idle plus a 25 ms sleep, about 5 seconds, while fewer than 4
        // items are present; a missing adapter counts as 0.
        repeat(200) { if ((list.adapter?.itemCount ?: 0) < 4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(4, list.adapter!!.itemCount)
        // Measuring and laying out into a 1000 by 4000 box makes the RecyclerView create child
        // rows, which the checks below read.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        repeat(100) { if (list.childCount < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // Child 1 is checked rather than child 0, which is the header row.
        assertEquals("Volkswagen Golf 1.4 TSI", list.getChildAt(1).findViewById<TextView>(R.id.txtName).text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
