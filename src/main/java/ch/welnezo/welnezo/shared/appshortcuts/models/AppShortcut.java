/*
 * Immutable value holding a shortcut's identifier and its short and long display labels, all
 * required to be non-null.
 */
package ch.welnezo.welnezo.shared.appshortcuts.models;

import androidx.annotation.NonNull;

public class AppShortcut {
    @NonNull
    public final String id;

    @NonNull
    public final String shortLabel;

    @NonNull
    public final String longLabel;

    public AppShortcut(@NonNull String id, @NonNull String shortLabel, @NonNull String longLabel) {
        this.id = id;
        this.shortLabel = shortLabel;
        this.longLabel = longLabel;
    }
}
