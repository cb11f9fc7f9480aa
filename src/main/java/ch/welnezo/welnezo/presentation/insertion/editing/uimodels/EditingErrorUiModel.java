package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * An editor error as shown to the user; thrown through the streams.
 */
public class EditingErrorUiModel extends Throwable {

    public String errorMessage;

    public EditingErrorUiModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
