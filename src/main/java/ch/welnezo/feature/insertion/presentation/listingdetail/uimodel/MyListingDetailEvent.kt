/*
 * One-off commands for the listing detail screen: opening a url, showing a toast, progress dialog
 * or snackbar, or showing image-pick progress, each carrying its own display model.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel

sealed class MyListingDetailEvent {
    data class GoToWeb(val url: String) : MyListingDetailEvent()
    data class ShowToast(val model: ToastUiModel) : MyListingDetailEvent()
    data class ShowProgressDialog(val model: ProgressDialogUiModel) : MyListingDetailEvent()
    data class ShowSnackbar(val model: SnackbarUiModel) : MyListingDetailEvent()
    data class ShowPickImageProgress(val model: MyListingPickImageProgressUiModel) : MyListingDetailEvent()
}
