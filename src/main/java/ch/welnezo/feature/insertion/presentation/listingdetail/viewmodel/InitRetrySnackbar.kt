/*
 * Gives a snackbar a localized retry action that calls init again with the vehicle id stored here,
 * so a failed load can be retried.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class InitRetrySnackbar(
    private val viewModel: EditListingDetailViewModelImpl,
    private val vehicleId: Int,
) : (SnackbarUiModel.Builder) -> Unit {

    override fun invoke(builder: SnackbarUiModel.Builder) {
        builder.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            viewModel.init(vehicleId)
        }
    }
}
