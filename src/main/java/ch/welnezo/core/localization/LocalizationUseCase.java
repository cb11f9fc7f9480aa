package ch.welnezo.core.localization;

import ch.welnezo.core.localization.models.Language;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Current language and translated texts. Declared in Java so that callers may read the current
 * language both as getCurrentLanguage() and as the property currentLanguage.
 */
public interface LocalizationUseCase {
  Observable<Language> onLanguageChanged();

  Language getCurrentLanguage();

  boolean getHasDesiredLanguage();

  Completable changeLanguage(Language language);

  String localize(String key);
}
