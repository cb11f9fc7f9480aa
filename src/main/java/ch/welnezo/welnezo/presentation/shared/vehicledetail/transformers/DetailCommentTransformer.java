package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the seller's comment, or null without one. */
public interface DetailCommentTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle);
}
