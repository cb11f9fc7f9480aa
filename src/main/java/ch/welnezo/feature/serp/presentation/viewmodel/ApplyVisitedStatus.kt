/*
 * Posts the list position of a vehicle's card to the visited-position stream.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem

internal fun SearchResultPageViewModelImpl.applyVisitedStatus(
    currentSearchResultItems: List<SearchResultItem>?,
    vehicleId: Int,
) {
    val position =
        currentSearchResultItems?.indexOfFirst {
            it is SearchResultItem.VehicleResultCardItem && it.vehicleId == vehicleId
        }

    // A null list gives null and no match gives -1; neither posts anything.
    if (position != null && position >= 0) {
        _visitedVehiclePositionLiveData.postValue(position)
    }
}
