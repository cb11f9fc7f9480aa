/*
 * Dagger module that supplies the gallery view model for the result at the position given to its
 * constructor.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleResultGalleryModule {
    private final int mPosition;

    public VehicleResultGalleryModule(final int position) {
        mPosition = position;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesGalleryViewModel(final IVehicleResultService service,
                                                             ILocalizationService localizationService, IImageLoader imageLoader) {
        // Anonymous subclass whose load asks the result service for the vehicle at that position
        // on each call. The activity scope lets one component reuse the view model.
        return new VehicleGalleryViewModel(true, imageLoader, localizationService) {
            @Override
            public Observable<Vehicle> load() {
                return service.get(mPosition);
            }
        };
    }
}
