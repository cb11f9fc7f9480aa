/*
 * Contract for reading, storing and clearing a locally held access token, which may be absent.
 */
package ch.welnezo.core.internal.authentication.datasource.local

import ch.welnezo.core.authentication.models.AccessToken

internal interface AuthenticationLocalDataSource {
    fun getAccessToken(): AccessToken?
    fun storeAccessToken(accessToken: AccessToken)
    fun clearAccessToken()
}
