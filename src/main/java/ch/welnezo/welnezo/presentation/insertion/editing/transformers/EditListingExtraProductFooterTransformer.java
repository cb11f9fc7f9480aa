/*
 * Builds the footer model of the extra-product list, whose only text is the localized preview
 * button title. transform() takes no input and makes a new model on each call, so the title
 * reflects the localization at that moment.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductFooterUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class EditListingExtraProductFooterTransformer implements Transformer0<EditListingExtraProductFooterUiModel> {

    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductFooterTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingExtraProductFooterUiModel transform() {
        EditListingExtraProductFooterUiModel model = new EditListingExtraProductFooterUiModel();
        model.previewButtonTitle = mLocalizationService.localize("insertion.productSelection.preview");
        return model;
    }
}
