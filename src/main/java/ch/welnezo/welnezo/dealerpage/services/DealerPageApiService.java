/*
 * Turns calls into HTTP GET requests through an interface that Retrofit implements, adding the
 * current ISO language to each request. Paging by skip and take is passed straight through as
 * query parameters.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The vehicles a dealer has online, a page at a time, narrowed by a search query string.
 */
public class DealerPageApiService implements IDealerPageApiService {

    /**
     * Retrofit builds this at runtime: the account id fills the path segment and the remaining
     * arguments become query parameters.
     */
    interface DealerPageVehicleApi {
        @GET("dealers/{accountId}/vehicles")
        Observable<VehicleResponse> getVehicles(@Path("accountId") int accountId, @Query("skip") int skip,
                                                @Query("take") int take, @Query("filter") String filter,
                                                @Query("lng") String language);
    }

    private final DealerPageVehicleApi mApi;
    private final ILocalizationService mLocalizationService;

    public DealerPageApiService(Retrofit retrofit, ILocalizationService localizationService) {
        // The Retrofit implementation is created once per service instance.
        mApi = retrofit.create(DealerPageVehicleApi.class);
        mLocalizationService = localizationService;
    }

    @Override
    public Observable<VehicleResponse> getVehicles(int accountId, int skip, int take, String filter) {
        // The language is read at each call, so a language change applies from the next request
        // on.
        return mApi.getVehicles(accountId, skip, take, filter, mLocalizationService.getCurrentIsoLanguage());
    }
}
