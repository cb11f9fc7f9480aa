/*
 * Persists the last successful shortcut configuration string under one key of the shared
 * data-store service. Reads go lazily through an Observable, while writes and clears run
 * synchronously.
 */
package ch.welnezo.welnezo.shared.appshortcuts.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

public class AppShortcutStore implements IAppShortcutStore {
    private static final String MODULE = "AppShortcuts";
    private static final String KEY_INITIALIZED_CONFIGS = "config";

    private final IDataStoreService mStoreService;

    public AppShortcutStore(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @NonNull
    @Override
    public Observable<String> loadConfig() {
        // Nothing is read until subscription; an absent key emits null rather than an error, and
        // exceptions from the data store become onError.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (mStoreService.exists(MODULE, KEY_INITIALIZED_CONFIGS)) {
                    return mStoreService.get(MODULE, KEY_INITIALIZED_CONFIGS, String.class);
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    public void storeConfig(@Nullable String config) {
        try {
            // Both null and an empty string remove the key instead of storing a blank value.
            if (TextUtils.isEmpty(config)) {
                mStoreService.remove(MODULE, KEY_INITIALIZED_CONFIGS);
            } else {
                mStoreService.put(MODULE, KEY_INITIALIZED_CONFIGS, config);
            }
        } catch (IOException e) {
            // Write failures are only logged and the caller is not told, so a later load may
            // return the older value.
            Timber.e(e, e.getLocalizedMessage());
        }
    }
}
