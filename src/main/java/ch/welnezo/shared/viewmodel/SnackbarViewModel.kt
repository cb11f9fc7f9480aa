/*
 * View models push snackbar models to the screen through this subject.
 */
package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel
import io.reactivex.subjects.Subject

interface SnackbarViewModel {
    val snackbar: Subject<SnackbarUiModel>
}
