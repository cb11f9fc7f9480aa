/*
 * Serves dealer pages, ratings and contacts for an account and language by combining an in-memory
 * cache with remote calls. Dealer pages are read locally first and fetched and stored when that
 * fails. Ratings and contacts always go to the remote source. HTTP statuses carried by ApiError
 * are turned into domain exceptions.
 */
package ch.welnezo.welnezo.data.dealerpages

import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRepository
import ch.welnezo.welnezo.domain.dealerpages.exceptions.DealerNotFoundException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.InactiveRatingException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.NoRatingException
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.shared.models.ApiError

import io.reactivex.Single

import java.net.HttpURLConnection

import javax.inject.Inject

internal class DealerPageRepositoryIml @Inject constructor(
    private val localSource: DealerPageLocalDataSource,
    private val remoteSource: DealerPageRemoteDataSource
) : DealerPageRepository {
    override fun getDealer(accountId: Int, lng: String): Single<DealerPage> {
        // fetchDealer builds its Single eagerly, but that Single runs only if the local lookup
        // errors. A cache miss in DealerPageLocalDataSourceImpl returns null from fromCallable,
        // which RxJava 2 emits as an error, so a miss falls through to the network.
        return localSource.getDealer(accountId, lng)
            .onErrorResumeNext(fetchDealer(accountId, lng))
    }

    private fun fetchDealer(accountId: Int, lng: String): Single<DealerPage> {
        // The page is cached under the same account and language before it is emitted, so the next
        // call for that pair is served locally. Only a 404 ApiError becomes
        // DealerNotFoundException; all other errors pass through unchanged.
        return remoteSource.getDealer(accountId, lng)
            .doOnSuccess { dealerPage: DealerPage ->
                localSource.storeDealer(accountId, lng, dealerPage)
            }
            .onErrorResumeNext { error: Throwable ->
                if ((error as? ApiError)?.metaData?.httpStatusCode == 404) {
                    Single.error(
                        DealerNotFoundException()
                    )
                } else {
                    Single.error(error)
                }
            }
    }

    override fun getDealerRatings(
        accountId: Int,
        skip: Int,
        take: Int,
        lng: String
    ): Single<List<DealerRating>> {
        // An empty list becomes NoRatingException, so callers never receive an empty success. That
        // exception is not an ApiError, so the mapping below passes it on as is.
        return remoteSource
            .getDealerRatings(accountId, skip, take, lng)
            .map { ratings ->
                if (ratings.isEmpty()) throw NoRatingException()
                return@map ratings
            }
            .onErrorResumeNext { error: Throwable ->
                Single.error<List<DealerRating>>(
                    when ((error as? ApiError)?.metaData?.httpStatusCode) {
                        // 409 marks inactive ratings, and 404 is reported the same way as an empty
                        // list.
                        HttpURLConnection.HTTP_CONFLICT -> InactiveRatingException()
                        HttpURLConnection.HTTP_NOT_FOUND -> NoRatingException()
                        else -> error
                    }
                )
            }
    }

    override fun getDealerContact(accountId: Int, lng: String): Single<DealerContact?> {
        // Contacts are neither cached nor error-mapped.
        return remoteSource.getContact(accountId, lng)
    }
}
