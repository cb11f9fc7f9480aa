/*
 * Carries the parent vehicle id, query string and position from the activity into the equipment
 * view model, the module's one activity-scoped binding.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.vehiclealternative.equipment.models.VehicleAlternativeEquipmentViewModel;

import dagger.Provides;

@dagger.Module
public class VehicleAlternativeEquipmentModule {
    private final int mVehicleId;
    private final String mQueryString;
    /**
     * Index into the alternatives returned for the id and query; 0 selects the first.
     */
    private final int mPosition;

    public VehicleAlternativeEquipmentModule(int vehicleId, String queryString, int position) {
        mVehicleId = vehicleId;
        mQueryString = queryString;
        mPosition = position;
    }

    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesViewModel(IVehicleAlternativeService alternativeService,
                                                        ILocalizationService localizationService, ITrackingService trackingService) {
        // The values are fixed when the module is built, so one module serves one alternative; the
        // services come from the component.
        return new VehicleAlternativeEquipmentViewModel(alternativeService, mVehicleId, mQueryString, mPosition, localizationService, trackingService);
    }
}
