package ch.welnezo.welnezo.shared.models;

import rx.Observable;

/**
 * A view model that needs the device location; onGpsError emits 1 (location off) or 2 (no fix).
 */
public interface IGpsRequestViewModel extends IBaseViewModel {
    Observable<Integer> onGpsError();

    String textOfActivationGPSDialog();

    String textOfActivateButton();

    String textOfCancelButton();

    String textOfCurrentLocationInacurateDialog();

    String textOfRetryButton();

    String textOfGpsPermissionRationale();

    String textOfSettingButton();

    String textOfDenyButton();
}
