/*
 * Counterpart of DealerRatingRepository with the same operations, except that callers pass no
 * token or language and there is no release. fetchInvitations completes without handing back the
 * list.
 */
package ch.welnezo.welnezo.domain.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Invitations to rate a dealer, sent to this device after a contact.
 */
public interface DealerRatingService {
    Observable<List<DealerRatingInvitation>> getInvitations();

    Observable<List<String>> getUnwatchedGuids();

    void clearUnwatchedGuids();

    Completable remove(String guid);

    Completable fetchInvitations();

    Completable requestDealerRating(int vehicleId);

    Completable uploadReview(DealerReview review);

    Single<DealerRatingInvitation> loadByVehicleId(int vehicleId);

    /**
     * Returns directly, with no Rx wrapper, unlike loadByVehicleId.
     */
    DealerRatingInvitation getByVehicleId(int vehicleId);
}
