/*
 * Dagger bindings for the search configuration service and the last-search repository, each built
 * from dependencies Dagger supplies.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.data.vehiclesearches.LastSearchRepositoryImpl;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.Provides;

@dagger.Module
public class VehicleMainSearchModule {

    @Provides
    public ISearchConfigurationService providesSearchConfigurationService(MasterDataUsecase masterDataUsecase, ILocalizationService localizationService, ISearchConfigurationStore store) {
        return new SearchConfigurationService(masterDataUsecase, localizationService, store);
    }

    @Provides
    public LastSearchRepository providesLastSearchRepository(LastSearchLocalDataSource localDataSource) {
        return new LastSearchRepositoryImpl(localDataSource);
    }
}
