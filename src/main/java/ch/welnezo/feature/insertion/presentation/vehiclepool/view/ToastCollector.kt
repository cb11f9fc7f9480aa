package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.shared.uimodel.ToastUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for toast events.
 * Shows the toast message.
 */
internal class ToastCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<ToastUiModel> {

    override suspend fun emit(value: ToastUiModel) {
        // Display and duration handling belong to the fragment.
        fragment.showToast(value)
    }
}
