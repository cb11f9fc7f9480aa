/*
 * Pairs a list item's position with whether it is marked favorite.
 */
package ch.welnezo.feature.serp.view.uimodel

data class FavoriteStatus(
    val itemPosition: Int,
    val isFavorite: Boolean
)
