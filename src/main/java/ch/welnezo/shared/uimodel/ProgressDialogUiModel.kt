package ch.welnezo.shared.uimodel

/** IdlingState closes the progress dialog, LoadingState shows it with its message. */
sealed class ProgressDialogUiModel {
    object IdlingState : ProgressDialogUiModel()
    data class LoadingState(val message: String) : ProgressDialogUiModel()
}
