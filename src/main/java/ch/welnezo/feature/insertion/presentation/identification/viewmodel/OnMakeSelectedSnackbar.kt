/*
 * Sets a long retry action on a snackbar builder, labelled from the general.retry key, that calls
 * onMakeSelected again.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class OnMakeSelectedSnackbar(
    private val viewModel: VehicleIdentificationViewModelImpl,
    private val item: VehicleMakeUiModel
) : (SnackbarUiModel.Builder) -> Unit {
    override fun invoke(createSnackbar: SnackbarUiModel.Builder) {
        createSnackbar.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            // The make is fixed when this object is built, so a retry sends the make that failed,
            // not a later pick.
            viewModel.onMakeSelected(item)
        }.setDuration(SnackbarUiModel.Duration.LENGTH_LONG)
    }
}
