/*
 * Describes a dialog for image picking: optional title, message, image paths, up to two labelled
 * buttons with click callbacks, dismiss and show callbacks, and a cancelable flag. The nested
 * Builder collects these through chained setters that each return the same builder, and create()
 * copies the current values into a new model. Setters may be called in any order, and a later call
 * replaces an earlier value.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

import java.io.File

/**
 * Every property defaults to null except cancelable, which defaults to true.
 */
class MyListingPickImageProgressUiModel(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val images: List<String>? = null,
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
        private var images: List<String>? = null

        private var positiveButton: String? = null
        private var onDismissListener: (() -> Unit)? = null
        private var positiveButtonListener: (() -> Unit)? = null
        private var onShowListener: (() -> Unit)? = null
        private var cancelable = true

        private var negativeButton: String? = null
        private var negativeButtonListener: (() -> Unit)? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Stores each file's absolute path in input order; an empty list gives an empty list,
         * while never calling this leaves images null.
         */
        fun invalidImages(invalidImages: List<File>): Builder {
            images = invalidImages.map { it.absolutePath }
            return this
        }

        fun negativeButton(
            name: String,
            listener: (() -> Unit)? = null
        ): Builder {
            // A name that is blank or whitespace only is ignored together with its listener, so
            // any earlier name and listener stay in place.
            if (name.isNotBlank()) {
                this.negativeButton = name
                this.negativeButtonListener = listener
            }
            return this
        }

        fun positiveButton(
            name: String,
            listener: (() -> Unit)? = null
        ): Builder {
            // Follows the same blank-name rule as negativeButton.
            if (name.isNotBlank()) {
                this.positiveButton = name
                this.positiveButtonListener = listener
            }
            return this
        }

        fun onDismiss(
            listener: (() -> Unit)? = null
        ): Builder {
            // Always assigns, so passing null clears a listener set earlier.
            this.onDismissListener = listener
            return this
        }

        fun cancelable(isCancelable: Boolean): Builder {
            this.cancelable = isCancelable
            return this
        }

        /**
         * Reads the fields at call time, so later setter calls leave models already created
         * unchanged.
         */
        fun create(): MyListingPickImageProgressUiModel =
            MyListingPickImageProgressUiModel(
                title = title,
                message = message,
                positiveButton = positiveButton,
                images = images,
                positiveButtonListener = positiveButtonListener,
                negativeButton = negativeButton,
                negativeButtonListener = negativeButtonListener,
                onDismissListener = onDismissListener,
                onShowListener = onShowListener,
                cancelable = cancelable
            )
    }
}
