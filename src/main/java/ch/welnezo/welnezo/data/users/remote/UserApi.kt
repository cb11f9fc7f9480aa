package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.data.users.remote.models.PropertyCountResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserApi {
    @GET("users/{userId}/propertycount")
    fun getPropertyCount(@Path("userId") userId: Int): Single<Response<PropertyCountResponse>>
}
