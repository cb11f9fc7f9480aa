/*
 * Holds a seller's identity, address, contact data and rating summary as public fields with no
 * logic. Because it is Serializable, every field value, including StarCount, PhoneNumber and
 * BusinessHour entries, must also be serializable for an instance to be serialized.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The seller of a vehicle; sellerTypeId 1 is a dealer.
 */
public class Seller implements Serializable {
    public int accountId;
    public int sellerTypeId;
    public String companyName;
    public String name;
    public String street;
    public String zip;
    public String city;
    public String additionalInfo;
    public String url;
    public int numberOfRatings;
    public int numberOfVehicles;
    /**
     * Stored independently of numberOfRatings and amountOfStarRating; nothing here keeps the three
     * consistent.
     */
    public float averageRating;
    public boolean isRatingVisible;
    public boolean hasActiveDealerPage;
    public boolean vehiclePageIsEnabled;
    public Map<Integer, StarCount> amountOfStarRating;
    public List<PhoneNumber> phoneNumbers;
    public List<BusinessHour> businessHours;
}
