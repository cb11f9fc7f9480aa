/*
 * Retrofit POST endpoint that sends the API key as a query parameter and returns the raw response
 * text.
 */
package ch.welnezo.thirdparty.dmp.remote

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface BivrostApiService {
    @POST("/profile-service/v2/single.json")
    suspend fun updateProfile(
        @Query("apiKey") apiKey: String,
        @Body body: BivrostBody
    ): String
}
