/*
 * Shortcut destinations keyed by string id; fromId returns null for a null or unknown id and
 * matches exactly.
 */
package ch.welnezo.welnezo.presentation.appshortcuts.uimodels

enum class AppShortcutTarget(val id: String) {
    LastSearches("lastSearches"), Favorites("favorites"), MyListings("myListings");

    companion object {
        fun fromId(id: String?): AppShortcutTarget? = values().firstOrNull { it.id == id }
    }
}
