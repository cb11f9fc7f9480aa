/*
 * Supplies the fixed list of launcher shortcuts with localized labels and decides whether they
 * must be set up again. After a successful setup it stores a configuration string built from fixed
 * values and the current language. A later check compares that stored string against a freshly
 * built one, so a change of language or of those values triggers a new setup.
 */
package ch.welnezo.welnezo.shared.appshortcuts.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.appshortcuts.models.AppShortcut;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AppShortcutService implements IAppShortcutService {
    @NonNull
    private final IAppShortcutStore mStore;
    @NonNull
    private final ILocalizationService mLocalizationService;

    public AppShortcutService(@NonNull IAppShortcutStore store,
                              @NonNull ILocalizationService localizationService) {
        mStore = store;
        mLocalizationService = localizationService;
    }

    @NonNull
    @Override
    public List<AppShortcut> getShortcuts() {
        List<AppShortcut> result = new ArrayList<>();
        // Short and long labels use the same localization key, so both show identical text.
        result.add(new AppShortcut(ID_LAST_SEARCHES,
                mLocalizationService.localize("search.toggle.history"),
                mLocalizationService.localize("search.toggle.history")));
        result.add(new AppShortcut(ID_FAVORITES,
                mLocalizationService.localize("favorites.navbartitle"),
                mLocalizationService.localize("favorites.navbartitle")));
        result.add(new AppShortcut(ID_MYLISTINGS,
                mLocalizationService.localize("mylistings.navbartitle"),
                mLocalizationService.localize("mylistings.navbartitle")));
        return result;
    }

    @Override
    public void setSetupSuccess(boolean success) {
        if (success) {
            // For language "de" this yields "v=3.9.3+602807&lng=de"; needSetupShortcuts builds the
            // same format, and the two must stay identical or setup is requested every time.
            String config = String.format("v=%s+%s&lng=%s",
                    "3.9.3",
                    602807,
                    mLocalizationService.getCurrentIsoLanguage());
            mStore.storeConfig(config);
        } else {
            // A failed setup clears the stored value, so the next check reports that setup is
            // needed.
            mStore.storeConfig(null);
        }
    }

    @Override
    public boolean needSetupShortcuts() {
        if (AndroidUtil.hasNougat()) {
            // Blocks the calling thread until the store answers; a load error and an empty result
            // both count as no cached config.
            String cachedConfig = mStore.loadConfig()
                    .onErrorResumeNext(Observable.just(null))
                    .toBlocking()
                    .firstOrDefault(null);
            String config = String.format("v=%s+%s&lng=%s",
                    "3.9.3",
                    602807,
                    mLocalizationService.getCurrentIsoLanguage());
            // TextUtils.equals is null-safe, so a missing cache (null) never matches the built
            // string and setup is reported as needed.
            return !TextUtils.equals(cachedConfig, config);
        } else {
            return false;
        }
    }
}
