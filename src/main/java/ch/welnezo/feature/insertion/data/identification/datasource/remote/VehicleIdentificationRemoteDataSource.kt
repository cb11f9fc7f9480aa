/*
 * Declares the remote calls for identifying a vehicle: makes for a vehicle type and year, models
 * of one make, an identification model for a make and model request, and creating a vehicle. Each
 * call suspends and returns a parsed response type rather than a raw HTTP response.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote

import ch.welnezo.feature.insertion.data.common.model.CreateVehicleResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.IdentificationModelResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageMakesResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageModelsResponse

interface VehicleIdentificationRemoteDataSource {

    suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int,
        language: String,
    ): MessageMakesResponse

    suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String,
    ): MessageModelsResponse

    /**
     * language travels alongside the request object rather than inside it.
     */
    suspend fun getIdentificationModel(
        model: MakeModelIdentificationModelRequest,
        language: String,
    ): IdentificationModelResponse

    suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long,
    ): CreateVehicleResponse
}
