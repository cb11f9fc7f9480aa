/*
 * Dagger module that builds the API service and the filter service of the dealer page filter. It
 * carries the starting filter query string given when the module is constructed.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DealerPageFilterMainModule {

    /**
     * Initial filter query handed to every filter service this module provides; it is fixed for
     * the module's lifetime.
     */
    private final String mFilter;

    public DealerPageFilterMainModule(String filter) {
        mFilter = filter;
    }

    @Provides
    public IDealerPageApiService providesApiService(Retrofit retrofit, ILocalizationService localizationService) {
        // There is no scope annotation, so each request builds a new API service instead of
        // reusing one.
        return new DealerPageApiService(retrofit, localizationService);
    }

    @Provides
    public IDealerPageFilterService providesFilterService(IDealerPageApiService apiService, IDealerPageStore store,
                                                          IMasterDataService masterDataService,
                                                          ILocalizationService localizationService) {
        // The service is built from the initial filter and the master data only. Each request gets
        // a fresh instance with its own filter field, so two requests do not share filter state.
        return new DealerPageFilterService(mFilter, masterDataService);
    }
}
