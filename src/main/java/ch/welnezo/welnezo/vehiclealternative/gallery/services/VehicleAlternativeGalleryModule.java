/*
 * Provides the gallery view model for one alternative: an anonymous VehicleGalleryViewModel whose
 * load fetches the parent vehicle's alternatives for the stored query and picks the one at the
 * stored position.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleAlternativeGalleryModule {
    private final int mVehicleId;
    private final String mQueryString;
    private final int mPosition;

    public VehicleAlternativeGalleryModule(int vehicleId, String queryString, int position) {
        mVehicleId = vehicleId;
        mQueryString = queryString;
        mPosition = position;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesViewModel(final IVehicleAlternativeService service, IImageLoader imageLoader,
                                                      ILocalizationService localizationService) {
        return new VehicleGalleryViewModel(true, imageLoader, localizationService) {
            @Override
            public Observable<Vehicle> load() {
                // getAlternatives is called on every load. An index outside the returned list
                // makes get throw inside map, ending the Observable with that error. Position 2
                // over [A, B, C] shows C.
                return service.getAlternatives(mVehicleId, mQueryString).map(vehicles -> vehicles.get(mPosition));
            }
        };
    }
}
