/*
 * Lets a view model publish progress-dialog state through a BehaviorSubject, so a new subscriber
 * at once receives the latest state.
 */
package ch.welnezo.welnezo.presentation.base.components.progressdialog

import io.reactivex.subjects.BehaviorSubject

interface ProgressDialogViewModel {
    val progressDialog: BehaviorSubject<ProgressDialogUiModel>

    /**
     * A non-null message emits a loading state with that text, and null emits the idle state.
     */
    fun sendProgressDialog(message: String?) {
        if (message != null) {
            progressDialog.onNext(ProgressDialogUiModel.LoadingState(message))
        } else {
            progressDialog.onNext(ProgressDialogUiModel.IdlingState)
        }
    }
}
