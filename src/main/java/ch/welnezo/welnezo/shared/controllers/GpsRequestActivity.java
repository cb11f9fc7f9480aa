/*
 * Turns the view model's location error codes into dialogs while the screen is resumed. Code 1
 * opens a dialog whose button starts the system location settings. Code 2 opens one whose retry
 * calls the subclass's onRetryGpsFunction. Any other code is ignored, and the cancel buttons only
 * close the dialog.
 */
package ch.welnezo.welnezo.shared.controllers;

import android.content.Intent;
import android.provider.Settings;

import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A screen that needs the device location: asks to turn location on (error 1) or offers a retry
 * when there is no fix (error 2).
 */
public abstract class GpsRequestActivity<T extends IGpsRequestViewModel> extends BaseActivity<T> {

    /**
     * Runs when the user taps retry in the no-fix dialog.
     */
    public abstract void onRetryGpsFunction();

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes anew on every resume through addSubscription. The codes are compared as
        // literals, so they must match the constants of the view model that emits them.
        addSubscription(mViewModel.onGpsError(), new OnNextSubscriber<>(error -> {
            if (error == 1) {
                new MaterialAlertDialogBuilder(this)
                        .setMessage(mViewModel.textOfActivationGPSDialog())
                        .setNegativeButton(mViewModel.textOfCancelButton(), null)
                        .setPositiveButton(mViewModel.textOfActivateButton(),
                                (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                        .show();
            } else if (error == 2) {
                new MaterialAlertDialogBuilder(this)
                        .setMessage(mViewModel.textOfCurrentLocationInacurateDialog())
                        .setPositiveButton(mViewModel.textOfRetryButton(), (dialog, which) -> onRetryGpsFunction())
                        .setNegativeButton(mViewModel.textOfCancelButton(), null)
                        .show();
            }
        }));
    }
}
