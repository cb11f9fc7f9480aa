package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.EditingVehicleDescriptionUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Single;

/**
 * The description page: teaser and comments of the listing.
 */
public interface EditingVehicleDescriptionViewModel extends IBaseViewModel {

    Single<EditingVehicleDescriptionUiModel> getDescription(int vehicleId);

    /** Saves when something changed and answers the saved model (else the given one). */
    Single<EditingVehicleDescriptionUiModel> commit(EditingVehicleDescriptionUiModel uiModel);

    Single<Boolean> checkChanges(EditingVehicleDescriptionUiModel uiModel);
}
