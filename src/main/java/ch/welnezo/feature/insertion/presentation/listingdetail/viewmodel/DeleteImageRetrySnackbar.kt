/*
 * Adds a localized retry action to a snackbar builder. Tapping it calls deleteImage again for the
 * position that was stored when this object was built.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class DeleteImageRetrySnackbar(
    private val viewModel: EditListingDetailViewModelImpl,
    private val position: Int,
) : (SnackbarUiModel.Builder) -> Unit {

    override fun invoke(builder: SnackbarUiModel.Builder) {
        builder.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            viewModel.deleteImage(position)
        }
    }
}
