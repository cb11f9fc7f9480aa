/*
 * Remote dealer rating calls. These take the token last, while DealerRatingApi takes it first.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DealerRatingRemoteDataSource {
    Single<DealerRatingInvitationsResponse> getDealerRatingInvitations(String token, String language);

    Completable deleteInvitation(String guid, String token);

    Completable requestDealerRating(int vehicleId, String token);

    Completable uploadReview(DealerReview dealerReview, String token);
}
