package ch.welnezo.welnezo.vehiclefavorite.maps

import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P4 3+4: on the favourites tab the saved vehicle's card opens its detail; the map button opens the map with the vehicle's place as a marker. */
@RunWith(RobolectricTestRunner::class)
class VehicleFavoriteMapTest {

    @Test
    fun favouriteOpensDetailAndMap() {
        val favorites = (RuntimeEnvironment.getApplication() as App).as24Component.favoriteService()
        favorites.add(favorites.getVehicle(1001).toBlocking().first()).toBlocking().first() // the vehicle as the stand-in serves it
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createFavoriteIntent(RuntimeEnvironment.getApplication())).setup().get()
        var button: android.view.View? = null
        repeat(200) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            button = main.findViewById<RecyclerView>(R.id.recyclerView)?.findViewById(R.id.showOnMapButton)
            if (button == null) Thread.sleep(25)
        }
        // P4 4: the card opens the vehicle detail screen the list uses
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(VehicleDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1001, detail.getIntExtra("extra.vehicleId", 0))
        button!!.performClick()
        val map = Robolectric.buildActivity(VehicleFavoriteMapActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val vm = map.mViewModel
        repeat(100) { if (vm.count == 0) Thread.sleep(25) }
        assertEquals(1, vm.count)
        assertEquals(47.3779, vm.getItem(0).latitude, 1e-6) // issue 21.5: its seller's place
        // the map frames the marker with 0.01 degrees around it
        assertEquals(47.3679, vm.boundary.minLat, 1e-6)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
