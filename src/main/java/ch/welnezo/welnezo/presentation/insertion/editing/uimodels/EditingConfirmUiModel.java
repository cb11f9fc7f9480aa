package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * Texts of the dialog shown when leaving the editor of a draft listing.
 */
public class EditingConfirmUiModel {

    public String title;

    public String message;

    public String positiveButton;

    public String negativeButton;

    public EditingConfirmUiModel(String title, String message, String positiveButton, String negativeButton) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
