/*
 * Contract for the confirmation page's view model. It is set up through initData with a vehicle id
 * and streams UI states as a Flowable. It loads the help desk dialog model as a Single, turns keys
 * into localized text and reports one tracking event per screen or user action. The vehicleId and
 * confirmationInfo properties expose the data behind the page.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.HelpDeskDialogUiModel
import io.reactivex.Flowable
import io.reactivex.Single

interface ConfirmationPageViewModel {
    val vehicleId: Int
    val confirmationInfo: ConfirmationInfo
    fun onUiUpdate(): Flowable<ConfirmationUiState>
    fun clearData()
    fun getHelpDeskDialogUiModel(): Single<HelpDeskDialogUiModel>
    fun initData(vehicleId: Int)
    fun localize(key: String): String
    fun trackScreenConfirmationPage()
    fun trackScreenHelpDesk()
    fun trackOpenHelpDesk()
    fun trackContactHelpDeskPhone()
    fun trackContactHelpDeskEmail()
    fun trackOpenFeedback()
    fun trackCloseConfirmationPage()
    fun trackCreateAnotherListing()
}
