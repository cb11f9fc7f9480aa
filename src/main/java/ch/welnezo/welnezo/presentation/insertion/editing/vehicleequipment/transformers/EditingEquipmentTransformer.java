/*
 * Declares the mapping from an EditingVehicle to one equipment page model, with the filter
 * choosing which sections it holds. It also maps a failure to the error to show, and an item to
 * its display check state.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;

public interface EditingEquipmentTransformer {

    /** filter: 1 standard, 2 optional, 4 bitwise equipment. */
    EditingEquipmentUiModel transform(EditingVehicle editingVehicle, int filter);

    String transformEurotaxUid(EditingVehicle.Eurotax eurotax);

    Throwable transform(Throwable throwable);

    <T extends EditingEquipmentUiModel.CheckableItem<T>> EditingEquipmentUiModel.CheckState transformCheckState(T item);
}
