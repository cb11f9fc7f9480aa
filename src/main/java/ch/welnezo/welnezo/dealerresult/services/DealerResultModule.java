/*
 * Supplies a DealerResultService for the query string given at construction, built from the shared
 * Retrofit instance, data store and localization service.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DealerResultModule {

    private final String mQueryString;

    public DealerResultModule(String queryString) {
        mQueryString = queryString;
    }

    /**
     * The method has no scope annotation, so each injection of the service creates a new instance
     * with its own paging state.
     */
    @Provides
    public IDealerResultService providesResultService(Retrofit retrofit, IDataStoreService storeService, ILocalizationService localizationService) {
        return new DealerResultService(mQueryString, retrofit, storeService, localizationService);
    }
}
