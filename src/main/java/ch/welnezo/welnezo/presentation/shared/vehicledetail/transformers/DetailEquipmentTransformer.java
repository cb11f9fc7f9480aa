package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the equipment preview of a vehicle, or null without equipment. */
public interface DetailEquipmentTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle);
}
