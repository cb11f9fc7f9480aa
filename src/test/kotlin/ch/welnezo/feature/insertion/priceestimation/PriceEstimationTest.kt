/*
 * Runs price estimation end to end against the test backend. The use case is wired by hand from
 * the remote data source, the repository and the localization use case, and all of them share one
 * Retrofit instance from the setup. The helper estimate first fetches spec values for one model
 * and then builds a price-estimate UI model from them, so every estimate depends on that spec
 * request succeeding. The tests cover model listing, the first spec option, the bounds around the
 * predicted price, a lower price for more mileage, the user status and a 400 error for a malformed
 * email.
 */
package ch.welnezo.feature.insertion.priceestimation

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.priceestimation.PriceEstimationRepositoryImpl
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSourceImpl
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.feature.insertion.di.PriceEstimationModule
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCaseImpl
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P13 job 5: price estimation: make, model and specs of the vehicle, then its estimated price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceEstimationTest {
    /**
     * Shared test setup whose backend is stopped in tearDown. JUnit 4 creates a new instance for
     * each test method, so each test gets a fresh setup.
     */
    private val s = SellingTestSetup()
    private val retrofit = s.t.core.retrofit()
    /**
     * Uses the same provider chain the DI modules would build. Both APIs come from the one
     * Retrofit above, so every call reaches the same test backend.
     */
    private val useCase = PriceEstimationUseCaseImpl(PriceEstimationRepositoryImpl(PriceEstimationRemoteDataSourceImpl(
        VehicleIdentificationModule().provideVehicleIdentificationApi(retrofit), PriceEstimationModule().providePriceEstimationApi(retrofit))),
        s.t.core.localizationUseCase())

    @After
    fun tearDown() = s.t.stop()

    /**
     * Fetches spec values for model 9102 and converts the BodyTypeId, DriveTypeId, FuelTypeId, Hp
     * and TransmissionTypeId entries to ints. All other fields are fixed, and only mileage and
     * email vary between calls. The Resource is returned unchanged so callers can cast it to
     * Success or Error.
     */
    private suspend fun estimate(mileage: Int, email: String): Resource<out PriceEstimateResultModel> {
        val specs = useCase.getVehicleModelSpecValues(9102)
        return useCase.getPriceEstimate(PriceEstimateUiModel("2019", specs.getValue("BodyTypeId").toInt(), 5, specs.getValue("DriveTypeId").toInt(),
            email, specs.getValue("FuelTypeId").toInt(), "Volkswagen", 1, mileage, "Golf", 101, specs.getValue("Hp").toInt(), "2019-01-01", 5,
            specs.getValue("TransmissionTypeId").toInt(), "Golf 2.0 TDI", 9102), "de")
    }

    @Test
    fun estimateThePriceOfTheIdentifiedVehicle() = runBlocking {
        // Casting to Resource.Success throws ClassCastException if an Error comes back, which
        // fails the test before any assertion runs.
        assertEquals(listOf("Golf", "Polo"), (useCase.getModels(10, 1, 2019) as Resource.Success).data.map { it.modelName })
        // Uses the same ids 1 and 101 that estimate passes. The first spec option the backend asks
        // for must be FuelTypeId.
        val spec = (useCase.getVeIdSpecOptions(MakeModelIdentificationModelRequest(1, 101, 10, null, 2019)) as Resource.Success).data
        assertEquals("FuelTypeId", (spec as PriceEstSpecModel.SpecOptionModel).specName)

        val result = (estimate(50000, "seller@example.com") as Resource.Success).data
        // The predicted price must lie strictly between the lower and upper bounds.
        assertTrue(result.priceLowerBound < result.predictedPrice && result.predictedPrice < result.priceUpperBound)
        assertTrue(result.errorCodes.isEmpty())
        // The same vehicle with 150000 instead of 50000 mileage must get a strictly lower
        // predicted price.
        val higherMileage = (estimate(150000, "seller@example.com") as Resource.Success).data
        assertTrue(higherMileage.predictedPrice < result.predictedPrice)
    }

    @Test
    fun anActiveUserMayCreateTheListing() {
        // Wires the user status use case from the insertion module's providers over the same
        // Retrofit. blockingGet waits for its single value.
        val m = InsertionModule()
        val status = m.provideUserStatusUseCase(m.provideUserStatusRepository(m.provideUserStatusRemoteDataSource(retrofit)))
        assertEquals(UserStatus.UserActive, status.userStatus.blockingGet())
    }

    @Test
    fun aWrongEmailIsRefused() = runBlocking {
        // Requests the spec options first, as in the happy path, and then estimates with a
        // malformed email. The backend's 400 arrives as an ApiError inside Resource.Error.
        useCase.getVeIdSpecOptions(MakeModelIdentificationModelRequest(1, 101, 10, null, 2019))
        val error = (estimate(50000, "no-email") as Resource.Error).error
        assertEquals(400, (error as ApiError).httpCode)
    }
}
