/*
 * Turns the fragment into a one-argument function value that sends each edit click on a listing
 * item to the fragment.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel

/**
 * Edit-click handler for the listing adapter.
 */
internal class EditClickHandler(
    private val fragment: InsertionVehiclePoolFragment
) : (MyListingUiModel.MyListingItemUiModel) -> Unit {

    /**
     * A direct call with no coroutine or dispatch; the fragment opens the edit sheet.
     */
    override fun invoke(item: MyListingUiModel.MyListingItemUiModel) =
        fragment.openEditBottomSheet(item)
}
