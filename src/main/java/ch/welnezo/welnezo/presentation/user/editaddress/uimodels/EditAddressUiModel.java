/*
 * Holds an address being edited as a mutable form model. Text and numeric fields sit in a
 * string-keyed map, phone rows sit in a growing list, and the loaded Address is kept alongside.
 * Callers read and write fields through get and set using the PARAM_ constants. A phone name maps
 * to a row by its index in PARAM_PHONE_TYPES or PARAM_PHONE_NUMBERS. Country and phone type fields
 * are written through setCountry and setPhoneTypes, because the Object overload of set rejects
 * those names.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class EditAddressUiModel {
    @Retention(RetentionPolicy.SOURCE)
    @interface IntParams {}
    public static final String PARAM_COUNTRY_CODE = "countryCode";
    public static final String PARAM_COUNTRY_NAME = "countryName";
    public static final String PARAM_FIRSTNAME = "firstname";
    public static final String PARAM_LASTNAME = "lastname";
    private static final String PARAM_PHONE_TYPE_1 = "phoneType1";
    private static final String PARAM_PHONE_TYPE_2 = "phoneType2";
    private static final String PARAM_PHONE_TYPE_3 = "phoneType3";
    private static final String PARAM_PHONE_TYPE_4 = "phoneType4";
    private static final String PARAM_PHONE_NUMBER_1 = "phoneNumber1";
    private static final String PARAM_PHONE_NUMBER_2 = "phoneNumber2";
    private static final String PARAM_PHONE_NUMBER_3 = "phoneNumber3";
    private static final String PARAM_PHONE_NUMBER_4 = "phoneNumber4";
    public static final String PARAM_STREET = "street";
    public static final String PARAM_ZIP = "zip";
    public static final String PARAM_CITY = "city";
    public static final String PARAM_PO_BOX = "poBox";
    public static final String PARAM_COMPANY_NAME = "companyName";
    public static final String PARAM_ADDITIONAL_INFO = "additionalInfo";
    public static final String PARAM_URL = "url";

    /**
     * Position in this list is the phone row index, so "phoneType1" addresses row 0 and
     * "phoneType4" addresses row 3.
     */
    public static final List<String> PARAM_PHONE_TYPES =
            Arrays.asList(PARAM_PHONE_TYPE_1, PARAM_PHONE_TYPE_2, PARAM_PHONE_TYPE_3, PARAM_PHONE_TYPE_4);
    public static final List<String> PARAM_PHONE_NUMBERS =
            Arrays.asList(PARAM_PHONE_NUMBER_1, PARAM_PHONE_NUMBER_2, PARAM_PHONE_NUMBER_3, PARAM_PHONE_NUMBER_4);

    public final Address address;
    public final String addressTitle;
    public final List<PhoneNumberUiModel> phoneNumbers;
    /**
     * ZIP and PO box are stored here as Integer, while text fields keep whatever object was passed
     * to set.
     */
    public final HashMap<String, Object> values;
    /**
     * The constructor does not set this, so it starts at 0.
     */
    public int gender;
    public int addressType;

    public EditAddressUiModel(String addressTitle, Address address) {
        this.address = address;
        this.addressTitle = addressTitle;
        this.phoneNumbers = new ArrayList<>();
        this.values = new HashMap<>();
        // address must be non-null. Only its address type is copied here, and the other fields
        // start empty until filled in.
        addressType = address.addressType;
    }

    @Nullable
    public String get(String parameterName) {
        switch (parameterName) {
            case PARAM_PHONE_TYPE_1:
            case PARAM_PHONE_TYPE_2:
            case PARAM_PHONE_TYPE_3:
            case PARAM_PHONE_TYPE_4:
                return getOrCreatePhoneNumber(PARAM_PHONE_TYPES.indexOf(parameterName)).phoneTypeTitle;
            case PARAM_PHONE_NUMBER_1:
            case PARAM_PHONE_NUMBER_2:
            case PARAM_PHONE_NUMBER_3:
            case PARAM_PHONE_NUMBER_4:
                return getOrCreatePhoneNumber(PARAM_PHONE_NUMBERS.indexOf(parameterName)).phoneNumber;
            case PARAM_ADDITIONAL_INFO:
            case PARAM_FIRSTNAME:
            case PARAM_LASTNAME:
            case PARAM_CITY:
            case PARAM_PO_BOX:
            case PARAM_COMPANY_NAME:
            case PARAM_COUNTRY_CODE:
            case PARAM_COUNTRY_NAME:
            case PARAM_STREET:
            case PARAM_URL:
            case PARAM_ZIP:
            default:
                final Object value = values.get(parameterName);
                return value == null ? null : String.valueOf(value);
        }
    }

    public int getIntValue(@IntParams String parameterName) {
        Object value = values.get(parameterName);
        // An absent key gives 0. The value must have been stored as an Integer, as the int
        // overload of set does, or the cast fails.
        return value == null ? 0 : (Integer) value;
    }

    public int getPhoneType(final int index) {
        // Unlike get, an out-of-range index returns 0 instead of creating a row.
        if (index >= 0 && index < phoneNumbers.size()) {
            return phoneNumbers.get(index).phoneTypeId;
        }
        return 0;
    }

    public void set(String parameterName, Object value) {
        switch (parameterName) {
            case PARAM_ADDITIONAL_INFO:
            case PARAM_FIRSTNAME:
            case PARAM_LASTNAME:
            case PARAM_CITY:
            case PARAM_COMPANY_NAME:
            case PARAM_STREET:
            case PARAM_URL:
                values.put(parameterName, value);
                break;
            case PARAM_ZIP:
            case PARAM_PO_BOX:
                set(parameterName, parseInt(value != null ? value.toString() : null, 0));
                break;
            case PARAM_PHONE_NUMBER_1:
            case PARAM_PHONE_NUMBER_2:
            case PARAM_PHONE_NUMBER_3:
            case PARAM_PHONE_NUMBER_4:
                getOrCreatePhoneNumber(PARAM_PHONE_NUMBERS.indexOf(parameterName)).phoneNumber = value != null ? value.toString() : null;
                break;
            default:
                throw new InvalidParameterException("Method doesn't support parameter: " + parameterName);
        }
    }

    public void set(String parameterName, @IntParams int value) {
        values.put(parameterName, value);
    }

    public void setCountry(@NonNull Country country) {
        values.put(PARAM_COUNTRY_CODE, country.iso2Code);
        values.put(PARAM_COUNTRY_NAME, country.description);
    }

    public int getPhoneNumberCount() {
        // Never less than 1, so an empty list still reports one row.
        return Math.max(phoneNumbers.size(), 1);
    }

    public PhoneNumberUiModel getOrCreatePhoneNumber(final int position) {
        // Pads the list with empty rows: position 2 on an empty list adds three rows and returns
        // the last. A negative position adds nothing, and the get call then throws.
        while (phoneNumbers.size() <= position) {
            phoneNumbers.add(new PhoneNumberUiModel());
        }
        return phoneNumbers.get(position);
    }

    public void removePhoneNumber(final int index) {
        // An index at or past the end is ignored. Later rows move down one place, so their
        // phoneNumberN names shift with them.
        if (phoneNumbers.size() > index) {
            phoneNumbers.remove(index);
        }
    }

    private int parseInt(final String value, int defaultValue){
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for malformed
            // text, so both fall back to defaultValue after a debug log.
            return Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            Timber.d(e, e.getLocalizedMessage());
            return defaultValue;
        }
    }

    public void setPhoneTypes(final String parameterName, final PhoneType phoneType) {
        // parameterName must be one of PARAM_PHONE_TYPES, since any other name gives index -1 and
        // the lookup throws. The row keeps both the id, which getPhoneType reads, and the title,
        // which get reads.
        final PhoneNumberUiModel phoneNumber = getOrCreatePhoneNumber(PARAM_PHONE_TYPES.indexOf(parameterName));
        phoneNumber.phoneTypeId = phoneType.id;
        phoneNumber.phoneTypeTitle = phoneType.description;
    }
}
