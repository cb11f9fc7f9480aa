/*
 * Plain data holder with public fields that are filled field by field. It has no checks or
 * defaults beyond Java's zero, false and null.
 */
package ch.welnezo.welnezo.dealerpage.models;

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount;

import java.util.List;
import java.util.Map;

/**
 * A dealer of the dealer search result.
 */
public class Dealer {
    public int accountId;
    public String companyName;
    public String additionalInfo;
    public String street;
    public String zip;
    public String city;
    public List<String> makes;
    public int numberOfRatings;
    public float averageRating;
    public Map<Integer, StarCount> amountOfStarRating;
}
