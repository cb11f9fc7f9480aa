/*
 * Mutable address record with public fields and a list of phone numbers, plus helpers for deep
 * copying and value equality. from() copies each field and gives the copy its own list of new
 * PhoneNumber objects, so editing the copy's numbers leaves the source untouched. equals()
 * compares every field and the phone list, so a copy equals its source until one side is changed.
 */
package ch.welnezo.welnezo.domain.users.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Address {

    /**
     * These hold the same values as AddressType.PUBLICATION and AddressType.BILLING.
     */
    public static final int TYPE_LISTING = 2;
    public static final int TYPE_BILLING = 1;

    /**
     * Instantiates a new Address, also copying each {@link PhoneNumber} into a new {@link List}.
     *
     * @param address original {@link Address}
     * @return a new {@link Address}
     */
    public static Address from(Address address) {
        Address copy = new Address();
        copy.id = address.id;
        copy.addressType = address.addressType;
        copy.userId = address.userId;
        copy.gender = address.gender;
        copy.stateId = address.stateId;
        copy.longitude = address.longitude;
        copy.latitude = address.latitude;
        copy.isLocationExact = address.isLocationExact;
        copy.countryCode = address.countryCode;
        copy.firstname = address.firstname;
        copy.lastname = address.lastname;
        copy.companyName = address.companyName;
        copy.additionalInfo = address.additionalInfo;
        copy.street = address.street;
        copy.poBox = address.poBox;
        copy.zip = address.zip;
        copy.city = address.city;
        // The copy always gets a fresh list, so a null source list becomes an empty one. equals
        // treats null and empty alike, so the copy still equals its source.
        copy.phoneNumbers = new ArrayList<>();
        if (address.phoneNumbers != null) {
            for (PhoneNumber phoneNumber : address.phoneNumbers) {
                // PhoneNumber has only nr and type, so copying both gives an equal element that
                // does not share state with the source.
                PhoneNumber phoneNumberCopy = new PhoneNumber();
                phoneNumberCopy.nr = phoneNumber.nr;
                phoneNumberCopy.type = phoneNumber.type;
                copy.phoneNumbers.add(phoneNumberCopy);
            }
        }
        copy.url = address.url;
        copy.email = address.email;
        copy.adBlock = address.adBlock;
        return copy;
    }


    public String countryCode;
    public int id;
    public String lastname;
    public String firstname;
    public String email;
    public int addressType;
    public int userId;
    public int gender;

    public int stateId;
    public double longitude;
    public double latitude;
    public boolean isLocationExact;
    public String companyName;
    public String additionalInfo;
    public String street;
    public int poBox;
    public int zip;
    public String city;
    public List<PhoneNumber> phoneNumbers;
    public boolean adBlock;
    public String url;

    /**
     * Returns an unmodifiable {@link List} of {@link PhoneNumber}.
     *
     * @return unmodifiable {@link List} of {@link PhoneNumber}
     */
    public List<PhoneNumber> getPhoneNumbers() {
        // Read-only view over the live field, so later changes to phoneNumbers show through. A
        // null field makes this throw NullPointerException.
        return Collections.unmodifiableList(phoneNumbers);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Address) {
            Address other = (Address) obj;
            // Strings are compared with TextUtils.equals, where two nulls count as equal. Doubles
            // are compared with ==, so 0.0 and -0.0 match.
            boolean equals = id == other.id
                    && addressType == other.addressType
                    && userId == other.userId
                    && gender == other.gender
                    && stateId == other.stateId
                    && longitude == other.longitude
                    && latitude == other.latitude
                    && isLocationExact == other.isLocationExact
                    && TextUtils.equals(countryCode, other.countryCode)
                    && TextUtils.equals(firstname, other.firstname)
                    && TextUtils.equals(lastname, other.lastname)
                    && TextUtils.equals(companyName, other.companyName)
                    && TextUtils.equals(additionalInfo, other.additionalInfo)
                    && TextUtils.equals(street, other.street)
                    && poBox == other.poBox
                    && zip == other.zip
                    && TextUtils.equals(city, other.city)
                    && TextUtils.equals(url, other.url)
                    && TextUtils.equals(email, other.email)
                    && adBlock == other.adBlock;

            if (equals) {
                List<PhoneNumber> toBeComared = phoneNumbers;
                List<PhoneNumber> otherToBeCompared = other.phoneNumbers;
                // Null and empty phone lists count as the same. If both lists are absent the
                // result is true; if one is absent and the other is non-empty, the method falls
                // through to false.
                if ((toBeComared == null || toBeComared.isEmpty()) && (otherToBeCompared == null || otherToBeCompared.isEmpty())) {
                    return true;
                } else if (toBeComared != null && !toBeComared.isEmpty() && otherToBeCompared != null && !otherToBeCompared.isEmpty()) {
                    // Lists are compared by position, so [A, B] and [B, A] are unequal. The loop
                    // stops at the first element that does not match.
                    if (toBeComared.size() == otherToBeCompared.size()) {
                        int size = toBeComared.size();
                        for (int i = 0; i < size && equals; i++) {
                            equals = toBeComared.get(i).equals(otherToBeCompared.get(i));
                        }
                        return equals;
                    }
                }
            }
        }
        return false;
    }

}
