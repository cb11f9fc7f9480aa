/*
 * Supplies the gallery view model for one dealer-page vehicle, one instance per activity scope. It
 * reuses the shared VehicleGalleryViewModel and binds its load step to the vehicle at a list
 * position fixed when the module is built.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class DealerPageVehicleGalleryModule {
    /**
     * Index of the vehicle in the dealer's vehicle list, set once in the constructor.
     */
    private final int mPosition;

    public DealerPageVehicleGalleryModule(final int position) {
        mPosition = position;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesGalleryViewModel(final IDealerPageVehicleService vehicleService,
                                                             ILocalizationService localizationService, IImageLoader imageLoader) {
        // The first constructor argument is passed as true. load is overridden so that each call
        // asks the dealer-page vehicle service for the vehicle at mPosition.
        return new VehicleGalleryViewModel(true, imageLoader, localizationService) {
            @Override
            public Observable<Vehicle> load() {
                return vehicleService.get(mPosition);
            }
        };
    }
}
