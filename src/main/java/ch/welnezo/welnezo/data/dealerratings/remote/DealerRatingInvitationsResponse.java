/*
 * Response body of the invitations call, holding the list under results.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;

import java.util.List;

public class DealerRatingInvitationsResponse {
    public List<DealerRatingInvitation> results;
}
