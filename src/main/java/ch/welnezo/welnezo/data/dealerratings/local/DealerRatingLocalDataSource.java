/*
 * Stores dealer rating invitations and the guids not yet watched. The reads return Maybe, which
 * can complete empty when nothing is stored.
 */
package ch.welnezo.welnezo.data.dealerratings.local;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;

import io.reactivex.Maybe;

import java.util.List;

public interface DealerRatingLocalDataSource {
    Maybe<List<DealerRatingInvitation>> getInvitations();

    Maybe<List<String>> getUnwatchedGuids();

    void storeInvitations(List<DealerRatingInvitation> invitations);

    void storeUnwatchedGuids(List<String> guids);
}
