/*
 * Contract for turning similar vehicles into rows of the vehicle detail list.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;
import java.util.List;

/** Builds the similar-vehicles section (empty without any). */
public interface DetailAlternativeTransformer {
    /**
     * The result mixes a header item and vehicle items in one list of detail items.
     */
    List<VehicleDetailUiModel.Item> transform(List<AlternativeVehicle> alternatives);
}
