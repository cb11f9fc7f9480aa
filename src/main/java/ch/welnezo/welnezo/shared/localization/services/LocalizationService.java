/*
 * Adapts the core use case to the legacy int-based API. A language number is the ordinal of the
 * Language enum, so the order of its constants defines both the numbers and the supported list.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.models.Language;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The legacy localization service on top of the core localization use case.
 */
public class LocalizationService implements ILocalizationService {

    private final LocalizationUseCase mLocalizationUseCase;

    public LocalizationService(LocalizationUseCase localizationUseCase) {
        mLocalizationUseCase = localizationUseCase;
    }

    @Override
    public String localize(String key) {
        return mLocalizationUseCase.localize(key);
    }

    @Override
    public String getCurrentIsoLanguage() {
        return mLocalizationUseCase.getCurrentLanguage().getIsoCode();
    }

    @Override
    public int getCurrentLanguage() {
        return mLocalizationUseCase.getCurrentLanguage().ordinal();
    }

    @Override
    public int getDesiredLanguage() {
        // Once a language has been chosen, the current language is reported as the desired one;
        // before that the result is -1.
        return mLocalizationUseCase.getHasDesiredLanguage() ? getCurrentLanguage() : -1;
    }

    @Override
    public List<String> getSupportedIsoLanguages() {
        List<String> result = new ArrayList<>();
        for (Language language : Language.values()) {
            result.add(language.getIsoCode());
        }
        return result;
    }

    @Override
    public Observable<Boolean> setCurrentLanguage(int language) {
        // Deferred: the language changes only when subscribed, and that thread blocks until the
        // change completes, then true is emitted. An index outside the enum throws
        // ArrayIndexOutOfBoundsException inside the callable, so it arrives through onError.
        return Observable.fromCallable(() -> {
            mLocalizationUseCase.changeLanguage(Language.values()[language]).blockingAwait();
            return true;
        });
    }
}
