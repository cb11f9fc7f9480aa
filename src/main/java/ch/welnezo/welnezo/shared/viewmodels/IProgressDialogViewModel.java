package ch.welnezo.welnezo.shared.viewmodels;

/**
 * A progress dialog; an empty message hides it.
 */
public interface IProgressDialogViewModel {
    String getMessage();

    boolean isCancelable();
}
