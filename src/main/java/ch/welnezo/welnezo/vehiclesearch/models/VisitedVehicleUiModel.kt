/*
 * Immutable UI model holding a visited vehicle's id, thumbnail and price-reduction flag.
 */
package ch.welnezo.welnezo.vehiclesearch.models

import ch.welnezo.shared.uimodel.VisitedVehicleItem

data class VisitedVehicleUiModel(
    override val vehicleId: Int,
    override val thumbnail: String,
    override val showPriceReductionIndicator: Boolean
) : VisitedVehicleItem
