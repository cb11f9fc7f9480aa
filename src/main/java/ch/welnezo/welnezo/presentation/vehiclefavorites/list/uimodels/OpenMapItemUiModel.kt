/*
 * A list item holding only the localized label for the show-on-map button.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class OpenMapItemUiModel(
    val mapButton: String,
) : FavoriteListItemUiModel()
