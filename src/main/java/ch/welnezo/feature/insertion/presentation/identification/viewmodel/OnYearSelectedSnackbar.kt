/*
 * Sets a long retry action on a snackbar builder, labelled from the general.retry key, that calls
 * onYearSelected again.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel

internal class OnYearSelectedSnackbar(
    private val viewModel: VehicleIdentificationViewModelImpl,
    private val value: Int
) : (SnackbarUiModel.Builder) -> Unit {
    override fun invoke(createSnackbar: SnackbarUiModel.Builder) {
        createSnackbar.setAction(viewModel.localizationUseCase.localize("general.retry")) {
            // The year is fixed when this object is built, so a retry repeats that year.
            viewModel.onYearSelected(value)
        }.setDuration(SnackbarUiModel.Duration.LENGTH_LONG)
    }
}
