/*
 * Exercises the vehicle detail repository built from VehicleDetailModule's providers, with the API
 * service on TestCore's Retrofit and French localization and the module's Firestore controller.
 * The suspend calls run inside runBlocking and return Resource values, whose data or status the
 * tests check. Vehicle 1001 is checked with its dealer's ratings, its similar vehicles and its
 * financing text. An unknown vehicle must become an ERROR carrying the HttpException, and an
 * unknown dealer an ERROR, while a dealer with no ratings yields an empty list. Saving feedback
 * reports through a listener, so that test drains the main looper before reading its flag.
 */
package ch.welnezo.vehicledetailfeature

import ch.welnezo.core.TestCore
import ch.welnezo.core.localization.models.Language
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.Resource
import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** P19 job 1's data: the detail's repository, wired as VehicleDetailModule does, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleDetailDataTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own TestCore, with French
     * loaded before the repository is built; the expected financing text is in French.
     */
    private val t = TestCore().also { it.core.initializeLocalizationUseCase().initialize(Language.French).blockingAwait() }
    private val module = VehicleDetailModule()
    /**
     * Property initialisers run in declaration order, so the repository is built only after
     * localization is initialised.
     */
    private val repository = module.providesVehicleDetailRepository(
        module.providesVehicleDetailApiService(t.core.retrofit(), t.core.localizationUseCase()),
        module.providesFirestoreController()
    )

    /**
     * Runs after every test, failed ones included, so each TestCore is stopped.
     */
    @After
    fun tearDown() = t.stop()

    @Test
    fun vehicleWithItsDealerRatingsSimilarVehiclesAndFinancing() = runBlocking {
        // data!! fails the test when the Resource comes back without data.
        val vehicle = repository.getVehicle(1001).data!!
        assertEquals("Volkswagen Golf 1.5 TSI", vehicle.typeNameFull)
        assertEquals(501, vehicle.seller.accountId)
        // newest first, only as many as asked for
        assertEquals(listOf(9002L, 9001L), repository.getDealerRatings(501, 2).data!!.map { it.ratingId })
        // same type, same make first, then nearest price; offline vehicles are left out
        assertEquals(listOf(1002, 1003, 1004), repository.getSimilarVehicles(1001).data!!.map { it.id })
        val financial = repository.getFinancial(1001).data!!
        assertEquals(FinancialType.Credit, financial.type)
        assertEquals("Financement dès CHF 341.– / mois", financial.text)
    }

    @Test
    fun unknownVehicleOrDealerComesBackAsAnError() = runBlocking {
        val vehicle = repository.getVehicle(9999)
        assertEquals(Resource.Status.ERROR, vehicle.status)
        // The Resource keeps Retrofit's HttpException as its exception, so the backend's 404
        // status can be read from it.
        assertEquals(404, (vehicle.exception as HttpException).code())
        assertEquals(Resource.Status.ERROR, repository.getDealerRatings(999, 5).status)
        // Dealer 503 has no ratings: the call succeeds with an empty list, unlike the ERROR for
        // dealer 999 above.
        assertTrue(repository.getDealerRatings(503, 5).data!!.isEmpty())
    }

    @Test
    fun feedbackIsStored() {
        var stored = false
        repository.saveVehicleDetailFeedback(
            VehicleFeedbackResponse("2024-01-15T08:00:00", "fr", "Happy", "Gut", "vehicle_detail", "10", "1.0", "test", "15"),
            object : OnVehicleFeedbackListener {
                override fun onFeedbackSucceed() {
                    stored = true
                }

                // A failure leaves stored false, so the assertion below reports it.
                override fun onFeedbackFailed(exception: Exception) = Unit
            })
        // Idling the main looper runs any callback queued there before stored is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(stored)
    }
}
