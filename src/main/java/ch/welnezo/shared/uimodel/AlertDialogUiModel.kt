/*
 * Holds the title, message, button labels, callbacks and cancelable flag for an alert dialog. It
 * is filled either through the constructor or step by step through the nested Builder, whose
 * create copies the builder's fields into a new model.
 */
package ch.welnezo.shared.uimodel

/*
"positiveButton" and "negativeButton" texts, for positive and negative buttons respectively
"positiveButtonListener" and "negativeButtonListener" functions that are called when positive and negative buttons are clicked respectively.
"onDismissListener" a function that is called when the dialog is about to be dismissed.
*/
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
        private var negativeButton: String? = null
        private var onDismissListener: (() -> Unit)? = null
        /**
         * The Builder has no setter for this field, so models made through the Builder always
         * carry null here; only the constructor can set it.
         */
        private var onShowListener: (() -> Unit)? = null
        private var negativeButtonListener: (() -> Unit)? = null
        private var positiveButton: String? = null
        private var positiveButtonListener: (() -> Unit)? = null
        /**
         * Defaults to true, the same as the constructor's default.
         */
        private var cancelable: Boolean = true

        fun title(title: String) = apply {
            this.title = title
        }

        fun message(message: String) = apply {
            this.message = message
        }

        fun negativeButton(
            name: String,
            listener: (() -> Unit)? = null
        ) = apply {
            // A blank or whitespace-only name is ignored together with its listener, so
            // negativeButton(" ", cb) drops cb and keeps any button set earlier.
            if (name.isNotBlank()) {
                this.negativeButton = name
                this.negativeButtonListener = listener
            }
        }

        fun positiveButton(
            name: String,
            listener: (() -> Unit)? = null
        ) = apply {
            // Follows the same rule as the negative button: blank names leave the earlier label
            // and listener in place.
            if (name.isNotBlank()) {
                this.positiveButton = name
                this.positiveButtonListener = listener
            }
        }

        fun onDismiss(listener: (() -> Unit)? = null) = apply {
            this.onDismissListener = listener
        }

        fun cancelable(isCancelable: Boolean) = apply {
            this.cancelable = isCancelable
        }

        /**
         * Each call makes a new model from the builder's current state, and the builder can still
         * be changed and used again.
         */
        fun create() =
            AlertDialogUiModel(
                title,
                message,
                positiveButton,
                positiveButtonListener,
                negativeButton,
                negativeButtonListener,
                onDismissListener,
                onShowListener,
                cancelable
            )
    }
}
