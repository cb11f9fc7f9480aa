/*
 * A single-method contract for the closing row, taking the same vehicle and leasing pair as the
 * summary.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the last row of the detail. */
public interface DetailFooterTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle, Leasing leasing);
}
