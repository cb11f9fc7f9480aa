package ch.welnezo.welnezo.presentation.notifications.listofhits.transformers

import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface NotificationHitTransformer {
    /** Rows for the given hit ids: a header and the hits, or the empty row. */
    fun transform(vehicleIds: List<Int>, hasSearchJobs: Boolean): List<NotificationItemUiModel>

    fun transform(vehicle: Vehicle): IVehicleCardItemViewModel
}
