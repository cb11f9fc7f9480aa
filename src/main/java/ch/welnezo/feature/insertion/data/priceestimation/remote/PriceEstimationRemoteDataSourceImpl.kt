/*
 * Fetches vehicle makes, models, identification data and price estimates, and creates vehicles,
 * over two Retrofit APIs, returning each result as a Resource. Each public method passes its
 * arguments to one API call and hands that call, with Throwable::toApiError, to the shared
 * requestApi helper. requestApi maps a successful response with a body to Resource.Success and
 * every other outcome, including thrown exceptions, to Resource.Error. The class holds no mutable
 * state, so its methods need no call order.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote

import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.data.common.model.CreateVehicleResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.IdentificationModelResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageMakesResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageModelsResponse
import ch.welnezo.feature.insertion.data.priceestimation.remote.api.PriceEstimationApi
import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateRequest
import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateResponse
import ch.scout24.components.extensions.isNotNull
import javax.inject.Inject
import retrofit2.Response

class PriceEstimationRemoteDataSourceImpl @Inject constructor(
    private val veIdApi: VehicleIdentificationApi,
    private val priceEstApi: PriceEstimationApi,
) : PriceEstimationRemoteDataSource {

    override suspend fun getMakes(vehicleTypeId: Int, year: Int, language: String): Resource<MessageMakesResponse> {
        return requestApi(
            func = { veIdApi.getMakes(vehicleTypeId, year, language) },
            errorTransformer = Throwable::toApiError,
        )
    }

    override suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String,
    ): Resource<MessageModelsResponse> {
        return requestApi(
            func = { veIdApi.getModels(vehicleTypeId, makeId, year, language) },
            errorTransformer = Throwable::toApiError,
        )
    }

    override suspend fun getIdentificationModel(
        model: MakeModelIdentificationModelRequest,
        language: String,
    ): Resource<IdentificationModelResponse> {
        return requestApi(
            func = { veIdApi.byMakeModel(model, language) },
            errorTransformer = Throwable::toApiError,
        )
    }

    /**
     * This is the only method that goes through priceEstApi; all the others use veIdApi.
     */
    override suspend fun getPriceEstimation(model: PriceEstimateRequest, language: String): Resource<PriceEstimateResponse> {
        return requestApi(
            func = { priceEstApi.getPriceEstimation(model, language) },
            errorTransformer = Throwable::toApiError,
        )
    }

    override suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long,
    ): Resource<CreateVehicleResponse> {
        return requestApi(
            func = { veIdApi.createVehicle(year, month, providerId, transmissionTypeId) },
            errorTransformer = Throwable::toApiError,
        )
    }

    /**
     * Callers never see an exception from func, because every outcome is folded into a Resource.
     * For example, a 2xx response with a body gives Success, a 404 gives Error(ApiError(404)), and
     * a thrown IOException gives Error of whatever errorTransformer returns.
     */
    private suspend fun <T : Any> requestApi(
        func: suspend () -> Response<T>,
        errorTransformer: suspend (Throwable) -> Throwable,
    ): Resource<T> {
        return try {
            val response = func.invoke()
            // Retrofit's isSuccessful is true only for status codes 200 to 299.
            if (response.isSuccessful) {
                // -4: successful response without a body
                if (response.body().isNotNull()) Resource.Success(requireNotNull(response.body()))
                else Resource.Error(ApiError(-4))
            } else {
                // The error body is not read here; only the HTTP status code reaches the caller.
                Resource.Error(ApiError(response.code()))
            }
        } catch (e: Exception) {
            // This covers exceptions thrown by func, such as network failures or conversion
            // errors, and they pass through errorTransformer rather than being returned as they
            // are.
            Resource.Error(errorTransformer.invoke(e))
        }
    }
}
