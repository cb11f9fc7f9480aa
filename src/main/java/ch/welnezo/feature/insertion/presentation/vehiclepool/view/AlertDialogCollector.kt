package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.shared.exts.createAlertDialog
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for alert dialog states.
 * Dismisses any existing alert dialog and shows a new one.
 */
internal class AlertDialogCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<AlertDialogUiModel> {

    override suspend fun emit(value: AlertDialogUiModel) {
        // The previous dialog is dismissed first so at most one alert stays visible.
        fragment.alertDialog?.dismiss()
        // Without a context the field becomes null, so the old dismissed dialog is not kept.
        fragment.alertDialog =
            fragment.context?.let { ctx -> ctx.createAlertDialog(value) }
        fragment.alertDialog?.show()
    }
}
