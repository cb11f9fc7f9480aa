/*
 * Maps the JSON token response onto Kotlin fields through Gson @SerializedName keys, which follow
 * OAuth 2.0 snake_case names.
 */
package ch.welnezo.core.internal.authentication.datasource.remote.models

import com.google.gson.annotations.SerializedName

internal data class AccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("token_type")
    val tokenType: String
)
