/*
 * Declares the suspending calls the price-estimation flow uses: listing makes and models for a
 * vehicle type and year, identifying a model, requesting a price estimate and creating a vehicle.
 * Each result comes back wrapped in Resource, so callers read the outcome through that type and
 * never get a bare response. Being suspend functions, they must be called from a coroutine.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote

import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.data.common.model.CreateVehicleResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.IdentificationModelResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageMakesResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageModelsResponse
import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateRequest
import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateResponse

interface PriceEstimationRemoteDataSource {

    suspend fun getIdentificationModel(
        model: MakeModelIdentificationModelRequest,
        language: String
    ): Resource<IdentificationModelResponse>

    suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int,
        language: String
    ): Resource<MessageMakesResponse>

    /**
     * Filters by make as well as vehicle type and year, so a make id is needed before models can
     * be asked for.
     */
    suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String
    ): Resource<MessageModelsResponse>

    suspend fun getPriceEstimation(
        model: PriceEstimateRequest,
        language: String
    ): Resource<PriceEstimateResponse>

    /**
     * This is the only call here that takes no language argument.
     */
    suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long
    ): Resource<CreateVehicleResponse>
}
