/*
 * Maps an Image to a gallery model. A null image, host or path list gives an empty url list rather
 * than an error.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.transformers;

import ch.welnezo.core.consumer.vehicle.VehicleUtil;
import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels.EditListingGalleryUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one url per relative path of the listing's images, as the detail gallery does.
 */
public class EditListingGalleryTransformer implements Transformer<EditListingGalleryUiModel, Image> {

    @Override
    public EditListingGalleryUiModel transform(Image image) {
        List<String> urls = new ArrayList<>();
        if (image != null && image.host != null && image.relativePaths != null) {
            for (String path : image.relativePaths) {
                // Each path becomes one url with the same fixed size string, so the urls keep the
                // order and count of relativePaths: three paths give three urls.
                urls.add(VehicleUtil.Companion.buildImageUrl(image.host, path, "1024x768/3/90"));
            }
        }
        return new EditListingGalleryUiModel(urls);
    }
}
