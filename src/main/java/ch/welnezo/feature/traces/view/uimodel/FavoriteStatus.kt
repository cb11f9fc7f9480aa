/*
 * Pairs a list item position with whether that item is a favorite.
 */
package ch.welnezo.feature.traces.view.uimodel

data class FavoriteStatus(val itemPosition: Int, val isFavorite: Boolean)
