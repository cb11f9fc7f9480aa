/*
 * Declares how the dealer-search view models and their supporting services are built from injected
 * interfaces. Every binding is marked @ActivityScope, and the component shown caches each one once
 * per component instance. Only the last-search service uses module state: the capacity passed to
 * the constructor.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.models.DealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.DealerSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerSearchModule {
    /**
     * Set once at construction and used only when building DealerLastSearchService.
     */
    private final int mCapacity;

    /**
     * The value is passed through unchanged, with no range check in this module, so the caller
     * decides what it may be.
     */
    public DealerSearchModule(int capacity) {
        mCapacity = capacity;
    }


    /**
     * The activity view model is the only binding that takes NotificationUseCase. It shares the
     * search, last-search and tracking services with the new-search view model.
     */
    @Provides
    @ActivityScope
    public IDealerSearchViewModel providesViewModel(IDealerSearchService dealerSearchService,
                                                    IDealerLastSearchService lastSearchService,
                                                    IDealerSearchTrackingService dealerSearchTrackingService,
                                                    ILocalizationService localizationService,
                                                    NotificationUseCase notificationUseCase) {
        return new DealerSearchViewModel(dealerSearchService, lastSearchService, dealerSearchTrackingService, localizationService, notificationUseCase);
    }

    /**
     * Receives the same inputs as the activity view model except the notification use case.
     */
    @Provides
    @ActivityScope
    public IDealerNewSearchViewModel providesNewSearchViewModel(IDealerSearchService dealerSearchService,
                                                                IDealerLastSearchService lastSearchService,
                                                                IDealerSearchTrackingService dealerSearchTrackingService,
                                                                ILocalizationService localizationService) {
        return new DealerNewSearchViewModel(dealerSearchService, lastSearchService, dealerSearchTrackingService, localizationService);
    }

    /**
     * Uses master data and the separate last-search tracking service instead of the general search
     * tracking service.
     */
    @Provides
    @ActivityScope
    public IDealerLastSearchViewModel providesLastSearchViewModel(IDealerSearchService dealerSearchService,
                                                                  IDealerLastSearchService lastSearchService,
                                                                  IDealerMasterDataService masterDataService,
                                                                  IDealerLastSearchTrackingService trackingService,
                                                                  ILocalizationService localizationService) {
        return new DealerLastSearchViewModel(dealerSearchService, lastSearchService, masterDataService, trackingService, localizationService);
    }

    /**
     * All three inputs come from the parent component.
     */
    @Provides
    @ActivityScope
    public IDealerSearchTrackingService providesTrackingService(Application application,
                                                                IGtmService googleTagManager,
                                                                INativeTrackingService nativeTrackingService) {
        return new DealerSearchTrackingService(application, googleTagManager, nativeTrackingService);
    }

    @Provides
    @ActivityScope
    public IDealerLastSearchService providesLastSearchService(IDealerLastSearchStore store) {
        // Each last-search service built here gets the capacity stored in this module instance.
        return new DealerLastSearchService(store, mCapacity);
    }

    @Provides
    @ActivityScope
    public IDealerLastSearchTrackingService providesLastSearchTrackingService(IGtmService gtmService) {
        // Depends only on the GTM service.
        return new DealerLastSearchTrackingService(gtmService);
    }
}
