/*
 * Declares the mapping from a stored recent search to its list UI model, and the UI model shown
 * when no recent searches exist.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.transformers;

import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;

public interface VehicleLastSearchTransformer {
    VehicleLastSearchUiModel transform(VehicleLastSearch lastSearch);
    VehicleLastSearchEmptyUiModel transformEmptyUiModel();
}
