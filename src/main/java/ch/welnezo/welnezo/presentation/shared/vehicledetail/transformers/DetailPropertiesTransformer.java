package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.List;

/** Builds the property rows and the electric/hybrid rows of a vehicle. */
public interface DetailPropertiesTransformer {
    List<VehicleDetailUiModel.Item> transform(Vehicle vehicle);

    List<VehicleDetailUiModel.Item> transformFuelInfo(Vehicle vehicle);
}
