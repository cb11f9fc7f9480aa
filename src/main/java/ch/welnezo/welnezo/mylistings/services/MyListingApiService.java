/*
 * Maps the listing calls onto Retrofit endpoints under mylisting/vehicles and unwraps their
 * response bodies. Every call except the booster check sends the current ISO language as the lng
 * query parameter, read from the localization service on each call. Activate and deactivate unwrap
 * the listing from a result envelope, delete turns a response into true, and the booster check
 * yields the isAvailable flag.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The user's listings on the app API (mylisting/vehicles).
 */
class MyListingApiService implements IMyListingApiService {

    /**
     * Envelope of activate and deactivate: the listing sits in the body's result field.
     */
    static class SingleResponse {
        MyListing result;
    }

    static class AvailabilityResponse {
        boolean isAvailable;
    }

    interface MyListingApi {
        /**
         * The parameter order is filter, take, skip, the reverse of getListings; the query names,
         * not the order, decide what the server receives.
         */
        @GET("mylisting/vehicles")
        Observable<MyListingResponse> getVehicles(@Query("filter") String filter, @Query("take") int take,
                                                  @Query("skip") int skip, @Query("lng") String lng);

        @PUT("mylisting/vehicles/{vehicleId}/activate")
        Observable<SingleResponse> activate(@Path("vehicleId") int vehicleId, @Query("lng") String lng);

        @PUT("mylisting/vehicles/{vehicleId}/deactivate")
        Observable<SingleResponse> deactivate(@Path("vehicleId") int vehicleId, @Query("lng") String lng);

        @DELETE("mylisting/vehicles/{vehicleId}")
        Observable<Object> delete(@Path("vehicleId") int vehicleId, @Query("lng") String lng);

        @GET("mylisting/vehicles/{vehicleId}/booster-availability")
        Observable<AvailabilityResponse> isBoosterAvailable(@Path("vehicleId") int vehicleId);
    }

    private final MyListingApi mApi;
    private final ILocalizationService mLocalizationService;

    MyListingApiService(Retrofit retrofit, ILocalizationService localizationService) {
        mApi = retrofit.create(MyListingApi.class);
        mLocalizationService = localizationService;
    }

    /**
     * Read on every call, so a language change applies to the next request without rebuilding the
     * service.
     */
    private String lng() {
        return mLocalizationService.getCurrentIsoLanguage();
    }

    @Override
    public Observable<MyListingResponse> getListings(String filter, int skip, int take) {
        // Swaps skip and take into the interface's order; page 2 of 20 arrives here as skip 40,
        // take 20.
        return mApi.getVehicles(filter, take, skip, lng());
    }

    @Override
    public Observable<MyListing> activate(int id) {
        return mApi.activate(id, lng()).map(r -> r.result);
    }

    @Override
    public Observable<MyListing> deactivate(int id) {
        return mApi.deactivate(id, lng()).map(r -> r.result);
    }

    @Override
    public Observable<Boolean> delete(int id) {
        // The body is ignored and any emitted response maps to true, so a caller sees failure only
        // on the error path.
        return mApi.delete(id, lng()).map(r -> true);
    }

    @Override
    public Observable<Boolean> isBoosterAvailable(int id) {
        return mApi.isBoosterAvailable(id).map(r -> r.isAvailable);
    }
}
