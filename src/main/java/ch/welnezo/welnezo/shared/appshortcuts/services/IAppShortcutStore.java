/*
 * Contract for reading and writing the saved shortcut configuration string; storeConfig accepts
 * null, which AppShortcutStore treats as clearing.
 */
package ch.welnezo.welnezo.shared.appshortcuts.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Observable;

public interface IAppShortcutStore {
    @NonNull
    Observable<String> loadConfig();

    void storeConfig(@Nullable String config);
}
