/*
 * Retrofit declarations of the device endpoints; every call names the device by a push token sent
 * in the X-Device-Token header.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.DeviceResponse;

import io.reactivex.Completable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface IPushNotificationApi {
    @GET("devices")
    Observable<Response<DeviceResponse>> getDevice(@Header("X-Device-Token") String token);

    @POST("devices")
    Observable<Response<DeviceResponse>> registerDevice(@Header("X-Device-Token") String token);

    /**
     * The current token travels in the header, and its replacement in the newToken query
     * parameter.
     */
    @PUT("devices")
    Observable<Response<DeviceResponse>> updateDevice(@Header("X-Device-Token") String oldToken, @Query("newToken") String newToken);

    /**
     * Returns an RxJava 2 Completable, unlike the RxJava 1 Observables of raw Responses above.
     */
    @PUT("devices/active")
    Completable activeDevice(@Header("X-Device-Token") String token);
}
