/*
 * Declares Retrofit endpoints for the country list and a native ad; each takes a language and
 * emits the raw HTTP response once.
 */
package ch.welnezo.welnezo.data.masterdata.remote

import ch.welnezo.welnezo.data.masterdata.remote.models.CountriesResponse
import ch.welnezo.welnezo.shared.masterdata.models.NativeAdResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MasterDataApi {

    @GET("masterdata/countries")
    fun getCountries(@Query("lng") lng: String): Single<Response<CountriesResponse>>

    /**
     * The no-store header keeps caches from storing the ad response.
     */
    @Headers("Cache-Control: no-store")
    @GET("advertising/contentimage")
    fun getNativeAd(@Query("lng") language: String): Single<Response<NativeAdResponse>>
}
