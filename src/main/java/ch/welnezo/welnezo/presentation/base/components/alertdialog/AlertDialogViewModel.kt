/*
 * Lets a view model publish alert dialogs through a subject that views can subscribe to.
 */
package ch.welnezo.welnezo.presentation.base.components.alertdialog

import io.reactivex.subjects.Subject

interface AlertDialogViewModel {
    val alertDialog: Subject<AlertDialogUiModel>
}
