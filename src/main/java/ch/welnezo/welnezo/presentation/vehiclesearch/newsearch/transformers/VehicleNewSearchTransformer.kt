/*
 * Contract that turns domain data into new-search UI models: a list of top vehicles becomes a list
 * of rows, one per item.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModel

interface VehicleNewSearchTransformer {
    fun transformTopVehicle(param: List<TopVehicle>): List<TopVehicleUiModel>
    /**
     * The whole make-model list is folded into one SearchMakeModelUiModel rather than a list of
     * them.
     */
    fun transformMakeModels(makeModels: List<SearchMakeModel>): SearchMakeModelUiModel
}
