/*
 * Declares member injection for DealerRatingInvitationActivity.
 */
package ch.welnezo.welnezo.injection.dealerratings;

import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity;

public interface DealerRatingInvitationComponent {
    void inject(DealerRatingInvitationActivity activity);
}
