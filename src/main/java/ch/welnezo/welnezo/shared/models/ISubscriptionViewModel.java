/*
 * Lifecycle calls a screen makes on its view model, plus the Rx streams through which the view
 * model pushes dialogs, toasts, progress, snackbars and integer action codes back to the screen.
 */
package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.viewmodels.IProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.IToastMessageViewModel;

import rx.Observable;

/**
 * View model with a lifecycle (attach/detach) and streams for dialogs, toasts and actions.
 */
public interface ISubscriptionViewModel {
    void attach();

    void detach();

    /**
     * Empty default, so implementers may leave it out.
     */
    default void onAttach() {
    }

    void onDetach();

    void onPageView();

    void onPause();

    void onPostResume();

    void onResume();

    Observable<IAlertDialogViewModel> onAlertDialog();

    Observable<IToastMessageViewModel> onToastMessage();

    Observable<IProgressDialogViewModel> onProgressDialog();

    Observable<ISnackbarViewModel> onSnackbar();

    Observable<Integer> onAction();
}
