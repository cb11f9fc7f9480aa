/*
 * Dagger module for the vehicle services. The API service is built with the localization service,
 * and the leasing service combines that API service with a leasing store.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VehicleModule {

    @Provides
    public IVehicleApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new VehicleApiService(retrofit, localizationService);
    }

    /**
     * Unscoped, so Dagger calls this for each request and every LeasingService built here gets its
     * own new, empty store.
     */
    @Provides
    public ILeasingStore providesLeasingStore() {
        return new LeasingStore();
    }

    @Provides
    public ILeasingService providesLeasingService(IVehicleApiService vehicleApiService, ILeasingStore leasingStore) {
        return new LeasingService(vehicleApiService, leasingStore);
    }
}
