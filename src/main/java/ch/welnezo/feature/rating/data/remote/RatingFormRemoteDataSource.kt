package ch.welnezo.feature.rating.data.remote

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview
import io.reactivex.Completable

interface RatingFormRemoteDataSource {
    fun getDealerRating(vehicleId: Int): DealerRatingInvitation?
    fun sendDealerRating(dealerReview: DealerReview): Completable
}

/** The invitation comes from the ones stored by the dealer rating service; the review is uploaded through it. */
class RatingFormRemoteDataSourceImpl(private val dealerRatingService: DealerRatingService) : RatingFormRemoteDataSource {
    override fun getDealerRating(vehicleId: Int): DealerRatingInvitation? = dealerRatingService.getByVehicleId(vehicleId)

    override fun sendDealerRating(dealerReview: DealerReview): Completable = dealerRatingService.uploadReview(dealerReview)
}
