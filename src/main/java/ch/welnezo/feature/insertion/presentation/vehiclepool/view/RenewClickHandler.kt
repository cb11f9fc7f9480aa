/*
 * Turns the fragment into a one-argument function value that sends each renew click on a listing
 * item to the fragment.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel

/**
 * Renew-click handler for the listing adapter.
 */
internal class RenewClickHandler(
    private val fragment: InsertionVehiclePoolFragment
) : (MyListingUiModel.MyListingItemUiModel) -> Unit {

    /**
     * A direct call with no dispatch; it runs on the adapter's calling thread.
     */
    override fun invoke(item: MyListingUiModel.MyListingItemUiModel) =
        fragment.onRenewClick(item)
}
