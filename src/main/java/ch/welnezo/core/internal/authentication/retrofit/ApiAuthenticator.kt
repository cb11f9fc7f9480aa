/*
 * Recovers from rejected requests by giving OkHttp a copy of the failed request with a new
 * Authorization header, or null to stop retrying. How many responses are already chained onto the
 * failure decides how the token is obtained, and every token comes from AuthenticationRepository.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.authorizationHeader
import ch.welnezo.core.internal.authentication.isExpired
import ch.welnezo.core.internal.authentication.isIdentityServerIssuer
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@SuppressWarnings("ReturnCount")
internal class ApiAuthenticator @Inject constructor(
    private val repository: AuthenticationRepository,
) : Authenticator {

    /**
     * A null result makes OkHttp return the failing response to the caller instead of retrying.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = refreshToken(response)

        return if (token != null) {
            response.request()
                .newBuilder()
                .header("Authorization", token.authorizationHeader)
                .build()
        } else {
            null
        }
    }

    private fun Response.getResponseCount(): Int {
        var res: Response? = this
        var responseCount = 1
        // Follows priorResponse links: a first failure with no prior response counts 1, and a
        // retry that fails again counts 2.
        while (res?.priorResponse()?.also { res = it } != null) {
            responseCount++
        }

        return responseCount
    }

    private fun refreshToken(response: Response): AccessToken? {
        return try {
            when (response.getResponseCount()) {
                // An unexpired token is sent again unchanged. An expired one is swapped for an
                // anonymous token if the identity server issued it, and refreshed otherwise.
                1 -> {
                    // First attempt is a fail so we test here if we have an issued token
                    val accessToken = repository.getAccessTokenOrDefault()

                    // is the existing access token expired?
                    if (accessToken.isExpired) {
                        // can we use the refresh token?
                        if (accessToken.isIdentityServerIssuer) {
                            repository.getAnonymousAccessToken()
                        } else {
                            repository.refreshAccessToken(accessToken)
                        }
                    } else {
                        accessToken
                    }
                }
                // The second and third failures force a refresh whatever the expiry. From the
                // fourth failure on, null ends the retries.
                2, 3 -> {
                    repository.refreshAccessToken(repository.getAccessTokenOrDefault())
                }
                else -> null
            }
        } catch (apiError: ApiError) {
            // Any ApiError from the repository also ends the retries.
            null
        }
    }
}
