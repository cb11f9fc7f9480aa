/*
 * Builds the seller's quality-label row from the vehicle's qualiLogo. It combines the logo title,
 * text blocks from the translation-block transformer and an optional more-info link.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import javax.inject.Inject;

/** The seller's quality label with its link; null when the vehicle has none. */
public class DetailQualiLogoTransformerImpl implements DetailQualiLogoTransformer {

    private final TranslationBlockUiModelTransformerImpl translationBlockTransformer;
    private final ILocalizationService localizationService;

    @Inject
    public DetailQualiLogoTransformerImpl(TranslationBlockUiModelTransformerImpl translationBlockTransformer, ILocalizationService localizationService) {
        this.translationBlockTransformer = translationBlockTransformer;
        this.localizationService = localizationService;
    }

    @Override
    public VehicleDetailUiModel.Item transform(Vehicle vehicle) {
        // The image URL alone decides whether a row appears: a logo with a title but no image URL
        // gives null. The image URL itself is not passed into the model.
        if (vehicle.qualiLogo == null || vehicle.qualiLogo.imageUrl == null) {
            return null;
        }
        // The translation-block transformer is called with null, so the text blocks do not depend
        // on this vehicle. The link label is set only when a target URL exists, so label and URL
        // are either both null or both set.
        return new DetailQualiLogoUiModel(vehicle.qualiLogo.title, translationBlockTransformer.transform(null),
                vehicle.qualiLogo.targetUrl != null ? localizationService.localize("general.label.moreinfo") : null, vehicle.qualiLogo.targetUrl);
    }
}
