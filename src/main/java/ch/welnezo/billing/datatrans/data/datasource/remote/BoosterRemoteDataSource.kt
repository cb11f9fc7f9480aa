/*
 * Contract for booking a private booster by listing id; the Single yields one detail or fails.
 */
package ch.welnezo.billing.datatrans.data.datasource.remote

import ch.welnezo.billing.datatrans.domain.model.DataTransDetail

import io.reactivex.Single

interface BoosterRemoteDataSource {
    fun bookPrivateBooster(listingId: Int): Single<DataTransDetail>
}
