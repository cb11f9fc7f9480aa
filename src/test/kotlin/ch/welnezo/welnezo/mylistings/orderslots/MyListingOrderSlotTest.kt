/*
 * Logs in, opens the listing screen and waits for its four items, then opens
 * MyListingOrderSlotActivity and clicks its order button. The started VIEW intent must carry a URL
 * for the backend's slots page with a token query. The URL must also have no leftover brace. The
 * started activity is peeked while polling, then taken for the checks.
 */
package ch.welnezo.welnezo.mylistings.orderslots

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6 job 10: ordering more listing slots opens the stand-in's slots page signed with the user's token. */
@RunWith(RobolectricTestRunner::class)
class MyListingOrderSlotTest {

    @Test
    fun orderSlotsOpensSignedWebPage() {
        (RuntimeEnvironment.getApplication() as App).aS24Component.userService().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val list = Robolectric.buildActivity(MyListingActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        repeat(200) { if ((list.adapter?.itemCount ?: 0) < 4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        val slots = Robolectric.buildActivity(MyListingOrderSlotActivity::class.java).setup().get()
        slots.findViewById<Button>(R.id.btnOrderSlot).performClick()
        // Polls up to 200 rounds of 25 ms until a started activity is queued; peek leaves it in
        // the queue for the next line.
        repeat(200) { if (shadowOf(slots).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // Unlike the peek above, this removes the intent from the queue.
        val page = shadowOf(slots).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        val url = page.data.toString()
        // The URL must start with the backend's base URL plus /web/slots?token= and must contain
        // no '{', so an unfilled template placeholder fails. The URL itself is the failure
        // message.
        assertTrue(url, url.startsWith(backend.backend.url() + "/web/slots?token=") && !url.contains("{"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
