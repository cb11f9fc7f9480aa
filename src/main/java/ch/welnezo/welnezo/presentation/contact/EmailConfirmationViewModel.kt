/*
 * Contract of the email confirmation page: a fixed action bar title, a Single that yields the page
 * texts, and a way to open a vehicle's insurance offer from an activity.
 */
package ch.welnezo.welnezo.presentation.contact

import android.app.Activity
import ch.welnezo.welnezo.presentation.contact.uimodels.EmailConfirmationUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single

interface EmailConfirmationViewModel : IBaseViewModel {
    val actionBarTitle: String
    fun loadEmailConfirmation(): Single<EmailConfirmationUiModel>
    fun openInsurance(activity: Activity, vehicle: Vehicle)
}
