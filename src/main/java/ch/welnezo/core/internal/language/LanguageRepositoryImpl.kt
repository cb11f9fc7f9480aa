/*
 * Saves the current language as its isoCode in the local data source and reports changes through a
 * PublishSubject. That subject replays nothing, so a subscriber only sees languages set after it
 * subscribes.
 */
package ch.welnezo.core.internal.language

import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource
import ch.welnezo.core.localization.models.Language
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LanguageRepositoryImpl @Inject constructor(
    private val localDataSource: LanguageLocalDataSource
) : LanguageRepository {

    private val languages = PublishSubject.create<Language>()

    override val currentLanguage: Language?
        get() = localDataSource.currentLanguage?.let { Language.parse(it) }

    /**
     * Each subscriber drops back-to-back repeats, so setting the same language twice in a row
     * emits only once.
     */
    override fun onLanguageChanged(): Observable<Language> = languages.distinctUntilChanged()

    override fun setCurrentLanguage(language: Language) {
        localDataSource.currentLanguage = language.isoCode
        languages.onNext(language)
    }
}
