/*
 * Sets a long retry action on a snackbar builder, labelled from the general.retry key, that calls
 * onModelSelected again.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel
import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class OnModelSelectedSnackbar(
    private val viewModel: VehicleIdentificationViewModelImpl,
    private val item: ModelItemUiVehicleModel
) : (SnackbarUiModel.Builder) -> Unit {
    override fun invoke(createSnackbar: SnackbarUiModel.Builder) {
        createSnackbar.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            // The model item is fixed when this object is built, so a retry repeats the failed
            // pick even if the user picked another one later.
            viewModel.onModelSelected(item)
        }.setDuration(SnackbarUiModel.Duration.LENGTH_LONG)
    }
}
