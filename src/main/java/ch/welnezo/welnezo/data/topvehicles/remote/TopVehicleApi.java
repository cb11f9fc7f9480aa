/*
 * Retrofit call for top vehicles, sending the channel id, filter and language as query parameters.
 */
package ch.welnezo.welnezo.data.topvehicles.remote;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TopVehicleApi {
    /**
     * Reply wrapper. results may be absent, and the remote data source then uses an empty list.
     */
    class TopVehicleResponse {
        public List<TopVehicle> results;
    }

    @GET("vehicles/topvehicles")
    Single<TopVehicleResponse> getTopVehicles(@Query("channelId") int channelId, @Query("filter") String queryString,
                                              @Query("lng") String language);
}
