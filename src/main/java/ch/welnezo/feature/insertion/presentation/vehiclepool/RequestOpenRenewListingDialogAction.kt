/*
 * No-argument callback that triggers slot ordering on the view model.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool

internal class RequestOpenRenewListingDialogAction(private val viewModel: VehiclePoolViewModelImpl) : () -> Unit {
    override fun invoke() = viewModel.orderSlots()
}
