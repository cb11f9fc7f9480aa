/*
 * Extends the base view model with a title string, an openNewCar action and a getter for the
 * NewCarUiModel to show.
 */
package ch.welnezo.welnezo.presentation.newcar

import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

interface NewCarViewModel : IBaseViewModel {
    val actionBarTitle: String
    fun openNewCar()
    fun getNewCar(): NewCarUiModel
}
