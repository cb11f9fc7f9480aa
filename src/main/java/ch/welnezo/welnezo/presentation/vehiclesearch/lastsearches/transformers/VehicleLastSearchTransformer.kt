/*
 * Contract for building last-search row models. transform maps stored searches to rows, given a
 * set of processing query strings, and transformEmptyUiModel supplies the empty-state model.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel

interface VehicleLastSearchTransformer {
    fun transform(lastSearches: List<VehicleLastSearch>, processingQueryStrings: Set<String>): List<VehicleLastSearchUiModel>
    fun transformEmptyUiModel(): VehicleLastSearchEmptyUiModel
}
