package ch.welnezo.welnezo.shared.localization.services;

import java.util.List;

import rx.Observable;

/**
 * Translated texts and the app language of the legacy code. A language is its index in
 * {@link #getSupportedIsoLanguages()} (0 de, 1 fr, 2 it).
 */
public interface ILocalizationService {
    String localize(String key);

    String getCurrentIsoLanguage();

    int getCurrentLanguage();

    /**
     * The language the user chose, or -1 when none was chosen yet.
     */
    int getDesiredLanguage();

    List<String> getSupportedIsoLanguages();

    Observable<Boolean> setCurrentLanguage(int language);
}
