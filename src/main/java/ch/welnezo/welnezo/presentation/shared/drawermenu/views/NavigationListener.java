/*
 * Callback that receives the integer id of a navigation the user triggered.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.views;

public interface NavigationListener {
    void onUserNavigation(int id);
}
