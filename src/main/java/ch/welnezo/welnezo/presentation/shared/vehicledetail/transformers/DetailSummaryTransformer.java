package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the summary (title, price, favourite, contact) of a vehicle. */
public interface DetailSummaryTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle, Leasing leasing);
}
