/*
 * Turns the fragment into a one-argument function value that sends every click on a listing item
 * to the fragment.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel

/**
 * Item-click handler for the listing adapter.
 */
internal class ItemClickHandler(
    private val fragment: InsertionVehiclePoolFragment
) : (MyListingUiModel.MyListingItemUiModel) -> Unit {

    /**
     * Returns the fragment call's result, which the function type fixes to Unit.
     */
    override fun invoke(item: MyListingUiModel.MyListingItemUiModel) = fragment.onItemClick(item)
}
