/*
 * Defines the dealer-ratings repository and an implementation that hands each request unchanged to
 * the remote data source, so results, paging and sorting all come from there.
 */
package ch.welnezo.feature.reviews.data

import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource
import ch.welnezo.feature.reviews.data.util.Resource
import io.reactivex.Single

interface DealerReviewRepository {
    fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>>
}

internal class DealerReviewRepositoryImpl(private val remote: DealerReviewsRemoteDataSource) : DealerReviewRepository {
    override fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String) = remote.getDealerRatings(accountId, take, skip, sort)
}
