/*
 * Maps a vehicle's free comment text to a comment row under a localized title, or to null when
 * there is no text.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import javax.inject.Inject;

/** The seller's comment under its title; null when the vehicle has none. */
public class DetailCommentTransformerImpl implements DetailCommentTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailCommentTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public VehicleDetailUiModel.Item transform(Vehicle vehicle) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both give no row. A
        // comment made only of spaces still passes and is shown.
        if (TextUtils.isEmpty(vehicle.comments)) {
            return null;
        }
        return new DetailCommentUiModel(localizationService.localize("vehicle.properties.comments"), vehicle.comments);
    }
}
