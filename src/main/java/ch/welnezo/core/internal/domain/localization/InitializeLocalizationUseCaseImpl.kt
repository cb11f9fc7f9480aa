/*
 * Picks the language that translations are initialized with: a stored choice first, then the first
 * supported language matching the device locale, then the caller's default. A device match is
 * saved as the current language, so later starts reuse it, but the default is never saved. The
 * choice runs only when the Completable is subscribed.
 */
package ch.welnezo.core.internal.domain.localization

import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.localization.InitializeLocalizationUseCase
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class InitializeLocalizationUseCaseImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val translationRepository: TranslationRepository
) : InitializeLocalizationUseCase {

    override fun initialize(defaultLanguage: Language): Completable =
        Single.fromCallable {
            (languageRepository.currentLanguage
                ?: getDeviceLanguage()?.also { languageRepository.setCurrentLanguage(it) }
                ?: defaultLanguage)
        }.flatMapCompletable(translationRepository::initializeTranslation)

    /**
     * When several entries share the device's language code, the order of Language.values()
     * decides which one wins.
     */
    private fun getDeviceLanguage(): Language? = Language.values()
        .firstOrNull { Locale(it.isoCode).language == Locale.getDefault().language }
}
