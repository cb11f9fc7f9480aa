/*
 * Everything the drawer shows: the account header, three option lists, the login state, and the
 * favourite and listing counts as plain integers.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels

data class DrawerMenuUiModel(
        val accountHeader: DrawerItemAccount,
        val accountItems: List<DrawerItemOption>,
        val primaryItems: List<DrawerItemOption>,
        val secondaryItems: List<DrawerItemOption>,
        val isLoggedIn: Boolean,
        val favoriteCount: Int,
        val mylistingCount: Int)
