/*
 * Builds the slot-ordering URL from a use-case template and emits it for the screen to open; a
 * null template emits nothing.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool

import ch.welnezo.shared.uimodel.ProgressDialogUiModel

internal class OrderSlotsAction(private val viewModel: VehiclePoolViewModelImpl, private val securityToken: String?) {

    suspend fun invoke() {
        viewModel._progressDialogUiModel.emit(ProgressDialogUiModel.IdlingState)

        val urlFormat = viewModel.listingUseCase.getAdditionalSlotsUrl()

        if (urlFormat != null) {
            // "{0}" takes the security token, "{2}" the URL leading back into the app
            val urlWithToken = urlFormat.replace("{0}", if (securityToken.isNullOrEmpty()) "" else securityToken)
            val urlWithAppUrl = urlWithToken.replace("{2}", viewModel.applicationService.getBackToAppUrl())

            viewModel._openUrl.emit(urlWithAppUrl)
        }
    }
}
