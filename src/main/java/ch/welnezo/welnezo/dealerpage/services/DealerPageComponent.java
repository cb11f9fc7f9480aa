/*
 * Injection entry points for the dealer page activity and its vehicle, contact and rating
 * fragments, all served by one component.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment;

public interface DealerPageComponent {
    void inject(DealerPageActivity activity);

    void inject(DealerPageVehicleFragment dealerPageVehicleFragment);

    void inject(DealerPageContactFragment dealerPageContactFragment);

    void inject(DealerPageRatingFragment dealerPageRatingFragment);
}
