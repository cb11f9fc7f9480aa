package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

import java.util.List;

/**
 * Images that could not be added: the rejected ones are shown, the valid ones can still be saved.
 */
public class EditingImageErrorUiModel extends RuntimeException {
    public final String title;
    public final String message;
    public final List<String> images;
    public final List<String> validImages;
    public final String positiveButton;
    public final String negativeButton;

    public EditingImageErrorUiModel(String title, String message, List<String> images, List<String> validImages,
                                    String positiveButton, String negativeButton) {
        super(message);
        this.title = title;
        this.message = message;
        this.images = images;
        this.validImages = validImages;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
