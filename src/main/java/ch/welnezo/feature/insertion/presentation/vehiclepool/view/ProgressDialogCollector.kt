/*
 * Shows or hides the fragment's progress dialog depending on which progress state arrives.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for progress dialog states.
 * Shows or hides the progress dialog.
 */
internal class ProgressDialogCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<ProgressDialogUiModel> {

    override suspend fun emit(value: ProgressDialogUiModel) {
        // Idle is matched by equality and loading by type; any other state does nothing, leaving
        // the dialog as it was.
        if (value == ProgressDialogUiModel.IdlingState) {
            fragment.hideProgressDialog()
        } else if (value is ProgressDialogUiModel.LoadingState) {
            // The loading state is handed over whole so the fragment can read its contents.
            fragment.showProgressDialog(value)
        }
    }
}
