/*
 * Domain contract that turns a listing id into one emitted payment detail.
 */
package ch.welnezo.billing.datatrans.domain.repository

import ch.welnezo.billing.datatrans.domain.model.DataTransDetail

import io.reactivex.Single

interface BoosterRepository {
    fun bookPrivateBooster(listingId: Int): Single<DataTransDetail>
}
