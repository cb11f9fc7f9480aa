/*
 * Account header row with an optional valueText and the user's login state.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels

class DrawerItemAccount(id: Int,
                        val titleText: String,
                        val valueText: String?,
                        val isLoggedIn: Boolean): DrawerItem(id)
