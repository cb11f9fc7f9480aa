/*
 * Implements the remote dealer-page source on top of a Retrofit-generated DealerPageApi. Each
 * method makes one API call, runs the response through ApiErrorSingleTransformer, and then unwraps
 * the payload from its response wrapper.
 */
package ch.welnezo.welnezo.data.dealerpages.remote

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Retrofit

internal class DealerPageRemoteDataSourceImpl @Inject constructor(
    private val retrofit: Retrofit
) : DealerPageRemoteDataSource {
    /**
     * Built on first use, so the Retrofit interface is created once per instance rather than at
     * injection time.
     */
    private val mApi: DealerPageApi by lazy { retrofit.create(DealerPageApi::class.java) }
    override fun getDealer(accountId: Int, lng: String): Single<DealerPage> {
        return mApi.getDealer(accountId, lng)
            .compose(ApiErrorSingleTransformer())
            .map { wrap -> wrap.result }
    }

    override fun getDealerRatings(
        accountId: Int,
        skip: Int,
        take: Int,
        lng: String
    ): Single<List<DealerRating>> {
        // Ratings are read from the wrapper's results field, whereas dealer and contact use
        // result.
        return mApi
            .getRatings(accountId, skip, take, lng)
            .compose(ApiErrorSingleTransformer())
            .map { wrap -> wrap.results }
    }

    override fun getContact(
        accountId: Int,
        lng: String
    ): Single<DealerContact?> {
        return mApi.getContact(accountId, lng)
            .compose(ApiErrorSingleTransformer())
            .map { wrap -> wrap.result }
    }
}
