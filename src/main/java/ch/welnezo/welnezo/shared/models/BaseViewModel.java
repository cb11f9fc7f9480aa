/*
 * Gives the legacy view models localized strings and the language picker. Texts are looked up by
 * key in the localization service. The picker offers three fixed names whose positions are the
 * service's language numbers, and picking one starts the change at once.
 */
package ch.welnezo.welnezo.shared.models;

import android.Manifest;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

/**
 * Base of the legacy view models: localized texts and the language choice.
 */
public class BaseViewModel extends SubscriptionViewModel implements IBaseViewModel {

    /**
     * The order must match the language numbers 0 de, 1 fr, 2 it, since an index here is passed
     * straight to setCurrentLanguage.
     */
    private static final CharSequence[] LANGUAGES = {"Deutsch", "Français", "Italiano"};

    private final ILocalizationService mLocalizationService;

    public BaseViewModel(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public String localize(String key) {
        return mLocalizationService.localize(key);
    }

    @Override
    public String getPermissionMessage(String permission) {
        // Only the two location permissions get the location text. Any other permission, including
        // null, gets the storage text.
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return localize("general.permission.location");
        }
        return localize("general.permission.storage");
    }

    @Override
    public String getTextOfChangeLanguageTitle() {
        return localize("contextmenu.language.selection");
    }

    @Override
    public boolean isDesiredLanguageSetup() {
        return mLocalizationService.getDesiredLanguage() != -1;
    }

    @Override
    public int getCurrentLanguage() {
        return mLocalizationService.getCurrentLanguage();
    }

    @Override
    public CharSequence[] getSupportedLanguages() {
        // Returns a copy, so callers can't alter the shared array.
        return LANGUAGES.clone();
    }

    @Override
    public void setCurrentLanguage(int language) {
        // No scheduler is applied here. With the shown LocalizationService, the change blocks the
        // calling thread until it is done, and a failure is only logged.
        mLocalizationService.setCurrentLanguage(language).subscribe(new ErrorLogSubscriber<>());
    }

    @Override
    public void onScreenshotTaken(String path) {
    }
}
