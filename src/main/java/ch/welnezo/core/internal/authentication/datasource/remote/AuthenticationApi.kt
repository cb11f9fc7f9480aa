/*
 * Declares the token endpoint for Retrofit: both methods POST form fields to connect/token and
 * return an unexecuted Call. The third field differs, password to obtain a token versus
 * refresh_token to renew one; Retrofit drops null fields from the form.
 */
package ch.welnezo.core.internal.authentication.datasource.remote

import ch.welnezo.core.internal.authentication.datasource.remote.models.AccessTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AuthenticationApi {
    @FormUrlEncoded
    @POST("connect/token")
    fun getAccessToken(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String?,
        @Field("password") password: String?
    ): Call<AccessTokenResponse>

    @FormUrlEncoded
    @POST("connect/token")
    fun refreshAccessToken(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String?,
        @Field("refresh_token") refreshToken: String
    ): Call<AccessTokenResponse>
}
