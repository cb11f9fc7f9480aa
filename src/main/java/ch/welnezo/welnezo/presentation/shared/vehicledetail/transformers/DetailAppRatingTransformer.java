package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;

/**
 * Builds the app rating card of the detail list.
 */
public interface DetailAppRatingTransformer {
    DetailAppRatingUiModel transform();
}
