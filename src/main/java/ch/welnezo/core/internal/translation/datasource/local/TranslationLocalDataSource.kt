/*
 * Local side of translations: loadTranslation yields one Translation or an error, and
 * storeTranslation takes raw bytes and signals only completion or error.
 */
package ch.welnezo.core.internal.translation.datasource.local

import ch.welnezo.core.internal.translation.model.Translation
import io.reactivex.Completable
import io.reactivex.Single

internal interface TranslationLocalDataSource {
    fun loadTranslation(): Single<Translation>
    fun storeTranslation(bytes: ByteArray): Completable
}
