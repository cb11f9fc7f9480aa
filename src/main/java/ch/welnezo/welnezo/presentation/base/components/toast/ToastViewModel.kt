/*
 * Lets a view model publish toasts; sendToastMessage pushes a message with the short duration onto
 * the subject.
 */
package ch.welnezo.welnezo.presentation.base.components.toast

import io.reactivex.subjects.Subject

interface ToastViewModel {
    val toastMessage: Subject<ToastUiModel>

    fun sendToastMessage(message: String) {
        toastMessage.onNext(ToastUiModel(message, ToastUiModel.Duration.LENGTH_SHORT))
    }
}
