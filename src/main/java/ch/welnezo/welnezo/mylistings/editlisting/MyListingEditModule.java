/*
 * Dagger module for the listing-edit screen that builds its view model and tracking service. It is
 * constructed with a position, which it stores and passes as the first argument of each view model
 * it creates. It builds the tracking service from the Application and the tag-manager service. The
 * component calls these methods through factory classes and caches each result, so the tracking
 * service handed to providesViewModel is the one made by providesTrackingService.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.services.MyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.MyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Provides;

@dagger.Module
public class MyListingEditModule {

    /**
     * Fixed for the module's lifetime, so a different position requires a new module instance and
     * therefore a new component.
     */
    private final int mPosition;

    public MyListingEditModule(int position) {
        mPosition = position;
    }

    @Provides
    @ActivityScope
    public IMyListingEditViewModel providesViewModel(IApplicationService applicationService,
                                                     IMyListingService myListingService,
                                                     IUserService userService,
                                                     IMyListingEditTrackingService trackingService,
                                                     ILocalizationService localizationService,
                                                     NotificationUseCase notificationUseCase) {
        return new MyListingEditViewModel(mPosition, applicationService, myListingService, userService, trackingService, localizationService, notificationUseCase);
    }

    @ActivityScope
    @Provides
    public IMyListingEditTrackingService providesTrackingService(Application application,
                                                                 IGtmService gtmService) {
        return new MyListingEditTrackingService(application, gtmService);
    }
}
