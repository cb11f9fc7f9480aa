/*
 * Repository for the dealer review form that hands both calls straight to the remote data source.
 * Reading an invitation is synchronous and returns null for a vehicle that has none. Sending a
 * review returns a Completable whose completion or error reports the outcome of the upload.
 */
package ch.welnezo.feature.rating.data

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource
import io.reactivex.Completable

interface RatingFormRepository {
    fun getDealerRating(vehicleId: Int): DealerRatingInvitation?
    fun sendDealerRating(dealerReview: DealerReview): Completable
}

class RatingFormRepositoryImpl(private val remote: RatingFormRemoteDataSource) : RatingFormRepository {
    override fun getDealerRating(vehicleId: Int) = remote.getDealerRating(vehicleId)

    override fun sendDealerRating(dealerReview: DealerReview) = remote.sendDealerRating(dealerReview)
}
