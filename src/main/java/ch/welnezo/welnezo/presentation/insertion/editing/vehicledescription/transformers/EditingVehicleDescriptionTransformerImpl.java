/*
 * Maps between a vehicle and the description page. transform copies the id, teaser and comments
 * into a new model whose originals equal the loaded texts. apply writes the edited texts onto the
 * given vehicle and returns that same vehicle.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.EditingVehicleDescriptionUiModel;

public class EditingVehicleDescriptionTransformerImpl {

    public EditingVehicleDescriptionUiModel transform(EditingVehicle vehicle) {
        return new EditingVehicleDescriptionUiModel(vehicle.id, vehicle.teaser, vehicle.comments);
    }

    public EditingVehicle apply(EditingVehicle vehicle, EditingVehicleDescriptionUiModel uiModel) {
        vehicle.teaser = uiModel.teaser;
        vehicle.comments = uiModel.comments;
        return vehicle;
    }
}
