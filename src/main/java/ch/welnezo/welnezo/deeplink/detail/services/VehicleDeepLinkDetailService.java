/*
 * Meets the deep link detail contract by holding its own VehicleFavoriteApiService, created at
 * construction, and passing each getVehicle id straight to getVehicleById.
 */
package ch.welnezo.welnezo.deeplink.detail.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteApiService;

import retrofit2.Retrofit;

import rx.Observable;

/** Loads the linked vehicle through the same vehicles/{id} call that favourites use. */
public class VehicleDeepLinkDetailService implements IVehicleDeepLinkDetailService {

    private final VehicleFavoriteApiService mApiService;

    public VehicleDeepLinkDetailService(Retrofit retrofit, ILocalizationService localizationService) {
        // Each instance gets a new favourite API service built from the given Retrofit and
        // localization service, not one taken from the graph.
        mApiService = new VehicleFavoriteApiService(retrofit, localizationService);
    }

    @Override
    public Observable<Vehicle> getVehicle(int vehicleId) {
        return mApiService.getVehicleById(vehicleId);
    }
}
