/*
 * Prepares each API request with a per-call signature, fixed client headers and, when a token can
 * be obtained, an Authorization header. It then sends the request and passes the response to
 * ClientServerTimeDiffer. That is the same object whose current time difference feeds the
 * signature.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.api.ClientServerTimeDiffer
import ch.welnezo.core.api.security.BureaucratSignatureGenerator
import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.authorizationHeader
import ch.welnezo.core.internal.authentication.isExpired
import ch.welnezo.core.internal.authentication.isIdentityServerIssuer
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.localization.models.Language
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class ApiInterceptor @Inject constructor(
    private val apiConfig: ApiConfig,
    private val authenticationRepository: AuthenticationRepository,
    private val languageRepository: LanguageRepository,
    private val signatureGenerator: BureaucratSignatureGenerator,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // we generate the signature with a nonce value
        val signature = signatureGenerator.generateSignature(
            apiConfig.bureaucratSecretKey,
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            ClientServerTimeDiffer.getCurrentTimeDiff(),
        )

        val updatedRequestBuilder = chain.request()
            .newBuilder()
            .header("X-Api-Version", apiConfig.apiVersion)
            .header("X-Udid", apiConfig.udid)
            .header("Accept-Language", getCurrentIsoLanguage())
            .header("User-Agent", apiConfig.userAgent)
            .header("Accept", HEADER_ACCEPT_VALUE)
            .header("signature", signature)

        try {
            val accessToken = authenticationRepository.getAccessTokenOrDefault()

            // is the existing access token expired?
            val token = if (accessToken.isExpired) {
                // can we use the refresh token?
                if (accessToken.isIdentityServerIssuer) {
                    accessToken
                } else {
                    authenticationRepository.refreshAccessToken(accessToken)
                }
            } else {
                accessToken
            }

            updatedRequestBuilder.header("Authorization", token.authorizationHeader)
        } catch (apiError: ApiError) {
            // The request still goes out, without an Authorization header. The error is printed
            // only when logging is enabled.
            if (apiConfig.isLoggingEnabled) apiError.printStackTrace()
            // if we couldn't issue the access token we allow to proceed
        }

        // The timestamp is taken right before proceed, so it excludes the time spent on signing
        // and token work.
        val requestTimestamp = System.currentTimeMillis()

        val response = chain.proceed(updatedRequestBuilder.build())

        ClientServerTimeDiffer.syncTimeDiffFromResponse(requestTimestamp, response)

        return response
    }

    private fun getCurrentIsoLanguage(): String {
        val currentLanguage = languageRepository.currentLanguage
        return currentLanguage?.isoCode ?: Language.German.isoCode
    }

    companion object {
        private const val HEADER_ACCEPT_VALUE = "application/json; charset=utf-8"
    }
}
