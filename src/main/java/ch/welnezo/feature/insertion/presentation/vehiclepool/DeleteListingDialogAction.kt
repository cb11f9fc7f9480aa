/*
 * Deletes one listing for the current language behind a progress dialog, reports the outcome as a
 * long toast and refreshes the paged list only after success.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.ToastUiModel

internal class DeleteListingDialogAction(private val viewModel: VehiclePoolViewModelImpl, private val item: BottomSheetEditUiModel.EditItemUiModel) {

    suspend fun invoke() {
        viewModel._progressDialogUiModel.emit(ProgressDialogUiModel.LoadingState(item.progressMessage))
        try {
            val success = viewModel.listingUseCase.deleteListing(
                item.listingItem.id,
                viewModel.localizationUseCase.getCurrentLanguage().isoCode
            )
            viewModel._toastUiModel.emit(
                ToastUiModel(
                    if (success)
                        item.successMessage
                    else
                        item.errorMessage,
                    ToastUiModel.Duration.LENGTH_LONG
                )
            )
            // Invalidating the current paging source makes paging reload, so the deleted listing
            // drops out; when no source exists yet, nothing is refreshed.
            if (success) {
                viewModel.currentPagingSource?.invalidate()
            }
        } catch (exception: Exception) {
            // API errors get their own message from the view model; any other exception falls back
            // to the item's generic error text.
            viewModel._toastUiModel.emit(
                ToastUiModel(
                    if (exception is ApiError)
                        viewModel.getApiErrorMessage(exception)
                    else
                        item.errorMessage,
                    ToastUiModel.Duration.LENGTH_LONG
                )
            )
        } finally {
            // Runs after success, a false result or a caught exception alike, so the loading
            // dialog is dismissed on each of these paths.
            viewModel._progressDialogUiModel.emit(ProgressDialogUiModel.IdlingState)
        }
    }
}
