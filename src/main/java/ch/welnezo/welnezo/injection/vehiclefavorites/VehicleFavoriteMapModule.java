/*
 * Declares how the favorite map view model is made: the single provider method takes the favorite,
 * tracking, localization and notification services and builds a VehicleFavoriteMapViewModel from
 * them, returned as its interface type.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.VehicleFavoriteMapViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Provides;

/**
 * The Vehicle Favorite Map Module provides objects which live during the lifespan
 * of a Vehicle Favorite Map activity.
 */
@dagger.Module
class VehicleFavoriteMapModule {

    /**
     * ActivityScope is what makes the component cache this result, so one view model is shared by
     * everything injected from the same component instead of a new one per request.
     */
    @ActivityScope
    @Provides
    IVehicleFavoriteMapViewModel providesViewModel(final IVehicleFavoriteService favoriteService,
                                                   final ITrackingService trackingService,
                                                   final ILocalizationService localizationService,
                                                   final NotificationUseCase notificationUseCase) {
        return new VehicleFavoriteMapViewModel(favoriteService, trackingService, localizationService, notificationUseCase);
    }

}
