/*
 * Checks two screens that are opened without the app graph, one on a plain AppCompatActivity host
 * and one from a bare intent. The information bottom sheet is created through newInstance with a
 * title and two rows and shown under the tag "information". After the main looper is drained, its
 * title and its row adapter's item count are read. VideoActivity, started with only a video id,
 * must already be finishing right after setup.
 */
package ch.welnezo.vehicledetailfeature

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.video.VideoActivity
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.ui.information.VehicleDetailInformationBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P19 jobs 4 and 3: the information sheet and the video screen, which need no injection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleDetailScreensTest {

    @Test
    fun informationSheetShowsItsTitleAndRows() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rows = listOf(VehicleListItem(label = "Treibstoff", value = "Benzin"), VehicleListItem(label = "PS", value = "130 PS"))
        // show commits the fragment asynchronously, so the looper is idled before the sheet is
        // looked up by its tag.
        VehicleDetailInformationBottomSheetFragment.newInstance(VehicleDetailInformation("Treibstoff", rows))
            .show(host.supportFragmentManager, "information")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("information")!!.requireView()
        assertEquals("Treibstoff", sheet.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(2, sheet.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }

    @Test
    fun videoScreenClosesWithoutAPlayerService() {
        val intent = Intent(Intent.ACTION_VIEW).putExtra(VideoActivity.EXTRA_VIDEO_ID, "stub-video-1001")
        // isFinishing right after setup means the activity called finish while it was being
        // created.
        assertTrue(Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get().isFinishing)
    }
}
