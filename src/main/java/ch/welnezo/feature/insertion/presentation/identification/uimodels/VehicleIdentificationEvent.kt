/*
 * Defines a closed set of four events, each carrying one payload: a toast, progress-dialog or
 * snackbar model, or a URL string.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel

/**
 * Because the class is sealed, a when expression over these events can cover every case without an
 * else branch.
 */
sealed class VehicleIdentificationEvent {
    data class ShowToast(val model: ToastUiModel) : VehicleIdentificationEvent()
    data class ShowProgressDialog(val model: ProgressDialogUiModel) : VehicleIdentificationEvent()
    data class ShowSnackbar(val model: SnackbarUiModel) : VehicleIdentificationEvent()
    data class GotoWeb(val url: String) : VehicleIdentificationEvent()
}
