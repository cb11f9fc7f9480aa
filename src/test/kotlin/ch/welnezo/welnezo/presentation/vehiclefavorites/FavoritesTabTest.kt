package ch.welnezo.welnezo.presentation.vehiclefavorites

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** P4 job 1: the favourites tab opened as the app's Favorites shortcut opens it, lists a vehicle saved as favourite (job 2). */
@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest {

    @Test
    fun favouritesTabListsTheSavedVehicle() {
        val component = (RuntimeEnvironment.getApplication() as App).as24Component
        component.favoriteService().add(Vehicle().apply { id = 1001 }).toBlocking().first()
        val open = MainActivity.createFavoriteIntent(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        var list: RecyclerView? = null
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            list = main.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) < 4) Thread.sleep(25)
        }
        // the map button, the vehicle card, the prompt to log in to keep favourites, the bottom padding
        val adapter = list!!.adapter!!
        assertEquals(listOf(5, 1, 2, 4), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }

    private fun idleUntil(done: () -> Boolean) = repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (!done()) Thread.sleep(25) }

    /** Issue 21.4: a logged-in user's favourites stay through the next visit's sync, and a sort orders them as asked. */
    @Test
    fun loggedInFavouritesStayThroughTheNextSyncAndSortAsAsked() {
        val component = (RuntimeEnvironment.getApplication() as App).as24Component
        component.userService().login("test@example.com", "stub-password").blockingGet()
        val favorites = component.favoriteService()
        listOf(1001, 1003, 1004).forEach { v -> favorites.add(Vehicle().apply { id = v }).toBlocking().first() }
        val open = MainActivity.createFavoriteIntent(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup()
        idleUntil { !favorites.isSyncing }
        main.pause().resume() // the next visit asks for the changes since the first sync
        idleUntil { !favorites.isSyncing }
        assertEquals(setOf(1001, 1003, 1004), favorites.ids.toSet())
        favorites.sort("km_asc")
        idleUntil { !favorites.isSyncing }
        assertEquals(listOf(1003, 1004, 1001), favorites.ids)
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty("stub.port", backend.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
