/*
 * Declares the Dagger bindings for favorites. The store is built from the data store service and
 * localization use case, and the API service from Retrofit and the localization service. The
 * favorite service combines the store, the API service and the user service. Every binding carries
 * the same scope annotation, so each consumer within one scoped component shares a single
 * instance.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VehicleFavoriteModule {

    @Provides
    @AutoScout24LegacyScope
    public IVehicleFavoriteStore providesFavoriteStore(IDataStoreService storeService, LocalizationUseCase localizationUseCase) {
        return new VehicleFavoriteStore(storeService, localizationUseCase);
    }


    @Provides
    @AutoScout24LegacyScope
    public IVehicleFavoriteService providesFavoriteService(IVehicleFavoriteStore store, IVehicleFavoriteApiService service, IUserService userService) {
        return new VehicleFavoriteService(store, service, userService);
    }

    @Provides
    @AutoScout24LegacyScope
    public IVehicleFavoriteApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new VehicleFavoriteApiService(retrofit, localizationService);
    }
}
