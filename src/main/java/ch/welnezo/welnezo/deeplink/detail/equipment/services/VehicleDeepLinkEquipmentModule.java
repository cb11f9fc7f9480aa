/*
 * Dagger module that provides the equipment view model for the one vehicle id it is constructed
 * with, loading that vehicle through the deep link detail service. The provided view model is
 * activity-scoped, so a single instance serves the screen.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.services;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.VehicleEquipmentViewModel;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleDeepLinkEquipmentModule {
    private final int mVehicleId;

    public VehicleDeepLinkEquipmentModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesViewModel(IVehicleDeepLinkDetailService service,
                                                        ILocalizationService localizationService, ITrackingService trackingService) {
        // defer delays calling getVehicle until subscription, so no load starts while the graph is
        // built, and each subscriber triggers its own call.
        return new VehicleEquipmentViewModel(Observable.defer(() -> service.getVehicle(mVehicleId)), localizationService, trackingService);
    }
}
