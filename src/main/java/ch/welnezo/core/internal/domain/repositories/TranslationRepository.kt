/*
 * Contract for translations: initialize them per language, look up text by key, and refresh them
 * given a modification date.
 */
package ch.welnezo.core.internal.domain.repositories

import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import java.util.Date

interface TranslationRepository {
    fun getCurrentLanguage(): Language
    fun initializeTranslation(language: Language): Completable
    fun getDateModified(): Date
    fun localize(key: String): String
    fun updateTranslation(ifModifiedSince: Date): Completable
}
