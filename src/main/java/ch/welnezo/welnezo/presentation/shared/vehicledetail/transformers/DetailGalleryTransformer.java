/*
 * DetailGalleryTransformerImpl returns a row for every vehicle, so callers of this contract get no
 * null from it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the gallery of a vehicle. */
public interface DetailGalleryTransformer {
    VehicleDetailUiModel.Item transform(Vehicle vehicle);
}
