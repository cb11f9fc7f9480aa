/*
 * Provides the gallery view model for the single top vehicle whose id is fixed by the constructor.
 * The view model is an anonymous subclass whose load() fetches that vehicle through the top
 * vehicle service. It is activity-scoped, so one component reuses one instance.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class TopVehicleGalleryModule {
    private final int mVehicleId;

    public TopVehicleGalleryModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesGalleryViewModel(TopVehicleService topVehicleService,
            ILocalizationService localizationService, IImageLoader imageLoader) {
        return new VehicleGalleryViewModel(true, imageLoader, localizationService) {
            @Override
            public Observable<Vehicle> load() {
                // fromCallable waits until subscription and then blocks the subscribing thread on
                // the service's result, turning it into an rx Observable. An error from the
                // service is delivered as onError.
                return Observable.fromCallable(() -> topVehicleService.getTopVehicle(mVehicleId).blockingGet());
            }
        };
    }
}
