/*
 * Implements the use case by delegating straight to the repository. It adds no mapping, scheduling
 * or error handling, so the repository's Single, including its errors, reaches callers unchanged.
 */
package ch.welnezo.billing.datatrans.domain.usecase

import ch.welnezo.billing.datatrans.domain.model.DataTransDetail
import ch.welnezo.billing.datatrans.domain.repository.BoosterRepository

import io.reactivex.Single

internal class BoosterUseCaseImpl(private val repository: BoosterRepository) : BoosterUseCase {

    override fun bookPrivateBooster(listingId: Int): Single<DataTransDetail> {
        return repository.bookPrivateBooster(listingId)
    }
}
