/*
 * Adds a localized retry action to a snackbar builder. The action calls makeImageAsMain again for
 * the image position this object stored.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class MakeImageAsMainRetrySnackbar(
    private val viewModel: EditListingDetailViewModelImpl,
    private val position: Int,
) : (SnackbarUiModel.Builder) -> Unit {

    override fun invoke(builder: SnackbarUiModel.Builder) {
        builder.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            viewModel.makeImageAsMain(position)
        }
    }
}
