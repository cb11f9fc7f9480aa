/*
 * Turns the fragment into a one-argument function value that sends each booster click on a listing
 * item straight to it.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel

/**
 * Booster-click handler for the listing adapter.
 */
internal class BoosterClickHandler(
    private val fragment: InsertionVehiclePoolFragment
) : (MyListingUiModel.MyListingItemUiModel) -> Unit {

    /**
     * Runs on whatever thread the adapter calls from; nothing is dispatched.
     */
    override fun invoke(item: MyListingUiModel.MyListingItemUiModel) =
        fragment.onBoosterClick(item)
}
