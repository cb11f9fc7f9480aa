/*
 * Retrofit endpoint for settings with an optional If-Modified-Since header, returned as a raw
 * Response.
 */
package ch.welnezo.core.internal.settings.datasource.remote

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface SettingsApi {
    @GET("settings")
    fun getSettings(@Header("If-Modified-Since") ifModifiedSince: String?): Single<Response<ResponseBody>>
}
