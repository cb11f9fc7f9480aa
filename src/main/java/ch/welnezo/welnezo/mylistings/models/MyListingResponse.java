/*
 * Besides one page of results, it carries the total, the free slots, a slot-ordering link and the
 * status groups. Paging code reads the total and the results through the interface.
 */
package ch.welnezo.welnezo.mylistings.models;

import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.List;

/**
 * One page of the user's listings (GET mylisting/vehicles).
 */
public class MyListingResponse implements IPagingModel {
    public int total;
    public int freeSlots;
    public String additionalSlotsUrl;
    public List<StatusOverview> statusOverview;
    public List<MyListing> results;

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public List<MyListing> get() {
        return results;
    }
}
