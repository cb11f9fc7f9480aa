/*
 * Declares the Retrofit endpoints for a vehicle's sharing options, financing and similar vehicles.
 * Each takes the vehicle id in the path and the language as the lng query. The three endpoints
 * return the full Response so callers can check the status before reading the wrapper. track
 * requests an address given at call time.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface VehicleApi {
    /**
     * These wrappers mirror the response envelope: sharing options and leasing sit under result,
     * similar vehicles under results.
     */
    class SharingOptionsResponse {
        public Map<String, SharingOption> result;
    }

    class LeasingResponse {
        public Leasing result;
    }

    class AlternativesResponse {
        public List<AlternativeVehicle> results;
    }

    @GET("vehicles/{id}/sharingoptions")
    Observable<Response<SharingOptionsResponse>> getSharingOptions(@Path("id") int vehicleId, @Query("lng") String language);

    @GET("vehicles/{id}/financing")
    Observable<Response<LeasingResponse>> getLeasing(@Path("id") int vehicleId, @Query("lng") String language);

    /**
     * skip and take select a slice of the list. VehicleApiService passes 0 and ALTERNATIVES.
     */
    @GET("vehicles/{id}/similar")
    Observable<Response<AlternativesResponse>> getAlternatives(@Path("id") int vehicleId, @Query("lng") String language,
                                                              @Query("skip") int skip, @Query("take") int take);

    @GET
    Call<ResponseBody> track(@Url String url);
}
