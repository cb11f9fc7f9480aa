/*
 * Wires the top vehicle data stack as a chain of unscoped providers. A local source over the data
 * store service and a remote source over Retrofit and localization feed the repository, and the
 * repository backs the service. No method carries a scope annotation, so each request builds new
 * instances all the way down the chain. The transformer is built without any dependencies.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.TopVehicleRepositoryImpl;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSourceImpl;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleServiceImpl;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TopVehicleModule {

    @Provides
    public TopVehicleLocalDataSource providesLocalDataSource(IDataStoreService storeService) {
        return new TopVehicleLocalDataSourceImpl(storeService);
    }

    @Provides
    public TopVehicleRemoteDataSource providesRemoteDataSource(Retrofit retrofit, ILocalizationService localizationService) {
        return new TopVehicleRemoteDataSourceImpl(retrofit, localizationService);
    }

    /**
     * Both sources come from the two providers above, so any component using this module must
     * supply the data store, Retrofit and localization bindings.
     */
    @Provides
    public TopVehicleRepository providesRepository(TopVehicleLocalDataSource localDataSource,
                                                   TopVehicleRemoteDataSource remoteDataSource) {
        return new TopVehicleRepositoryImpl(localDataSource, remoteDataSource);
    }

    @Provides
    public TopVehicleService providesTopVehicleService(TopVehicleRepository topVehicleRepository) {
        return new TopVehicleServiceImpl(topVehicleRepository);
    }

    @Provides
    public TopVehicleTransformer providesTopVehicleTransformer() {
        return new TopVehicleTransformer();
    }
}
