/*
 * Contract for the leasing request screen. The form is started from a calculation, and each setter
 * feeds the input for one field. Form content is published through one LiveData and the submission
 * outcome, which may be null, through the other.
 */
package ch.welnezo.feature.leasing.ui.request

import androidx.lifecycle.LiveData
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState

interface LeasingRequestViewModel {
    val leasingRequestState: LiveData<LeasingRequestState>
    val leasingRequestFromStatus: LiveData<LeasingRequestFormStatus?>
    fun initRequestForm(leasingCalculation: LeasingCalculation)
    fun setMessage(message: String)
    fun setPhoneNumber(phoneNumber: String)
    fun setName(name: String)
    fun setEmail(email: String)
    fun setTradeIn(isTradeIn: Boolean)
    fun submitLeasingRequest()
}
