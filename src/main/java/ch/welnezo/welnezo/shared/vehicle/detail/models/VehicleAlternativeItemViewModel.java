/*
 * Wraps an alternative vehicle for list display. It reuses VehicleViewModel for the shared fields
 * and adds an image URL, a localized new-vehicle label and the promotion type, read straight from
 * the wrapped vehicle. The same localization service goes to the superclass and is also kept here
 * for the label.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleViewModel;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

/**
 * View model for rendering a single vehicle item on the list.
 *
 */
public class VehicleAlternativeItemViewModel extends VehicleViewModel implements IVehicleAlternativeItemViewModel {

    private final ILocalizationService mLocalizationService;
    private final AlternativeVehicle alternativeVehicle;

    public VehicleAlternativeItemViewModel(@NonNull final AlternativeVehicle pVehicle, final ILocalizationService pLocalizationService) {

        super(pVehicle, pLocalizationService);

        mLocalizationService = pLocalizationService;
        alternativeVehicle = pVehicle;
    }

    @Override
    public String getImageUrl() {

        // Uses only the first URL returned for the fixed format string. A null or empty list
        // yields null, so the view has to handle a missing image.
        List<String> images = getImages("300x2048/3/90");

        return (images != null && !images.isEmpty()) ? images.get(0) : null;
    }

    @Override
    public String getNewVehicleLabel() {

        // The localized text gets one leading space; for a translation "New" the label is " New".
        return String.format(" %s", mLocalizationService.localize("matches.new"));
    }

    @Override
    public AlternativeVehicle getAlternativeVehicle() {
        return alternativeVehicle;
    }

    @Override
    public int getPromotionType() {
                return alternativeVehicle.promotionType;
    }
}
