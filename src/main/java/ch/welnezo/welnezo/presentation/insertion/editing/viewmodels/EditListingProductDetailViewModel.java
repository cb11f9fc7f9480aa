/*
 * Declares the view model contract that turns one product bundle of a listing into translation
 * blocks for display.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Flowable;

import java.util.List;

public interface EditListingProductDetailViewModel extends IBaseViewModel {
    Flowable<List<TranslationBlockUiModel>> getDescriptions(int listingId, int index);
}
