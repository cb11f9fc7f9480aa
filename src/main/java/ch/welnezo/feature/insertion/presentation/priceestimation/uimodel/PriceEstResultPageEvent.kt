/*
 * Sealed set of one-off actions for the price estimation result page, so a `when` over it must
 * handle every variant; each variant carries only its model or target.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel

sealed class PriceEstResultPageEvent {
    data class ShowProgressDialog(val model: ProgressDialogUiModel) : PriceEstResultPageEvent()
    data class ShowSnackbar(val model: SnackbarUiModel) : PriceEstResultPageEvent()
    /**
     * The URL is passed as a plain string, with no parsing or checks.
     */
    data class GotoWeb(val url: String) : PriceEstResultPageEvent()
    data class ShowAlertDialog(val model: AlertDialogUiModel) : PriceEstResultPageEvent()
}
