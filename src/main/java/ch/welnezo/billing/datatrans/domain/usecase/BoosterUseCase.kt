/*
 * Use-case contract that turns a listing id into one emitted payment detail.
 */
package ch.welnezo.billing.datatrans.domain.usecase

import ch.welnezo.billing.datatrans.domain.model.DataTransDetail

import io.reactivex.Single

interface BoosterUseCase {
    fun bookPrivateBooster(listingId: Int): Single<DataTransDetail>
}
