/*
 * Describes an error snackbar through ISnackbarViewModel: a message, an optional action title with
 * its listener, an optional dismiss listener and a duration. Callers get a Builder from
 * builder(message), chain action, onDismissListener and duration in any order, then call create.
 * executeAction and dismiss forward to the listeners and do nothing when none was set.
 */
package ch.welnezo.welnezo.shared.models

class ErrorSnackBarViewModel(private val message: String, private val actionTitle: String? = null, private val actionListener: ISnackbarViewModel.IActionListener? = null, private val dismissListener: ISnackbarViewModel.IDismissListener? = null, private val duration: Int = -1) : ISnackbarViewModel {

    override fun getMessage() = message

    override fun getActionTitle() = actionTitle

    override fun getDuration() = duration

    override fun executeAction() {
        actionListener?.onAction()
    }

    override fun dismiss() {
        dismissListener?.onDismiss()
    }

    companion object {

        fun builder(message: String): Builder {
            return Builder(message)
        }
    }

    class Builder(private val message: String) {

        private var actionTitle: String? = null

        private var actionListener: ISnackbarViewModel.IActionListener? = null

        private var dismissListener: ISnackbarViewModel.IDismissListener? = null

        private var duration = -1

        fun action(actionTitle: String?, listener: ISnackbarViewModel.IActionListener?): Builder {
            // A null or blank title leaves both title and listener unchanged, so a listener given
            // without a title is dropped. A later call with a usable title replaces both.
            if (actionTitle.isNullOrBlank().not()) {
                this.actionTitle = actionTitle
                this.actionListener = listener
            }
            return this
        }

        @Suppress("unused")
        fun onDismissListener(listener: ISnackbarViewModel.IDismissListener?): Builder {
            this.dismissListener = listener
            return this
        }

        fun duration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun create(): ErrorSnackBarViewModel {
            return ErrorSnackBarViewModel(message, actionTitle, actionListener, dismissListener, duration)
        }
    }
}
