/*
 * Exposes a drawer menu view model together with the integer id of the current menu.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu;

public interface DrawerMenuFunction {

    DrawerMenuViewModel getMenuViewModel();

    int getCurrentMenuId();

}
