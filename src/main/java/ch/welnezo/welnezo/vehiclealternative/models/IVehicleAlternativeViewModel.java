package ch.welnezo.welnezo.vehiclealternative.models;

import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailLoadingMoreViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailViewModel;

/**
 * View Model interface of the alternative vehicle detail
 */
public interface IVehicleAlternativeViewModel extends IVehicleDetailViewModel, IVehicleDetailLoadingMoreViewModel {
    /**
     * Id of the vehicle whose alternatives are shown, not of the alternative itself.
     */
    int getParentVehicleId();
}
