/*
 * Component interface, built on the shared app component, that hands out the listing service.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public interface MyListingComponent extends AutoScout24Component {
    IMyListingService myListingService();
}
