package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * View model of EditListingActivity: the editing steps of a vehicle, the draft dialog, deletion and
 * the per-step screen tracking.
 */
public interface EditListingViewModel extends IBaseViewModel {

    Single<List<EditingStepUiModel>> fetchData(int vehicleId);

    Maybe<EditingConfirmUiModel> getSaveDraftConfirmDialog(int vehicleId);

    Completable deleteVehicle(int vehicleId);

    void trackScreenName(int position);

    void trackScreenshot(int position, String screenshot);

    int getScreenNameId(int position);
}
