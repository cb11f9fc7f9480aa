/*
 * Contract for fetching one page of a dealer's ratings by account, take, skip and sort, as a
 * Single wrapped in Resource.
 */
package ch.welnezo.feature.reviews.data.remote

import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.util.Resource
import io.reactivex.Single

interface DealerReviewsRemoteDataSource {
    fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>>
}
