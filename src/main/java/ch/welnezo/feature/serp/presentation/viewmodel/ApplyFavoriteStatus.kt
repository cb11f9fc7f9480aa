/*
 * Posts the favorite state of one vehicle card together with its list position, so a single row
 * can be updated; any failure is posted as an error state instead.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.State

internal suspend fun SearchResultPageViewModelImpl.applyFavoriteStatus(
    currentSearchResultItems: List<SearchResultItem>?,
    vehicleId: Int
) {
    try {
        val items = currentSearchResultItems ?: return
        val position = items.indexOfFirst {
            it is SearchResultItem.VehicleResultCardItem && it.vehicleId == vehicleId
        }
        // indexOfFirst returns -1 when no vehicle card has this id, so nothing is looked up or
        // posted.
        if (position >= 0) {
            val isFavorite = vehicleFavoriteUseCase.isFavorite(vehicleId)
            _favoriteStatus.postValue(FavoriteStatus(position, isFavorite))
        }
    } catch (e: Throwable) {
        _state.postValue(
            State.Error(
                e,
                "Failed to change favorite status of vehicle $vehicleId"
            )
        )
    }
}
