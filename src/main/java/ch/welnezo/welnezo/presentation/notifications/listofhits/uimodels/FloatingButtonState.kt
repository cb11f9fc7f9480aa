package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

/** The hits tab's floating button: hidden, or a link to edit the search jobs. */
sealed class FloatingButtonState {
    object None : FloatingButtonState()
    data class EditSearchJob(val buttonLabel: String) : FloatingButtonState()
}
