/*
 * Holds visited vehicles for display, with their total and the see-all button text.
 */
package ch.welnezo.welnezo.vehiclesearch.models

data class VisitedListUiModel(
    val vehicleList: List<VisitedVehicleUiModel>,
    val total: Int,
    val seeAllButton: String
)
