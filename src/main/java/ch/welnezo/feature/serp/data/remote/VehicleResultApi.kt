package ch.welnezo.feature.serp.data.remote

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VehicleResultApi {

    /**
     * GET vehicles, where take and skip select the page and lng and sortVariant travel as further
     * query parameters.
     */
    @GET("vehicles")
    fun getVehicles(
        @Query(ApiConstants.PARAMETER_FILTER) filter: String,
        @Query(ApiConstants.PARAMETER_TAKE) take: Int,
        @Query(ApiConstants.PARAMETER_SKIP) skip: Int,
        @Query(ApiConstants.PARAMETER_LANGUAGE) lng: String,
        @Query(ApiConstants.PARAMETER_SORT_VARIANT) sortVariant: String? = ""
    ): Single<Response<VehicleResponse>>
}
