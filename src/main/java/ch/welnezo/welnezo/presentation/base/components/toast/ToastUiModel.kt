/*
 * Holds a toast's message and whether it shows for a short or long time.
 */
package ch.welnezo.welnezo.presentation.base.components.toast

data class ToastUiModel(val message: String, val duration: Duration) {
    enum class Duration { LENGTH_LONG, LENGTH_SHORT }
}
