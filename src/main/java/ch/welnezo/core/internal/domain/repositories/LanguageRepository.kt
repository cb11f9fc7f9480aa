/*
 * Contract for the selected language: read it, set it, or observe changes as an Observable.
 */
package ch.welnezo.core.internal.domain.repositories

import ch.welnezo.core.localization.models.Language
import io.reactivex.Observable

interface LanguageRepository {
    val currentLanguage: Language?
    fun onLanguageChanged(): Observable<Language>
    fun setCurrentLanguage(language: Language)
}
