/*
 * Data layer for dealer rating invitations. It exposes the stored invitations and the unwatched
 * guids as streams, and fetches or loads invitations with a device token and language. Removing,
 * requesting and uploading return Completables, and release is the only teardown call.
 */
package ch.welnezo.welnezo.domain.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Dealer rating invitations, kept locally and fetched with the device token.
 */
public interface DealerRatingRepository {
    Observable<List<DealerRatingInvitation>> getInvitations();

    Observable<List<String>> getUnwatchedGuids();

    void clearUnwatchedGuids();

    Single<List<DealerRatingInvitation>> fetchInvitations(String token, String language);

    /**
     * Synchronous lookup, while loadByVehicleId returns a Single and needs a token and language.
     */
    DealerRatingInvitation getByVehicleId(int vehicleId);

    Single<DealerRatingInvitation> loadByVehicleId(int vehicleId, String token, String language);

    Completable remove(String guid, String token);

    Completable requestDealerRating(int vehicleId, String token);

    Completable uploadReview(DealerReview dealerReview, String token);

    void release();
}
