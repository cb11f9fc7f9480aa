/*
 * The dealer fields a result row shows: the dealer itself, its account id, name, street and city
 * line.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.dealerpage.models.Dealer;

public interface IDealerViewModel {
    Dealer dealer();

    int getAccountId();

    String getCompanyName();

    String textOfAddress();

    String textOfCity();
}
