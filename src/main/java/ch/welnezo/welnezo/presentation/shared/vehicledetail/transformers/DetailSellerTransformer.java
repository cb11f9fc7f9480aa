/*
 * Contract for turning a vehicle's seller into detail-screen content: transform yields the seller
 * list items and transformMoreVehicleButton yields the footer button model.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;

public interface DetailSellerTransformer {
    List<VehicleDetailUiModel.Item> transform(Vehicle vehicle);
    DetailSellerFooterUiModel transformMoreVehicleButton(Vehicle vehicle);
}
