/*
 * Dagger module that provides an activity-scoped gallery view model for the vehicle id it is built
 * with. It subclasses VehicleGalleryViewModel so that load fetches that vehicle from the deep link
 * detail service.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.services;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleDeepLinkGalleryModule {
    /**
     * Fixed per module instance, so each module serves exactly one vehicle.
     */
    private final int mVehicleId;

    public VehicleDeepLinkGalleryModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesViewModel(IImageLoader imageLoader, final IVehicleDeepLinkDetailService service,
                                                      ILocalizationService localizationService) {
        return new VehicleGalleryViewModel(true, imageLoader, localizationService) {
            @Override
            public Observable<Vehicle> load() {
                // Returns the service's Observable directly, without the defer used for equipment,
                // so when the request starts depends on getVehicle itself.
                return service.getVehicle(mVehicleId);
            }
        };
    }
}
