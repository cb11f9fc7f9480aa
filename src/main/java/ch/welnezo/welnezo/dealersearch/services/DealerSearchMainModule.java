/*
 * Builds the dealer search services: master data from the app's component, the API from Retrofit,
 * and a search service that combines them with the store.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealersearch.masterdata.services.DealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class DealerSearchMainModule {
    /**
     * The Application must be the App class or the cast fails; the master data comes from App's
     * component.
     */
    @Provides
    public IDealerMasterDataService providesMasterDataService(Application activity, Retrofit retrofit, IDataStoreService dataStoreService) {
        return new DealerMasterDataService(((App) activity).getAS24Component().masterDataService());
    }

    @Provides
    public IDealerSearchApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(IDealerSearchApiService.class);
    }

    /**
     * Each call creates a new DealerSearchService, which loads the current search from the store
     * in its constructor.
     */
    @Provides
    public IDealerSearchService providesSearchService(IDealerMasterDataService dealerMasterDataService, MasterDataUsecase masterDataUsecase,
                                                      IDealerSearchApiService searchApiService, IDealerSearchStore dealerSearchStore) {
        return new DealerSearchService(dealerMasterDataService, searchApiService, dealerSearchStore);
    }
}
