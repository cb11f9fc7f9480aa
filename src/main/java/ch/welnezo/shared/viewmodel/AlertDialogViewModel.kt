/*
 * View models expose alert dialogs through a subject that the screen observes.
 */
package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.AlertDialogUiModel
import io.reactivex.subjects.Subject

interface AlertDialogViewModel {
    val alertDialog: Subject<AlertDialogUiModel>
}
