/*
 * Lets a view model publish snackbars through a subject that views observe.
 */
package ch.welnezo.welnezo.presentation.base.components.snackbar

import io.reactivex.subjects.Subject

interface SnackbarViewModel {
    val snackbar: Subject<SnackbarUiModel>
}
