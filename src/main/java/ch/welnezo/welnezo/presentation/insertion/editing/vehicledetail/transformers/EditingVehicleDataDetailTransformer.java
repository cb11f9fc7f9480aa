/*
 * Declares the mapping from a vehicle to details rows and back, plus the mapping of any failure to
 * the error the page should show.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;

import java.util.List;

public interface EditingVehicleDataDetailTransformer {

    EditingVehicleDataDetailUiModel transform(EditingVehicle vehicle);

    /** Writes the rows' check states into the vehicle's properties and extras. */
    EditingVehicle apply(EditingVehicle vehicle, List<EditingVehicleDataDetailUiModel.Item> items);

    /**
     * Returns the error to emit in place of the given failure.
     */
    Throwable transform(Throwable throwable);
}
