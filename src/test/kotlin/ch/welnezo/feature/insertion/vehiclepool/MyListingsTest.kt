/*
 * Runs the vehicle-pool listing use case from the shared setup against the test backend, which
 * holds listings 3001 to 3003 and one free slot. The first test chains filtering, activation,
 * deactivation and deletion, so each step depends on the state the previous one left. The other
 * tests check that activation without a free slot gives 409 and that listing 1001 is answered with
 * 404.
 */
package ch.welnezo.feature.insertion.vehiclepool

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.SellingTestSetup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P13 job 1: the vehicle pool lists, filters, activates, deactivates and deletes the user's listings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyListingsTest {
    private val s = SellingTestSetup()
    private val useCase = s.listings

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun listFilterActivateDeactivateDelete() = runBlocking {
        // An empty filter, page size 20 and offset 0 return all three listings in backend order.
        assertEquals(listOf(3001, 3002, 3003), useCase.getListings("", 20, 0, "de").results.map { it.id })
        assertEquals(listOf("30", "32", "33"), useCase.getStatusOverViews()!!.map { it.filters.single().value })
        assertEquals(1, useCase.getFreeSlots())

        // Only 3002 carries status 33, while the unfiltered total stays 3.
        assertEquals(listOf(3002), useCase.getListings("status=33", 20, 0, "de").results.map { it.id })
        assertEquals(3, useCase.getTotalUnfiltered())

        // Activating 3002 uses the one free slot and yields status 30, and deactivating 3001
        // yields status 33.
        assertEquals(30, useCase.activateListing(3002, "de").status)
        assertEquals(33, useCase.deActivateListing(3001, "de").status)
        assertTrue(useCase.deleteListing(3003, "de"))
        // The deleted listing is gone, and both changed statuses persist.
        assertEquals(listOf(3001 to 33, 3002 to 30), useCase.getListings("", 20, 0, "de").results.map { it.id to it.status })
    }

    @Test
    fun noListingIsActivatedWithoutAFreeSlot() = runBlocking {
        // Takes the only free slot, so the next activation must fail.
        useCase.activateListing(3002, "de")
        assertEquals(0, useCase.getListings("", 20, 0, "de").freeSlots)
        // runCatching keeps the exception so its HTTP code can be checked. A success would leave
        // null, and the cast would then fail.
        val error = runCatching { useCase.activateListing(3003, "de") }.exceptionOrNull()
        assertEquals(409, (error as ApiError).httpCode)
    }

    @Test
    fun anotherUsersListingIsNotFound() = runBlocking {
        val error = runCatching { useCase.getListing(1001, "de") }.exceptionOrNull()
        assertEquals(404, (error as ApiError).httpCode)
    }
}
