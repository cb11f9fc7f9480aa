/*
 * Declares the Retrofit GET call for the current user's status, returned as a raw Response.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource.remote

import ch.welnezo.feature.insertion.domain.userstatus.model.UserStatusResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface UserStatusApi {

    @GET("users/status")
    fun getUserStatus(): Single<Response<UserStatusResponse>>
}
