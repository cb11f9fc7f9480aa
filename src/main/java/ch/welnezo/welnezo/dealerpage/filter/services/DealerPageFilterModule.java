/*
 * Wires the dealer page filter screen, carrying the filter string given at construction into the
 * view model it builds. providesTrackingService creates the tracking service from the application
 * and a GTM service. providesViewModel takes that tracking service type together with the filter,
 * localization and notification dependencies.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Provides;

@dagger.Module
public class DealerPageFilterModule {

    /**
     * Captured once per module instance and passed unchanged to each view model this module
     * builds.
     */
    private final String mOriginalFilter;

    public DealerPageFilterModule(final String originalFilter) {
        mOriginalFilter = originalFilter;
    }

    @Provides
    @ActivityScope
    public IDealerPageFilterViewModel providesViewModel(final IDealerPageFilterService filterService,
                                                        final IDealerPageFilterTrackingService trackingService,
                                                        final ILocalizationService locServ,
                                                        final NotificationUseCase nuc) {

        return new DealerPageFilterViewModel(mOriginalFilter, filterService, trackingService, locServ, nuc);
    }

    @Provides
    @ActivityScope
    public IDealerPageFilterTrackingService providesTrackingService(final Application application,
                                                                    final IGtmService gtmService) {
        return new DealerPageFilterTrackingService(application, gtmService);
    }
}
