package ch.welnezo.welnezo.shared.models;

/**
 * Model of an alert dialog of the legacy screens.
 */
public interface IAlertDialogViewModel {
    String getTitle();

    String getMessage();

    String getPositiveButtonText();

    String getNegativeButtonText();

    boolean isCancelable();

    void onPositiveButtonClick();

    void onNegativeButtonClick();

    void onDismiss();

    void onShow();
}
