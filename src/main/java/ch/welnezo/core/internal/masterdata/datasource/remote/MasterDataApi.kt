/*
 * Retrofit endpoints for master data, returned as a raw Response, and for countries by language,
 * parsed into CountriesResponse.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote

import ch.welnezo.core.internal.masterdata.models.CountriesResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface MasterDataApi {
    /**
     * Retrofit omits the If-Modified-Since header when the value is null.
     */
    @GET("masterdata")
    fun getMasterData(@Header("If-Modified-Since") ifModifiedSince: String?): Single<Response<ResponseBody>>

    @GET("masterdata/countries")
    fun getCountries(@Query("lng") lng: String): Single<CountriesResponse>
}
