/*
 * Sets up a snackbar builder with a localized retry action. Tapping it calls addImages again with
 * the same position and the same list of files this object was given.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel
import java.io.File

internal class AddImagesRetrySnackbar(
    private val viewModel: EditListingDetailViewModelImpl,
    private val position: Int,
    private val images: List<File>,
) : (SnackbarUiModel.Builder) -> Unit {

    override fun invoke(builder: SnackbarUiModel.Builder) {
        builder.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            viewModel.addImages(position, images)
        }
    }
}
