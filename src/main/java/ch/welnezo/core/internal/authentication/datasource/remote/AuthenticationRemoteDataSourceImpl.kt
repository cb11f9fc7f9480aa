/*
 * Fetches and refreshes OAuth tokens through a Retrofit API built from the injected authentication
 * Retrofit instance. It passes each raw response, together with the auth config and a username, to
 * AccessTokenTransformer to build the AccessToken. Every call uses execute(), so it blocks the
 * calling thread until the request completes.
 */
package ch.welnezo.core.internal.authentication.datasource.remote

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class AuthenticationRemoteDataSourceImpl @Inject constructor(
    private val apiConfig: ApiConfig,
    @Named("Authentication") retrofit: Retrofit,
    private val tokenTransformer: AccessTokenTransformer
) : AuthenticationRemoteDataSource {

    private val api = retrofit.create(AuthenticationApi::class.java)

    /**
     * Uses the password grant with no credentials. The token is labelled with the configured
     * anonymous username so that a later refresh can recognise it.
     */
    override fun getAnonymousAccessToken(): AccessToken = api.getAccessToken(TYPE_PASSWORD, null, null)
        .execute()
        .run {
            tokenTransformer.transform(apiConfig.authConfig, apiConfig.authConfig.anonymousUsername, this)
        }

    override fun getAccessToken(username: String, password: String): AccessToken = api.getAccessToken(TYPE_PASSWORD, username, password)
        .execute()
        .run {
            tokenTransformer.transform(apiConfig.authConfig, username, this)
        }

    override fun refreshAccessToken(username: String, refreshToken: String): AccessToken = api.refreshAccessToken(
        grantType = TYPE_REFRESH_TOKEN,
        // The anonymous user refreshes without sending a username
        userName = if (apiConfig.authConfig.anonymousUsername == username) null else username,
        refreshToken = refreshToken
    ).execute().run {
        // The token keeps the caller's username even when null was sent, so an anonymous token
        // stays anonymous after a refresh.
        tokenTransformer.transform(apiConfig.authConfig, username, this)
    }

    companion object {
        private const val TYPE_PASSWORD = "password"
        private const val TYPE_REFRESH_TOKEN = "refresh_token"
    }
}
