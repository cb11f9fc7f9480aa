/*
 * Drawer option row with a title, optional item and highlight count texts, and a selected flag.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels

class DrawerItemOption(id: Int,
                       val title: String,
                       val itemCountText: String?,
                       val highlightCountText: String?,
                       val isSelected: Boolean): DrawerItem(id)
