/*
 * The two methods take different inputs and run independently: the buttons come from the
 * sharing-options map alone, and the share-sheet content from the vehicle alone.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareAndroidUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.Map;

/** Builds the share buttons and what the system share sheet sends. */
public interface DetailShareTransformer {
    VehicleDetailUiModel.Item transform(Map<String, SharingOption> sharingOptions);

    DetailShareAndroidUiModel transformShareAndroidUiModel(Vehicle vehicle);
}
