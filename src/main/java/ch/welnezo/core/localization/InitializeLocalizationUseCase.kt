/*
 * Starts localization with a given default language, signalling only completion or error.
 */
package ch.welnezo.core.localization

import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable

interface InitializeLocalizationUseCase {
    fun initialize(defaultLanguage: Language): Completable
}
