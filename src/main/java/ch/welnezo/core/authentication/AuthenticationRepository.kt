/*
 * Declares how access tokens are fetched (anonymously, by credentials, or stored-or-default),
 * refreshed, migrated, cleared and observed for changes. The three fetching methods are annotated
 * as throwing ApiError and IOException, which Kotlin callers need not catch.
 */
package ch.welnezo.core.authentication

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.ApiError
import io.reactivex.Observable
import java.io.IOException

interface AuthenticationRepository {
    @Throws(ApiError::class, IOException::class)
    fun getAnonymousAccessToken(): AccessToken

    @Throws(ApiError::class, IOException::class)
    fun getAccessTokenOrDefault(): AccessToken

    @Throws(ApiError::class, IOException::class)
    fun getAccessToken(username: String, password: String): AccessToken

    fun migrateAccessToken(accessToken: AccessToken)

    fun refreshAccessToken(accessToken: AccessToken): AccessToken

    fun onAccessTokenChanged(): Observable<AccessToken>

    fun clearAccessToken()
}
