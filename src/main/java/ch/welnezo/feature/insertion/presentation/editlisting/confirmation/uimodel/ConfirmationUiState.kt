/*
 * Models the confirmation screen's three states: loading and error carry a message, and success
 * carries the page model.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel

sealed class ConfirmationUiState {
    data class Loading(val msg: String) : ConfirmationUiState()
    data class Success(val uiModel: ConfirmationPageUiModel) : ConfirmationUiState()
    data class Error(val msg: String) : ConfirmationUiState()
}
