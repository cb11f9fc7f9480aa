package ch.welnezo.welnezo.presentation.notifications.listofhits

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * P7 job 2: a search job saved as the result page saves it (the device registered with the install's push
 * token); the hits tab, opened as a search-job notification opens it, syncs and lists the device's hits.
 */
@RunWith(RobolectricTestRunner::class)
class HitsTabTest {

    @Test
    fun hitsTabListsTheSearchJobsHits() {
        val app = RuntimeEnvironment.getApplication()
        val added = (app as App).as24Component.addSearchJobUseCase().addSearchJob("vehtyp=10&make=2").test()
        repeat(200) { if (added.valueCount() == 0) idle() }
        val open = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_TAB_NOTIFICATION, true)
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        var list: RecyclerView? = null
        repeat(200) {
            list = main.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) < 2) idle()
        }
        // a group header and the one hit (vehicle 1003)
        val adapter = list!!.adapter!!
        assertEquals(listOf(12, 13), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
