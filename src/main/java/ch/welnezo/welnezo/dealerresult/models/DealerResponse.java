/*
 * Holds one page of dealer search results as received from the API and exposes them through the
 * paging model interface.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.List;

/**
 * A page of the dealer search.
 */
public class DealerResponse implements IPagingModel {
    /**
     * Count of all matching dealers across pages; the service's hasMore compares the stored count
     * against it.
     */
    public int total;
    public List<Dealer> results;

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public List<Dealer> get() {
        return results;
    }
}
