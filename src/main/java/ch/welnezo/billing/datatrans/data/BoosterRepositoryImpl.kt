/*
 * Exposes private-booster booking to the domain layer by passing the listing id to the remote data
 * source and returning its Single unchanged; it holds no state.
 */
package ch.welnezo.billing.datatrans.data

import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterRemoteDataSource
import ch.welnezo.billing.datatrans.domain.model.DataTransDetail
import ch.welnezo.billing.datatrans.domain.repository.BoosterRepository

import io.reactivex.Single

class BoosterRepositoryImpl(private val remoteDataSource: BoosterRemoteDataSource) :
    BoosterRepository {

    override fun bookPrivateBooster(listingId: Int): Single<DataTransDetail> {
        return remoteDataSource.bookPrivateBooster(listingId)
    }

}
