/*
 * Runs vehicle identification through the real use case against the backend reached by TestCore's
 * retrofit. The flow goes from makes and models for a year, to spec options narrowed one spec at a
 * time, to creating the vehicle. The created listing is then read back through SellingTestSetup's
 * listings to check its status. Errors from the use case come out as ApiError with an HTTP code.
 */
package ch.welnezo.feature.insertion.identification

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.data.identification.datasource.VehicleIdentificationRepositoryImpl
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule
import ch.welnezo.feature.insertion.domain.identification.model.VeIdSpecModel
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P13 job 4: sell a car by vehicle identification: make, model, specs, then the listing is created as a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleIdentificationTest {
    private val s = SellingTestSetup()
    private val useCase = VehicleIdentificationUseCaseImpl(
        VehicleIdentificationRepositoryImpl(VehicleIdentificationRemoteDataSourceImpl(
            VehicleIdentificationModule().provideVehicleIdentificationApi(s.t.core.retrofit()))),
        s.t.core.masterDataUsecase(), s.t.core.domain(), s.t.core.localizationUseCase())

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun identifyAndCreateTheListing() = runBlocking {
        assertEquals(listOf("Volkswagen", "Toyota"), useCase.getMakes(10, 2019).map { it.makeName })
        assertEquals(listOf("Golf", "Polo"), useCase.getModels(10, 1, 2019).map { it.modelName })

        // The first spec request for this make and model is expected to ask for FuelTypeId.
        val spec = useCase.getVeIdSpecOptions(MakeModelIdentificationModelRequest(1, 101, 10, null, 2019)) as VeIdSpecModel.SpecOptionModel
        assertEquals("FuelTypeId", spec.specName)
        // The options hold one entry per vehicle, so distinct reduces the repeated fuel texts to
        // two.
        assertEquals(listOf("Benzin", "Diesel"), spec.specifyOptions.map { it.specValueText }.distinct())

        // Collects the providerVehicleIds that have a FuelTypeId entry with the value "2".
        val diesel = spec.lastFlattenList.filter { it.specName == "FuelTypeId" && it.specValue == "2" }.map { it.providerVehicleId }
        // Only those vehicles' entries go back with passedSpec, so the next question is about a
        // further spec, DriveTypeId.
        val next = useCase.getVeIdSpecOptions("FuelTypeId", spec.lastFlattenList.filter { it.providerVehicleId in diesel }, spec.passedSpec)
        assertEquals("DriveTypeId", (next as VeIdSpecModel.SpecOptionModel).specName)

        val created = useCase.createVehicle(2019, 1, 9102, 1)
        // The new listing is read back through the listings use case, not taken from
        // createVehicle's result.
        assertEquals(32, s.listings.getListing(created.id, "de").status)
    }

    @Test
    fun aModelNotBuiltThatYearIsNotOffered() = runBlocking {
        assertEquals(listOf("Volkswagen"), useCase.getMakes(10, 2011).map { it.makeName })
        // runCatching keeps the error. If no error is thrown, the cast of null fails the test.
        val error = runCatching { useCase.createVehicle(2011, 1, 9201, 1) }.exceptionOrNull()
        assertEquals(400, (error as ApiError).httpCode)
    }
}
