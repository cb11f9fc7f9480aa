/*
 * Exposes favorite-vehicle operations as RxJava Observables over the client that Retrofit creates
 * for IVehicleFavoriteApi. Add and remove calls pass through an ApiErrorTransformer and reduce the
 * raw response to a success flag. The two read calls send the current ISO language from the
 * localization service and decode the body with a per-type ApiResponseTransformer built on the
 * same Retrofit instance. The Retrofit client and transformers are created once in the constructor
 * and reused by every call.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IsOnlineResponse;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;
import ch.welnezo.core.util.DateFormatterKt;

import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class VehicleFavoriteApiService implements IVehicleFavoriteApiService {

    private final ILocalizationService mLocalizationService;
    private IVehicleFavoriteApi mApi;
    private RxUtil.ApiResponseTransformer<VehicleFavoriteResponse, VehicleFavoriteResponse> mTransformer;
    private final RxUtil.ApiResponseTransformer<IsOnlineResponse, Boolean> mIsOnlineTransformer;
    private final RxUtil.ApiResponseTransformer<SingleVehicleResponse, Vehicle> mVehicleTransformer;

    public VehicleFavoriteApiService(Retrofit retrofit, ILocalizationService localizationService) {

        this.mLocalizationService = localizationService;
        this.mApi = retrofit.create(IVehicleFavoriteApi.class);
        // Built once here, so each getVehicles call reuses the same converter setup rather than
        // creating a new one per request.
        this.mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, VehicleFavoriteResponse.class);
        this.mIsOnlineTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, IsOnlineResponse.class);
        this.mVehicleTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SingleVehicleResponse.class);
    }

    @Override
    public Observable<Boolean> addFavorite(int userId, int id) {

        // The flag is true only when Retrofit reports success and the status is exactly 200. A 201
        // or 204 is still a success to Retrofit, but yields false here.
        return mApi.addFavorite(userId, id).compose(new RxUtil.ApiErrorTransformer<>()).map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<Boolean> addFavorites(int userId, List<Integer> guidList) {

        return mApi.addFavorites(userId, guidList).compose(new RxUtil.ApiErrorTransformer<>()).map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<Boolean> removeFavorite(int userId, int vehicleId) {

        // Same success rule as addFavorite: only a 2xx response with code 200 maps to true.
        return mApi.removeFavorite(userId, vehicleId).compose(new RxUtil.ApiErrorTransformer<>()).map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<Boolean> removeFavorites(int userId) {

        return mApi.removeFavorites(userId).compose(new RxUtil.ApiErrorTransformer<>()).map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<VehicleFavoriteResponse> getVehicles(int userId, String client, Date since) {

        // A null since leaves dateTime null, and that null is passed to the API call. Otherwise
        // the date is formatted as a GMT date-time string.
        String dateTime = null;
        if (since != null) {
            dateTime = DateFormatterKt.toGmtDateTime(since);
        }

        return mApi.getVehicles(userId, client, mLocalizationService.getCurrentIsoLanguage(), dateTime).compose(mTransformer);
    }


    @Override
    public Observable<Vehicle> getVehicleById(int vehicleId) {


        // The language is read at call time, so a language change applies to the next request.
        // mVehicleTransformer turns the SingleVehicleResponse body into a Vehicle.
        return mApi.getVehicleById(vehicleId, mLocalizationService.getCurrentIsoLanguage()).compose(mVehicleTransformer);

    }
}
