/*
 * One-off events of the price estimation screen; each case carries a toast, progress dialog or
 * snackbar model, or a URL to open.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class PriceEstEvent {
    data class ShowToast(val model: ToastUiModel) : PriceEstEvent()

    data class ShowProgressDialog(val model: ProgressDialogUiModel) : PriceEstEvent()

    data class ShowSnackbar(val model: SnackbarUiModel) : PriceEstEvent()

    data class GotoWeb(val url: String) : PriceEstEvent()
}
