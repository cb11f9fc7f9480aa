/*
 * Triggers a translation refresh by passing the repository's last modification date to its update
 * call.
 */
package ch.welnezo.core.internal.domain.localization

import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.localization.UpdateTranslationUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * defer reads that date at subscription, so resubscribing uses the date current then.
 */
class UpdateTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository
) : UpdateTranslationUseCase {
    /**
     * Asks only for translations newer than the ones loaded.
     */
    override fun updateTranslation(): Completable =
        Completable.defer { translationRepository.updateTranslation(translationRepository.getDateModified()) }
}
