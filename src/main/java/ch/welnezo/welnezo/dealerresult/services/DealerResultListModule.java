/*
 * Declares how the dealer list screen's view model and tracking service are built. Both are
 * activity-scoped, and the view model receives the tracking service produced by this same module.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerresult.models.DealerResultListViewModel;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerResultListModule {

    /**
     * Building the view model has side effects: it clears the result service and requests the
     * first page, so each call starts a fresh load.
     */
    @Provides
    @ActivityScope
    public IDealerResultListViewModel providesViewModel(final IDealerResultService dealerResultService,
                                                        final IDealerResultListTrackingService trackingService,
                                                        final ILocalizationService localizationService,
                                                        final NotificationUseCase notificationUseCase) {
        return new DealerResultListViewModel(dealerResultService, trackingService, localizationService, notificationUseCase);
    }

    /**
     * Passes the application and both tracking backends unchanged to
     * DealerResultListTrackingService.
     */
    @Provides
    @ActivityScope
    public IDealerResultListTrackingService providesTrackingService(final Application application,
                                                                    final IGtmService googleTagManagerService,
                                                                    final INativeTrackingService nativeTrackingService) {
        return new DealerResultListTrackingService(application, googleTagManagerService, nativeTrackingService);
    }
}
