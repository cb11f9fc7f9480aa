/*
 * Exposes gallery UI data by passing one Image through the injected transformer and wrapping the
 * single result in a Flowable that emits it once and completes.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels.EditListingGalleryUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import io.reactivex.Flowable;

public class EditListingGalleryViewModelImpl extends BaseViewModel implements
        EditListingGalleryViewModel {

    private final Transformer<EditListingGalleryUiModel, Image> mTransformer;

    public EditListingGalleryViewModelImpl(
            ILocalizationService localizationService,
            Transformer<EditListingGalleryUiModel, Image> transformer) {

        super(localizationService);
        this.mTransformer = transformer;
    }

    @Override
    public Flowable<EditListingGalleryUiModel> get(Image image) {
        // Flowable.just takes a value that already exists, so transform runs when get is called,
        // not on subscribe, and a failure there is thrown by get itself instead of reaching
        // subscribers.
        return Flowable.just(mTransformer.transform(image));
    }
}
