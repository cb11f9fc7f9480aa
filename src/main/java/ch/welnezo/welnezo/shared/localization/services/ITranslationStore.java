/*
 * Declares the translation store: its last modified date, storing raw response bytes as a
 * Translation, and loading one language's key-to-text map.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.localization.models.Translation;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import rx.Observable;

/**
 * Store of the translation maps.
 */
public interface ITranslationStore {
    Date getLastModifiedDate();

    Translation store(byte[] data) throws IOException;

    Observable<Map<String, String>> load(String language);
}
