package ch.welnezo.feature.serp.view.uimodel

/**
 * Marks whether the result at itemPosition is a favorite.
 */
internal data class FavoriteStatus(
    val itemPosition: Int,
    val isFavorite: Boolean
)
