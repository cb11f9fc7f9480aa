/*
 * State of the progress dialog: either idle, or loading with a message to show.
 */
package ch.welnezo.welnezo.presentation.base.components.progressdialog

sealed class ProgressDialogUiModel {
    object IdlingState : ProgressDialogUiModel()
    data class LoadingState(val message: String) : ProgressDialogUiModel()
}
