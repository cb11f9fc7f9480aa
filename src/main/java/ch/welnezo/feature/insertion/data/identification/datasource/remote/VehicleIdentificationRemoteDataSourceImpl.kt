/*
 * Implements the remote data source by passing each call, with its arguments in the same order, to
 * the Retrofit VehicleIdentificationApi inside the shared request helper. The API methods return
 * Response<T>, while these methods return T, so request is what turns an HTTP response into its
 * body and decides how a failed call surfaces. No state is kept between calls, so they can be made
 * in any order.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote

import ch.welnezo.core.api.request
import ch.welnezo.feature.insertion.data.common.model.CreateVehicleResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.IdentificationModelResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageMakesResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageModelsResponse
import javax.inject.Inject

class VehicleIdentificationRemoteDataSourceImpl @Inject constructor(
    private val api: VehicleIdentificationApi,
) : VehicleIdentificationRemoteDataSource {

    override suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int,
        language: String,
    ): MessageMakesResponse = request {
        api.getMakes(vehicleTypeId, year, language)
    }

    override suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String,
    ): MessageModelsResponse = request {
        api.getModels(vehicleTypeId, makeId, year, language)
    }

    override suspend fun getIdentificationModel(
        model: MakeModelIdentificationModelRequest,
        language: String,
    ): IdentificationModelResponse = request {
        // getIdentificationModel maps to the differently named byMakeModel, which posts the model
        // as the request body.
        api.byMakeModel(model, language)
    }

    override suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long,
    ): CreateVehicleResponse = request {
        // The parameter names here differ from what is sent: providerId goes out as the form field
        // providerVehicleId and transmissionTypeId as transmissionType.
        api.createVehicle(year, month, providerId, transmissionTypeId)
    }
}
