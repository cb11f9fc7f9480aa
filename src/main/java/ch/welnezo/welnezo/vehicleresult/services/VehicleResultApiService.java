/*
 * Queries GET vehicles with the filter, skip and take given by the caller, plus the current
 * language.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The vehicles matching a search on the app API (GET vehicles?filter=).
 */
class VehicleResultApiService implements IVehicleResultApiService {

    interface VehicleResultApi {
        @GET("vehicles")
        Observable<VehicleResponse> getVehicles(@Query("filter") String filter, @Query("skip") int skip,
                                                @Query("take") int take, @Query("lng") String lng);
    }

    private final VehicleResultApi mApi;
    private final ILocalizationService mLocalizationService;

    VehicleResultApiService(Retrofit retrofit, ILocalizationService localizationService) {
        // Retrofit builds the VehicleResultApi implementation from its annotations once, at
        // construction.
        mApi = retrofit.create(VehicleResultApi.class);
        mLocalizationService = localizationService;
    }

    @Override
    public Observable<VehicleResponse> getVehicles(String filter, int skip, int take) {
        // The language is read on every call, so a change applies to the next request. Example:
        // skip 20 and take 20 send skip=20 and take=20 alongside filter and lng.
        return mApi.getVehicles(filter, skip, take, mLocalizationService.getCurrentIsoLanguage());
    }
}
