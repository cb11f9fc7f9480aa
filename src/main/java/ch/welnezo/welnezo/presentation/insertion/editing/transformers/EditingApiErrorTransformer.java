/*
 * Turns any Throwable into an EditingErrorUiModel carrying one message to show.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingErrorUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

/**
 * Turns a failure into the error shown by the editor: the API's message, else the internal error text.
 */
public class EditingApiErrorTransformer implements Transformer<EditingErrorUiModel, Throwable> {

    private final ILocalizationService mLocalizationService;

    public EditingApiErrorTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditingErrorUiModel transform(Throwable entity) {
        // Only an ApiError carries a message of its own; any other throwable starts from null. For
        // example, an ApiError with an empty message and an IOException both end with the
        // localized internal-error text.
        String message = entity instanceof ApiError ? ((ApiError) entity).getErrorMessage() : null;
        if (message == null || message.isEmpty()) {
            message = mLocalizationService.localize("hud.statustext.internalerror");
        }
        return new EditingErrorUiModel(message);
    }
}
