/*
 * Gives callers language state and text lookup, using the language repository for the stored
 * choice and change events and the translation repository for text. A language counts as desired
 * only once one is stored. Until then, the current language comes from the translation repository.
 */
package ch.welnezo.core.internal.domain.localization

import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class LocalizationUseCaseImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val translationRepository: TranslationRepository
) : LocalizationUseCase {

    override fun onLanguageChanged(): Observable<Language> =
        languageRepository.onLanguageChanged()

    override fun getCurrentLanguage(): Language =
        languageRepository.currentLanguage
            ?: translationRepository.getCurrentLanguage()

    override fun getHasDesiredLanguage(): Boolean =
        languageRepository.currentLanguage != null

    override fun changeLanguage(language: Language): Completable =
        Maybe.fromCallable {
            // Returning null makes the Maybe complete empty, so initializeTranslation is skipped
            // when the language is unchanged. Otherwise the choice is stored and announced before
            // translations load.
            if (languageRepository.currentLanguage != language) {
                languageRepository.setCurrentLanguage(language)
                language
            } else {
                null
            }
        }.flatMapCompletable { translationRepository.initializeTranslation(language) }

    override fun localize(key: String): String = translationRepository.localize(key)
}
