/*
 * Declares the contract for turning a Retrofit token response, the auth config and the username
 * into an AccessToken, with failures reported as ApiError.
 */
package ch.welnezo.core.internal.authentication.datasource.transformer

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.datasource.remote.models.AccessTokenResponse
import retrofit2.Response

internal interface AccessTokenTransformer {
    @Throws(ApiError::class)
    fun transform(
        authConfig: AuthConfig,
        username: String,
        response: Response<AccessTokenResponse>,
    ): AccessToken
}
