/*
 * Keeps one language's translation table in memory and answers lookups from it.
 * initializeTranslation reads the stored translation via the local source and caches the chosen
 * language's map. updateTranslation fetches remotely, stores the result locally, then
 * reinitializes from the local source.
 */
package ch.welnezo.core.internal.translation

import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

internal class TranslationRepositoryImpl @Inject constructor(
    private val localDataSource: TranslationLocalDataSource,
    private val remoteDataSource: TranslationRemoteDataSource
) : TranslationRepository {

    /**
     * Set only by initializeTranslation; calling any getter or updateTranslation first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var translation: TranslationData

    override fun initializeTranslation(language: Language): Completable =
        localDataSource.loadTranslation()
            .doOnSuccess {
                val dateModified: Date = it.dateModified
                // No else branch, so this covers every Language; a new one needs a branch here.
                val data: Map<String, String> = when (language) {
                    Language.German -> it.de
                    Language.French -> it.fr
                    Language.Italian -> it.it
                }

                translation = TranslationData(
                    language = language,
                    dateModified = dateModified,
                    data = data
                )
            }
            .ignoreElement()

    override fun getCurrentLanguage(): Language = translation.language

    override fun getDateModified(): Date = translation.dateModified

    /**
     * A missing key falls back to the key itself.
     */
    override fun localize(key: String): String = translation.data[key] ?: key

    override fun updateTranslation(ifModifiedSince: Date): Completable =
        remoteDataSource.getTranslation(ifModifiedSince)
            .flatMapCompletable { localDataSource.storeTranslation(it) }
            .andThen(initializeTranslation(translation.language))

    private data class TranslationData(
        val language: Language,
        val dateModified: Date,
        val data: Map<String, String>
    )
}
