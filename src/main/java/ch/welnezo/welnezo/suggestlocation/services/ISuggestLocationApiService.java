package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.SuggestLocationResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Places (zip and city) for the location picker: by part of the name, or nearest to a position.
 */
public interface ISuggestLocationApiService {

    @GET("locations")
    Observable<SuggestLocationResponse> getLocations(@Query("query") String query,
                                                     @Query("take") int take,
                                                     @Query("lng") String language);

    @GET("locations")
    Observable<SuggestLocationResponse> getLocations(@Query("latitude") double latitude,
                                                     @Query("longitude") double longitude,
                                                     @Query("take") int take,
                                                     @Query("lng") String language);
}
