/*
 * Builds the header model of the extra-product list and sets only its description, from a
 * localized key. transform() has no input and returns a new model on each call, so the text
 * follows the localization current at that call.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductHeaderUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class EditListingExtraProductHeaderTransformer implements Transformer0<EditListingExtraProductHeaderUiModel> {

    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductHeaderTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingExtraProductHeaderUiModel transform() {
        EditListingExtraProductHeaderUiModel model = new EditListingExtraProductHeaderUiModel();
        model.description = mLocalizationService.localize("mylistings.edit.additionalTitle");
        return model;
    }
}
