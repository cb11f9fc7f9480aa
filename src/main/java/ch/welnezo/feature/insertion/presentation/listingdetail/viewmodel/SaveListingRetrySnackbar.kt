/*
 * Configures a snackbar builder with a localized retry action. Tapping it calls saveListing again
 * on the same view model, with no extra arguments stored.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class SaveListingRetrySnackbar(
    private val viewModel: EditListingDetailViewModelImpl,
) : (SnackbarUiModel.Builder) -> Unit {

    override fun invoke(builder: SnackbarUiModel.Builder) {
        builder.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            viewModel.saveListing()
        }
    }
}
