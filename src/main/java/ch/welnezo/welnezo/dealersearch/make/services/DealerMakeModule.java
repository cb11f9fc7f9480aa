/*
 * Supplies the make picker's view model, built from the search, localization and tracking
 * services.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.models.DealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerMakeModule {
    /**
     * With no scope annotation, each injection gets a new DealerMakeViewModel. All of them read
     * and write the query held by the injected search service.
     */
    @Provides
    public IDealerMakeViewModel providesViewModel(IDealerSearchService searchService, ILocalizationService localizationService, ITrackingService trackingService) {
        return new DealerMakeViewModel(searchService, localizationService, trackingService);
    }
}
