/*
 * Describes a snackbar: its message, duration, an optional labelled action and an optional dismiss
 * callback. The Builder starts from a message with indefinite duration and no action, and create
 * can be called only from inside the module.
 */
package ch.welnezo.welnezo.presentation.base.components.snackbar

class SnackbarUiModel(
    val message: String,
    val duration: Duration,
    val snackbarAction: SnackbarAction?,
    val onDismiss: (() -> Unit)?
) {

    enum class Duration {
        LENGTH_LONG,
        LENGTH_SHORT,
        LENGTH_INDEFINITE,
    }

    data class SnackbarAction(
        val actionLabel: String,
        val action: () -> Unit
    )

    class Builder(initializedMessage: String) {
        private var message = initializedMessage
        private var duration = Duration.LENGTH_INDEFINITE
        private var action: SnackbarAction? = null
        private var onDismissListener: (() -> Unit)? = null

        fun setMessage(message: String) = apply { this.message = message }
        /**
         * Each call replaces the previous action, so only the last label and callback are kept.
         */
        fun setAction(name: String, callback: () -> Unit) = apply { this.action = SnackbarAction(name, callback) }

        /**
         * The model is built from the builder's current fields, so any setter calls made before
         * this point are included.
         */
        internal fun create(): SnackbarUiModel {
            return SnackbarUiModel(
                message,
                duration,
                action,
                onDismissListener
            )
        }
    }
}
