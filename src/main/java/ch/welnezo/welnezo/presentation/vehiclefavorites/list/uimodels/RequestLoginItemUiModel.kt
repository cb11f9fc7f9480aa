/*
 * A list item pairing the sync-favorites message with a sign-in button label.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class RequestLoginItemUiModel(
    val message: String,
    val loginButton: String,
) : FavoriteListItemUiModel()
