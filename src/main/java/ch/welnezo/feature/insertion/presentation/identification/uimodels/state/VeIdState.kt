package ch.welnezo.feature.insertion.presentation.identification.uimodels.state

import ch.welnezo.shared.uimodel.ProgressDialogUiModel

/**
 * Screen status for vehicle identification; only Loading carries data, the dialog model to show
 * while work runs.
 */
sealed class VeIdState {
    data class Loading(val model: ProgressDialogUiModel.LoadingState) : VeIdState()
    object Success : VeIdState()
    object Error: VeIdState()
}
