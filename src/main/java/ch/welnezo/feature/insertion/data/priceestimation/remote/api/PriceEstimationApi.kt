/*
 * Declares the Retrofit call that posts vehicle data and receives a price estimate.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote.api

import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateRequest
import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface for the Pricing Estimation service API
 */
interface PriceEstimationApi {

    /**
     * Returns the raw Response, so callers must check the status and a possibly null body
     * themselves, because non-2xx codes do not throw.
     */
    @POST("PriceEstimate/estimate")
    suspend fun getPriceEstimation(
        @Body priceEstRequest: PriceEstimateRequest,
        @Query("lng") lng: String
    ): Response<PriceEstimateResponse>
}
