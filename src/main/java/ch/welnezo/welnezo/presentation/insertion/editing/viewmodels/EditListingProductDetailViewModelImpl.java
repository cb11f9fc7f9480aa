/*
 * Loads a listing's product in the user's current language and converts the text of one chosen
 * bundle into display blocks. Each call to getDescriptions starts a fresh product request on the
 * edit-listing service. The result arrives through the returned Flowable, so nothing is fetched
 * until a caller subscribes. The localization service is passed to the base class and also kept
 * here to pick the request language.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.domain.editlisting.models.Product;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingApiErrorTransformer;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformer;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

public class EditListingProductDetailViewModelImpl extends BaseViewModel implements EditListingProductDetailViewModel {
    private final EditListingService mEditListingService;
    private final TranslationBlockUiModelTransformer mTranslationBlockTransformer;
    private final EditingApiErrorTransformer mErrorTransformer;
    private final ILocalizationService mLocalizationService;

    public EditListingProductDetailViewModelImpl(EditListingService editListingService, ILocalizationService localizationService, EditingApiErrorTransformer errorTransformer, TranslationBlockUiModelTransformer blockTransformer) {
        super(localizationService);
        mLocalizationService = localizationService;
        mEditListingService = editListingService;
        mErrorTransformer = errorTransformer;
        mTranslationBlockTransformer = blockTransformer;
    }

    @Override
    public Flowable<List<TranslationBlockUiModel>> getDescriptions(int listingId, int index) {
        // The language code is read once, when this method is called, so a language switch after
        // that does not change a stream already built.
        return mEditListingService
                .getProduct(listingId, mLocalizationService.getCurrentIsoLanguage())
                .map(new Function<Product, List<TranslationBlockUiModel>>() {
                    @Override
                    public List<TranslationBlockUiModel> apply(Product product) throws Exception {
                        // The index picks one bundle by position, for example index 2 takes the
                        // third bundle. An index outside the bundle list throws inside the map
                        // function, and RxJava delivers that as an error to the subscriber instead
                        // of crashing the caller.
                        return mTranslationBlockTransformer.transform(product.bundles.get(index).text);
                    }
                });
    }
}
