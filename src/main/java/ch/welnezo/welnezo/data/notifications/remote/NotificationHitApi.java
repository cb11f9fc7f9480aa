/*
 * Retrofit endpoints for search job hits, sent with the device token, and for a single vehicle by
 * id. Both use an RxJava 1 Observable wrapping Retrofit's Response, so HTTP error statuses arrive
 * as values.
 */
package ch.welnezo.welnezo.data.notifications.remote;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationHitApi {
    @GET("searchjobs/hits")
    Observable<Response<VehicleResponse>> getHits(@Header("X-Device-Token") String token, @Query("lng") String language);

    @GET("vehicles/{id}")
    Observable<Response<SingleVehicleResponse>> getVehicle(@Path("id") int vehicleId, @Query("lng") String language);
}
