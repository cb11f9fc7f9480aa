/*
 * Describes a snackbar for a view to show: message, action label, duration, and callbacks for
 * running the action or dismissing it.
 */
package ch.welnezo.welnezo.shared.models;

public interface ISnackbarViewModel {
    int LENGTH_SHORT = -1;
    int LENGTH_LONG = 0;

    String getMessage();

    String getActionTitle();

    int getDuration();

    void executeAction();

    void dismiss();

    interface IActionListener {
        void onAction();
    }

    interface IDismissListener {
        void onDismiss();
    }
}
