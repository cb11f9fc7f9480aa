package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the safe-payment offer, or null when the vehicle has none. */
public interface DetailCashSentinelTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle);
}
