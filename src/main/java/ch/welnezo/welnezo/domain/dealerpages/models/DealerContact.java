/*
 * Mutable data holder for a dealer's contact: map coordinates, whether they match the exact
 * address, phone numbers and business hours, all in public fields.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber;

import java.util.List;

/**
 * How to reach a dealer.
 */
public class DealerContact {
    public double latitude;
    public double longitude;
    public boolean isLocationExact;
    public List<PhoneNumber> phoneNumbers;
    public List<BusinessHour> businessHours;
}
