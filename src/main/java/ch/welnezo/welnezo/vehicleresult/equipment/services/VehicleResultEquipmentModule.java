/*
 * Dagger module that supplies the equipment view model for the result at the position given to its
 * constructor.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.VehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class VehicleResultEquipmentModule {

    private final int mPosition;

    public VehicleResultEquipmentModule(final int position) {
        mPosition = position;
    }

    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesEquipmentViewModel(IVehicleResultService service, ILocalizationService localizationService,
                                                                 ITrackingService trackingService, IMasterDataService masterDataService) {
        // Observable.defer postpones service.get until subscription and calls it again for each
        // subscriber, so the lookup happens at subscribe time rather than when the module provides
        // the view model.
        return new VehicleEquipmentViewModel(Observable.defer(() -> service.get(mPosition)), localizationService, trackingService);
    }
}
