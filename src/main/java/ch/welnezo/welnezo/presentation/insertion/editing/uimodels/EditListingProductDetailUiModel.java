/*
 * Holds only the list of translation block models that describe a product.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

import java.util.List;

public class EditListingProductDetailUiModel {
    public List<TranslationBlockUiModel> descriptions;
}
