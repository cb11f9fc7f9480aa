/*
 * Retrofit GET of "translations"; a null ifModifiedSince leaves the header out, and the raw
 * Response keeps the status code for the caller.
 */
package ch.welnezo.core.internal.translation.datasource.remote

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface TranslationApi {
    @GET("translations")
    fun getTranslation(@Header("If-Modified-Since") ifModifiedSince: String?): Single<Response<ResponseBody>>
}
