/*
 * Holds what an alert dialog needs: optional title and message, optional positive and negative
 * button labels each paired with a callback, show and dismiss callbacks, and whether it can be
 * cancelled. The Builder gathers these values one call at a time, and create copies them into a
 * new model.
 */
package ch.welnezo.welnezo.presentation.base.components.alertdialog

data class AlertDialogUiModel(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val positiveButtonListener: (() -> Unit)? = null,
    val negativeButton: String? = null,
    val negativeButtonListener: (() -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null,
    val onShowListener: (() -> Unit)? = null,
    val cancelable: Boolean = true
) {
    class Builder {
        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var positiveButtonListener: (() -> Unit)? = null
        private var negativeButton: String? = null
        private var negativeButtonListener: (() -> Unit)? = null
        private var onDismissListener: (() -> Unit)? = null
        private var onShowListener: (() -> Unit)? = null
        private var cancelable: Boolean = true

        fun title(title: String) = apply { this.title = title }
        fun message(message: String) = apply { this.message = message }

        /**
         * A blank name, such as "" or "  ", ignores the whole call, so any label and listener set
         * earlier stay as they were. A null listener is kept, which gives a button with no
         * callback.
         */
        fun negativeButton(name: String, listener: (() -> Unit)? = null) = apply {
            if (name.isNotBlank()) {
                this.negativeButton = name
                this.negativeButtonListener = listener
            }
        }

        /**
         * Follows the same blank-name rule as negativeButton. A later call with a non-blank name
         * replaces both the label and the listener.
         */
        fun positiveButton(name: String, listener: (() -> Unit)? = null) = apply {
            if (name.isNotBlank()) {
                this.positiveButton = name
                this.positiveButtonListener = listener
            }
        }

        /**
         * Each call builds a new model from the builder's current values, so the builder can keep
         * changing afterwards without affecting models it has already returned.
         */
        fun create(): AlertDialogUiModel {
            return AlertDialogUiModel(
                title = title,
                message = message,
                positiveButton = positiveButton,
                positiveButtonListener = positiveButtonListener,
                negativeButton = negativeButton,
                negativeButtonListener = negativeButtonListener,
                onDismissListener = onDismissListener,
                onShowListener = onShowListener,
                cancelable = cancelable
            )
        }
    }
}
