/*
 * Fetches top vehicles for a channel and query through TopVehicleApi, unwraps the results list
 * from the response, and turns every error into an ApiError so callers handle one error type.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import ch.welnezo.core.exceptions.ApiError
import com.google.gson.JsonParseException
import io.reactivex.Single
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.HttpException

class TopVehicleRemoteDataSourceImpl @Inject constructor(
    private val topVehicleApi: TopVehicleApi
) : TopVehicleRemoteDataSource {

    /**
     * Branch order matters: a SocketTimeoutException is also an IOException, so its case must come
     * first or it would become -1; an HTTP 404 yields ApiError(404).
     */
    override fun getTopVehicles(channelId: Int, queryString: String): Single<List<TopVehicleDataModel>> =
        topVehicleApi.getTopVehicles(channelId, queryString).map {
            it.results
        }.onErrorResumeNext {
            // Map every failure to an ApiError with a negative code, or the HTTP status code
            when (it) {
                is ApiError -> Single.error(it)
                is SocketTimeoutException -> Single.error(ApiError(-2))
                is JsonParseException -> Single.error(ApiError(-3))
                is IOException -> Single.error(
                    ApiError(
                        -1
                    )
                )
                is HttpException -> Single.error(ApiError(it.code()))
                else -> Single.error(ApiError(-99))
            }
        }
}
