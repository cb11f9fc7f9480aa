package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

/** A row of the favourites list. */
sealed class FavoriteListItemUiModel
