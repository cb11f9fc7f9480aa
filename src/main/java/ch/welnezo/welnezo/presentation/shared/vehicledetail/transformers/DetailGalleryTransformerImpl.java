/*
 * Turns a vehicle's image host and relative paths into full image URLs at one of two sizes. The
 * size is fixed per instance by the injected bigImageSize flag. The URLs are wrapped with the
 * localized no-photo text into a gallery row.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.core.consumer.vehicle.VehicleUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/** Turns the image paths into URLs, large ones when bigImageSize is set; a vehicle without images still gets the gallery (its no-photo text). */
public class DetailGalleryTransformerImpl implements DetailGalleryTransformer {

    /**
     * Set once at construction, so one instance always builds URLs of a single size. A screen that
     * needs the other size needs another instance.
     */
    private final boolean bigImageSize;
    private final ILocalizationService localizationService;

    @Inject
    public DetailGalleryTransformerImpl(boolean bigImageSize, ILocalizationService localizationService) {
        this.bigImageSize = bigImageSize;
        this.localizationService = localizationService;
    }

    @Override
    public VehicleDetailUiModel.Item transform(Vehicle vehicle) {
        List<String> urls = new ArrayList<>();
        // The images, the host and the paths must all be present. If any is missing, the URL list
        // stays empty and the row is still built.
        if (vehicle.images != null && vehicle.images.host != null && vehicle.images.relativePaths != null) {
            for (String path : vehicle.images.relativePaths) {
                // One URL per path, in path order. Each URL joins the shared host, the path and
                // the chosen size string through VehicleUtil.
                urls.add(VehicleUtil.Companion.buildImageUrl(vehicle.images.host, path, bigImageSize ? "1024x768/3/90" : "640x480/3/90"));
            }
        }
        return new DetailGalleryUiModel(urls, localizationService.localize("list.nophoto"));
    }
}
