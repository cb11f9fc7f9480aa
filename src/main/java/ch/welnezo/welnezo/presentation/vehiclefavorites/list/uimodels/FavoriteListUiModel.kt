/*
 * Wraps the list items; hasVehicles checks for any vehicle item only once, on first access.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class FavoriteListUiModel(
    val items: List<FavoriteListItemUiModel>,
) {
    val hasVehicles by lazy {
        items.any { it is VehicleItemUiModel }
    }
}
