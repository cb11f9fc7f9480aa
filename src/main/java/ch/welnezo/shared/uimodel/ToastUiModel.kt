/*
 * Toast text with a long or short display length.
 */
package ch.welnezo.shared.uimodel

data class ToastUiModel(val message: String, val duration: Duration) {
    enum class Duration { LENGTH_LONG, LENGTH_SHORT }
}
