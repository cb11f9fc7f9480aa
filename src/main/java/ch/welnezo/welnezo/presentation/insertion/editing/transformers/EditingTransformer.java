package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;

/**
 * Texts of the listing editor: its pages, its errors and the draft dialog.
 */
public interface EditingTransformer {

    EditingStepUiModel transformStep(int id);

    Throwable transformError(Throwable throwable);

    EditingConfirmUiModel transformSaveDraftConfirmDialog(EditingVehicle vehicle);
}
