/*
 * Books the booster through the API and hands the response back as the domain detail type.
 */
package ch.welnezo.billing.datatrans.data.datasource.remote

import ch.welnezo.billing.datatrans.domain.model.DataTransDetail
import ch.welnezo.core.api.transformers.toApiError

import io.reactivex.Single

class BoosterRemoteDataSourceImpl(private val boosterApi: BoosterApi) : BoosterRemoteDataSource {
    override fun bookPrivateBooster(listingId: Int): Single<DataTransDetail> {
        // Errors are converted by toApiError before map runs, so only failures of the request
        // itself are rewritten; the cast assumes the response is a DataTransDetail.
        return boosterApi.bookPrivateBooster(listingId)
            .onErrorResumeNext { Single.error(it.toApiError()) }
            .map { it as DataTransDetail }
    }
}
