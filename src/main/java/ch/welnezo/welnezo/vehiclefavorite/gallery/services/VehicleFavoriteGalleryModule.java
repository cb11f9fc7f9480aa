/*
 * Dagger module that supplies the gallery view model for one favourite vehicle, chosen by the id
 * given to its constructor.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleFavoriteGalleryModule {
    private final int mVehicleId;

    public VehicleFavoriteGalleryModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesGalleryViewModel(final IVehicleFavoriteService service,
                                                             ILocalizationService localizationService, IImageLoader imageLoader) {
        // Anonymous subclass whose load fetches the vehicle from the favourites service by id each
        // time it is called. The activity scope makes one component reuse the same view model.
        return new VehicleGalleryViewModel(true, imageLoader, localizationService) {
            @Override
            public Observable<Vehicle> load() {
                return service.getVehicle(mVehicleId);
            }
        };
    }
}
