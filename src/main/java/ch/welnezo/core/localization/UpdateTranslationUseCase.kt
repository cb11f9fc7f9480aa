/*
 * Refreshes translations, reporting only completion or an error.
 */
package ch.welnezo.core.localization

import io.reactivex.Completable

interface UpdateTranslationUseCase {
    fun updateTranslation(): Completable
}
