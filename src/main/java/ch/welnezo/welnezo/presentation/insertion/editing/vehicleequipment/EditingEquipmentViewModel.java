package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * An equipment page (standard or optional): toggling answers the rows whose state changed.
 */
public interface EditingEquipmentViewModel extends IBaseViewModel {

    Single<EditingEquipmentUiModel> getEquipment(int id);

    Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleCheckableOption(EditingEquipmentUiModel.CheckableItem checkableItem);

    /** Empty when nothing changed. */
    Maybe<EditingEquipmentUiModel> saveChanges(EditingEquipmentUiModel uiModel);

    Single<Boolean> checkChanges(EditingEquipmentUiModel uiModel);
}
