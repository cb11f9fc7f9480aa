package ch.welnezo.shared.uimodel

/*
"message" the snackbar text
"actionLabel" button text
"action" function that is called when the action button is clicked.
"onDismiss" - if set, it will be called when the Snackbar has been dismissed
"duration" - which could be LENGTH_LONG, LENGTH_SHORT and LENGTH_INDEFINITE
*/

class SnackbarUiModel(
    val message: String,
    val duration: Duration,
    val snackbarAction: SnackbarAction?,
    val onDismiss: (() -> Unit)?,
) {
    enum class Duration {
        LENGTH_LONG, LENGTH_SHORT, LENGTH_INDEFINITE
    }

    /**
     * The label and callback always come together, so an action button never lacks a handler.
     */
    data class SnackbarAction(val actionLabel: String, val action: (() -> Unit))

    class Builder(initializedMessage: String) {
        private var message: String = initializedMessage
        /**
         * Defaults to LENGTH_INDEFINITE, so the snackbar stays until dismissed unless setDuration
         * is called.
         */
        private var duration: Duration = Duration.LENGTH_INDEFINITE
        private var action: SnackbarAction? = null
        private var onDismissListener: (() -> Unit)? = null

        fun setMessage(message: String) = apply {
            this.message = message
        }

        /**
         * A second call replaces the earlier action; only one action is kept.
         */
        fun setAction(name: String, callback: (() -> Unit)) = apply {
            this.action = SnackbarAction(name, callback)
        }

        fun setDuration(duration: Duration) = apply {
            this.duration = duration
        }

        fun setOnDismissListener(listener: (() -> Unit)? = null) = apply {
            onDismissListener = listener
        }

        /**
         * Internal, so code outside this module builds snackbars through createSnackbar.
         */
        internal fun create(): SnackbarUiModel {
            return SnackbarUiModel(
                message = message,
                snackbarAction = action,
                onDismiss = onDismissListener,
                duration = duration,
            )
        }
    }
}
