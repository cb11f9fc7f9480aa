/*
 * Holds the empty-list title and message plus two optional button labels, either of which may be
 * null.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class EmptyItemUiModel(
    val title: String,
    val message: String,
    val loginButton: String?,
    val searchButton: String?,
) : FavoriteListItemUiModel()
