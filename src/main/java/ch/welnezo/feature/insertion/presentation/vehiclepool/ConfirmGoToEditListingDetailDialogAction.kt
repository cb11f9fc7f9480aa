/*
 * Callback object that, when invoked, asks the view model to open the given listing, usable
 * wherever a no-argument function is expected.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingItemUiModel

internal class ConfirmGoToEditListingDetailDialogAction(
    private val viewModel: VehiclePoolViewModelImpl,
    private val uiModel: MyListingItemUiModel
) : () -> Unit {
    override fun invoke() = viewModel.requestOpenMyListing(uiModel)
}
