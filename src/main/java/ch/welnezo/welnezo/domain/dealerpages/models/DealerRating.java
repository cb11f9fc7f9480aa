/*
 * Holds one dealer rating: an id, numeric scores, the reviewer's comment and its creation date, a
 * dealer reply with its own date, and three flags about the reviewer's dealings with the dealer.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import java.util.Date;

public class DealerRating {
    public long ratingId;

    public String comment;

    public int rating;

    public int infoValue;

    public Date createdDate;

    public String replyOfDealer;

    public Date replyDate;

    public boolean hasVisitedDealer;

    public boolean hasContactedDealer;

    public boolean hasBoughtVehicle;
}
