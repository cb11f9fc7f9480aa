/*
 * Dagger module for one dealer account. It wires the API service, the store and the vehicle
 * service, with the account id fixed at construction.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DealerPageMainModule {

    /**
     * The dealer whose vehicles the provided service loads; every vehicle service from this module
     * gets it.
     */
    private final int mAccountId;

    public DealerPageMainModule(int accountId) {
        mAccountId = accountId;
    }

    @Provides
    public IDealerPageApiService providesApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new DealerPageApiService(retrofit, localizationService);
    }

    @Provides
    public IDealerPageStore providesVehicleStore(IDataStoreService storeService) {
        // The store is built on the data store service.
        return new DealerPageStore(storeService);
    }

    @Provides
    public IDealerPageVehicleService providesVehicleService(IDealerPageApiService apiService, IDealerPageStore store,
                                                            IMasterDataService masterDataService,
                                                            ILocalizationService localizationService) {
        // There is no scope annotation, so each request builds a new vehicle service.
        return new DealerPageVehicleService(mAccountId, apiService, store, masterDataService, localizationService);
    }
}
