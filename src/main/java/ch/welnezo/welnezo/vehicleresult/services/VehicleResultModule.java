/*
 * Dagger module for the vehicle result screen. It builds the API service from Retrofit and
 * localization, and the store over the data store service. It builds the result service from those
 * two, master data and the query string given to the constructor. None of the provides methods
 * carries a scope, so Dagger calls them again for every request of their type.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VehicleResultModule {

    /**
     * Fixed at construction and passed to every VehicleResultService this module builds.
     */
    private final String mQueryString;

    public VehicleResultModule(String queryString) {
        mQueryString = queryString;
    }

    @Provides
    public IVehicleResultApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new VehicleResultApiService(retrofit, localizationService);
    }

    @Provides
    public IVehicleResultStore providesStore(IDataStoreService dataStoreService) {
        return new VehicleResultStore(dataStoreService);
    }

    @Provides
    public IVehicleResultService providesSearchResultService(IVehicleResultApiService apiService, IVehicleResultStore store,
                                                             IMasterDataService masterDataService) {
        return new VehicleResultService(mQueryString, apiService, store, masterDataService);
    }
}
