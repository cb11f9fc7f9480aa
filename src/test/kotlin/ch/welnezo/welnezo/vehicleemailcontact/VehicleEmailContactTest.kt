/*
 * Checks mailing a seller through a view model wired as VehicleEmailContactModule provides it. A
 * sent mail must give status 204, leave one contact for its vehicle and keep the sender's name and
 * email for the next form; an unknown vehicle gives a 404 value, while a blank message or name
 * ends in an error and records nothing.
 */
package ch.welnezo.welnezo.vehicleemailcontact

import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/**
 * P9 6: mailing the seller from the older screens, wired as VehicleEmailContactModule does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleEmailContactTest {
    private val s = LegacyServices()
    /**
     * The view model's calls are RxJava 1, so this retrofit copy adds RxJavaCallAdapterFactory;
     * newBuilder leaves the original instance as it was.
     */
    private val retrofit = s.t.core.retrofit().newBuilder().addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()

    /**
     * Every call builds a new module and view model on the same data store, which is how the
     * sender saved by one request reaches the next.
     */
    private fun viewModel(vehicleId: Int) = VehicleEmailContactModule(vehicleId).let {
        it.providesViewModel(it.providesApiService(retrofit), it.providesStore(s.dataStore), s.userService,
            s.localization, BaseTrackingService(s.t.app, s.gtm))
    }

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun mailReachesTheSellerAndTheSenderIsKept() {
        val code = viewModel(1001).request("Rita", "rita@example.com", "044 000 00 00", "Still available?").toBlocking().single()

        assertEquals(204, code)
        assertEquals(1001, s.t.backend.emailContacts.single().get("vehicleId").asInt)
        val next = viewModel(1002)
        assertEquals("Rita", next.name)
        assertEquals("rita@example.com", next.email)
    }

    @Test
    fun unknownVehicleAndIncompleteFormFail() {
        assertEquals(404, viewModel(999).request("Rita", "rita@example.com", "", "Hi").toBlocking().single())
        // materialize turns the error into a value, so first() returns its throwable instead of
        // throwing.
        assertTrue(viewModel(1001).request("Rita", "rita@example.com", "", " ").materialize().toBlocking().first().throwable is ApiError)
        assertTrue(viewModel(1001).request("", "rita@example.com", "", "Hi").materialize().toBlocking().first().throwable is IllegalArgumentException)
        assertEquals(0, s.t.backend.emailContacts.size)
    }
}
