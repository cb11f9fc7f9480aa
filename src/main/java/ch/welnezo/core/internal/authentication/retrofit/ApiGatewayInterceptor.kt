/*
 * Stamps each outgoing request with the gateway API version, device id, language, user agent and a
 * JSON Accept header, then passes it down the chain. header() replaces any value already set under
 * these names.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.localization.models.Language
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ApiGatewayInterceptor @Inject constructor(
    private val apiGatewayConfig: ApiGatewayConfig,
    private val languageRepository: LanguageRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request()
            .newBuilder()
            .header("X-Api-Version", apiGatewayConfig.apiVersion)
            .header("X-Udid", apiGatewayConfig.udid)
            .header("Accept-Language", getCurrentIsoLanguage())
            .header("User-Agent", apiGatewayConfig.userAgent)
            .header("Accept", HEADER_ACCEPT_VALUE)
            .build()

        return chain.proceed(updatedRequest)
    }

    /**
     * Uses German's ISO code when the repository has no current language.
     */
    private fun getCurrentIsoLanguage() =
        languageRepository.currentLanguage?.isoCode ?: Language.German.isoCode

    companion object {
        private const val HEADER_ACCEPT_VALUE = "application/json; charset=utf-8"
    }
}
