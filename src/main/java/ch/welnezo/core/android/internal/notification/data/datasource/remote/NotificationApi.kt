/*
 * Retrofit endpoints under devices; each sends a push token in the X-Device-Token header. The
 * three device calls return the whole Response, and activation returns a Completable.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface NotificationApi {
    @POST("devices")
    fun registerDevice(@Header("X-Device-Token") token: String): Single<Response<DeviceResponse>>

    @GET("devices")
    fun getDevice(@Header("X-Device-Token") token: String): Single<Response<DeviceResponse>>

    /**
     * The old token goes in the header and the new one travels as the newToken query parameter.
     */
    @PUT("devices")
    fun updateDevice(
        @Header("X-Device-Token") oldToken: String,
        @Query("newToken") newToken: String
    ): Single<Response<DeviceResponse>>

    @PUT("devices/active")
    fun activeDevice(@Header("X-Device-Token") token: String): Completable
}
