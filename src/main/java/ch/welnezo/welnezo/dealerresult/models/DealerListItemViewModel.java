/*
 * Wraps one dealer and its list index, and exposes the dealer's fields as display text for a
 * result row.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.dealerpage.models.Dealer;

/**
 * A row of the dealer result list: the dealer and its position.
 */
public class DealerListItemViewModel implements IDealerListItemViewModel {

    private final Dealer mDealer;
    /**
     * Row position, returned unchanged by getAdapterPosition.
     */
    private final int mIndex;

    public DealerListItemViewModel(Dealer dealer, int index) {
        mDealer = dealer;
        mIndex = index;
    }

    @Override
    public Dealer dealer() {
        return mDealer;
    }

    @Override
    public int getAccountId() {
        return mDealer.accountId;
    }

    @Override
    public String getCompanyName() {
        return mDealer.companyName;
    }

    @Override
    public String textOfAddress() {
        return mDealer.street;
    }

    @Override
    public String textOfCity() {
        // A null zip or city becomes empty and trim removes the joining space. For example, zip
        // "8000" with a null city gives "8000", and both null give an empty string.
        return ((mDealer.zip == null ? "" : mDealer.zip) + " " + (mDealer.city == null ? "" : mDealer.city)).trim();
    }

    @Override
    public int getAdapterPosition() {
        return mIndex;
    }
}
