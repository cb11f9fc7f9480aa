/*
 * Builds the app rating card from three localized strings: the question, then the yes label and
 * the no label. Nothing is cached here, so each call asks the localization service again.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import javax.inject.Inject;

/** The app-rating prompt shown on the detail. */
public class DetailAppRatingTransformerImpl implements DetailAppRatingTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailAppRatingTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public DetailAppRatingUiModel transform() {
        return new DetailAppRatingUiModel(localizationService.localize("apprating.joyquery.message"),
                localizationService.localize("general.label.yes"), localizationService.localize("general.label.no"));
    }
}
