/*
 * Maps one ExtraProduct to its row model. It copies the id and title, takes the booked flag as the
 * checked state and adds a localized more-info label when the product has text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

/**
 * A product row: checked when already booked; the more-info button only for products with a text.
 */
public class EditListingExtraProductTransformer implements Transformer<EditListingExtraProductUiModel, ExtraProduct> {

    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingExtraProductUiModel transform(ExtraProduct raw) {
        EditListingExtraProductUiModel model = new EditListingExtraProductUiModel();
        model.productId = raw.productId;
        model.title = raw.title;
        model.isChecked = raw.isBooked;
        // Null and empty text are treated alike. A product with text "" gets no label, so
        // moreInfoButtonTitle keeps the model's default.
        if (raw.text != null && !raw.text.isEmpty()) {
            model.moreInfoButtonTitle = mLocalizationService.localize("insertion.productSelection.moreInfo");
        }
        return model;
    }
}
