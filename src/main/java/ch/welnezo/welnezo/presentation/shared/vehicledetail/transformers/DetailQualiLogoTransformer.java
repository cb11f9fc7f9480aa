package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the quality label of the seller, or null without one. */
public interface DetailQualiLogoTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle);
}
