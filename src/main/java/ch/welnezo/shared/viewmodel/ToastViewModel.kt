/*
 * Toasts go out through a subject; the default sender always uses the short duration.
 */
package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.ToastUiModel
import io.reactivex.subjects.Subject

interface ToastViewModel {
    val toastMessage: Subject<ToastUiModel>

    fun sendToastMessage(message: String) {
        toastMessage.onNext(ToastUiModel(message, ToastUiModel.Duration.LENGTH_SHORT))
    }
}
