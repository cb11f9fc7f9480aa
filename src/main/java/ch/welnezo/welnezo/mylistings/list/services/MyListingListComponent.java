/*
 * Injection entry points for the listing screen and the renew-listing screen, both served by this
 * one component.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity;

public interface MyListingListComponent {
    void inject(MyListingActivity activity);

    void inject(RenewListingActivity activity);
}
