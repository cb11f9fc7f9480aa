/*
 * Load states of the insurance hub. Only LoadingError carries data, the GenericErrorUiModel to
 * display.
 */
package ch.welnezo.utilities.insurance.view.uimodel

import ch.welnezo.shared.uimodel.GenericErrorUiModel

sealed class InsuranceHubState {
    object Loading : InsuranceHubState()
    object LoadingDone : InsuranceHubState()
    data class LoadingError(val errorUiModel: GenericErrorUiModel) : InsuranceHubState()
}
