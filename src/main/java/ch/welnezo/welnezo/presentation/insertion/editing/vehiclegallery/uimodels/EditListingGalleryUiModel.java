package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels;

import java.util.List;

/**
 * The full-size image urls of a listing, in gallery order.
 */
public class EditListingGalleryUiModel {

    public final List<String> imageUrls;

    public EditListingGalleryUiModel(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
