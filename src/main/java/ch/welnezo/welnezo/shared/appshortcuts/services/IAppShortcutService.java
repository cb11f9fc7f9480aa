/*
 * Contract for the app-shortcut service; the three constants are the identifiers given to the
 * shortcuts that getShortcuts returns.
 */
package ch.welnezo.welnezo.shared.appshortcuts.services;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.appshortcuts.models.AppShortcut;

import java.util.List;

public interface IAppShortcutService {
    String ID_LAST_SEARCHES = "LastSearches";
    String ID_FAVORITES = "Favorites";
    String ID_MYLISTINGS = "MyListings";

    @NonNull
    List<AppShortcut> getShortcuts();

    boolean needSetupShortcuts();

    void setSetupSuccess(boolean success);
}
