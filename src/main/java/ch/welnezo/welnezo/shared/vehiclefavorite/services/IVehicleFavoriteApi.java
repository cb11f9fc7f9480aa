/*
 * Retrofit endpoints for a user's favourites under users/{userId}/favorites, plus loading one
 * vehicle. PUT adds one id, POST adds a list, DELETE removes one or all. Every call returns an
 * RxJava 1 Observable of the raw Retrofit Response, so callers read the HTTP status themselves.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IVehicleFavoriteApi {
    @PUT("users/{userId}/favorites/{vehicleId}")
    Observable<Response<ResponseBody>> addFavorite(@Path("userId") int userId, @Path("vehicleId") int vehicleId);

    /**
     * The list of ids is sent as the request body, not in the path.
     */
    @POST("users/{userId}/favorites")
    Observable<Response<ResponseBody>> addFavorites(@Path("userId") int userId, @Body List<Integer> vehicleIds);

    @DELETE("users/{userId}/favorites/{vehicleId}")
    Observable<Response<ResponseBody>> removeFavorite(@Path("userId") int userId, @Path("vehicleId") int vehicleId);

    /**
     * Removes every favourite of the user in one call.
     */
    @DELETE("users/{userId}/favorites")
    Observable<Response<ResponseBody>> removeFavorites(@Path("userId") int userId);

    /**
     * Retrofit leaves a null query value out of the URL, so a null since asks without that filter.
     */
    @GET("users/{userId}/favorites")
    Observable<Response<VehicleFavoriteResponse>> getVehicles(@Path("userId") int userId, @Query("client") String client,
                                                             @Query("lng") String language, @Query("since") String since);

    @GET("vehicles/{id}")
    Observable<Response<SingleVehicleResponse>> getVehicleById(@Path("id") int vehicleId, @Query("lng") String language);
}
