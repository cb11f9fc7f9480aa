/*
 * Progress state lives in a BehaviorSubject, so a new subscriber gets the latest state at once.
 */
package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import io.reactivex.subjects.BehaviorSubject

interface ProgressDialogViewModel {
    val progressDialog: BehaviorSubject<ProgressDialogUiModel>

    /** A null message closes the dialog. */
    fun sendProgressDialog(message: String?) {
        // For example, "Saving" emits LoadingState("Saving").
        progressDialog.onNext(message?.let { ProgressDialogUiModel.LoadingState(it) } ?: ProgressDialogUiModel.IdlingState)
    }
}
