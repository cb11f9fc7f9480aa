/*
 * Retrofit endpoint for the hub; the response wraps the content in result.
 */
package ch.welnezo.utilities.insurance.datasource.remote

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import io.reactivex.Single
import retrofit2.http.GET

interface InsuranceHubApiService {
    @GET("insurancehub")
    fun getInsuranceHub(): Single<InsuranceHubResponse>
}

data class InsuranceHubResponse(val result: InsuranceHub)
