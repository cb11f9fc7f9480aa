/*
 * Sets a long retry action on a snackbar builder, labelled from the general.retry key, that calls
 * the view model's createNewAdManual again after a failed manual ad creation.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class CreateNewAdManualSnackbar(private val viewModel: VehicleIdentificationViewModelImpl) : (SnackbarUiModel.Builder) -> Unit {
    override fun invoke(createSnackbar: SnackbarUiModel.Builder) {
        createSnackbar.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            viewModel.createNewAdManual()
        }.setDuration(SnackbarUiModel.Duration.LENGTH_LONG)
    }
}
