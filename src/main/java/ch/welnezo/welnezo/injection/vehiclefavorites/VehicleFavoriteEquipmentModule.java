/*
 * Provides the equipment view model for the favorite vehicle whose id is fixed by the constructor.
 * The binding is activity-scoped, so one component reuses the same view model.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.VehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleFavoriteEquipmentModule {
    private final int mVehicleId;

    public VehicleFavoriteEquipmentModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesViewModel(IVehicleFavoriteService vehicleFavoriteService,
                                                        ILocalizationService localizationService, ITrackingService trackingService) {
        // defer postpones the favorite service call until each subscription. Building the view
        // model therefore does no lookup, and every new subscription asks the service again for
        // the same id.
        return new VehicleEquipmentViewModel(Observable.defer(() -> vehicleFavoriteService.getVehicle(mVehicleId)), localizationService, trackingService);
    }
}
