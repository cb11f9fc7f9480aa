/*
 * Sends requests with a Basic Authorization header built from the configured auth token, plus a
 * JSON Accept header, the device id and the user agent. Unlike ApiInterceptor, it adds no
 * language, version or signature.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.entities.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthenticationInterceptor(private val apiConfig: ApiConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request()
            .newBuilder()
            .header("Accept", "application/json; charset=utf-8")
            .header("X-Udid", apiConfig.udid)
            .header("User-Agent", apiConfig.userAgent)
            .header("Authorization", "Basic ${apiConfig.authConfig.authToken}")
            .build()

        return chain.proceed(updatedRequest)
    }
}
