/*
 * Declares the network calls that return a token: an anonymous token, a token from a username and
 * password, and a refreshed token.
 */
package ch.welnezo.core.internal.authentication.datasource.remote

import ch.welnezo.core.authentication.models.AccessToken

internal interface AuthenticationRemoteDataSource {

    fun getAnonymousAccessToken(): AccessToken

    fun getAccessToken(username: String, password: String): AccessToken

    fun refreshAccessToken(username: String, refreshToken: String): AccessToken
}
