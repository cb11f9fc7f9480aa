/*
 * Holds a postal address whose street, postal code, region and country are required at
 * construction, while the second street line, city and country code are set later through setters.
 * putFields copies every non-null part into a caller's map under a prefix plus a per-part key.
 * validateFor checks, through Checks.checkRequired, that the parts a payment method type needs are
 * present. The keys and the unsupported-type message are static fields that the static initializer
 * assigns when the class is initialized, before any constructor runs.
 */
package ch.datatrans.payment;

import java.util.Map;

import sdk.internal.util.Checks;

/**
 * A mutable address.
 */
public class Address {

    /**
     * Street, postal code, region and country are assigned only by the constructor; street2, city
     * and countryCode stay null until their setters run, and putFields leaves out whichever parts
     * are still null.
     */
    private String street;

    private String street2;

    private String postalCode;

    private String city;

    private String region;

    private String countryCode;

    private String country;

    /**
     * Shared by all instances: the map-key suffixes for putFields, the field names passed to
     * Checks, and the prefix of the UnsupportedOperationException message.
     */
    private static String unsupportedTypeMessage;
    private static String streetKey;
    private static String street2Key;
    private static String postalCodeKey;
    private static String cityKey;
    private static String regionKey;
    private static String countryCodeKey;
    private static String countryKey;

    // Decodes the obfuscated string constants.
    static {
        // Runs a state machine: each pass turns the current string into characters, transforms
        // them, and stores the interned result in the field chosen by state. State starts at -1,
        // so the default branch fills unsupportedTypeMessage first, then states 0 to 5 fill the
        // other keys and state 6 stores regionKey and ends the loop.
        String s = "";
        int state = -1;
        decode: while (true) {
            char[] chars = s.toCharArray();
            int length = chars.length;
            int index = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int position = index;
                    while (true) {
                        char c = chars[index];
                        // Each character is XORed with one of five fixed values picked by its
                        // position modulo 5; for example position 7 gives 7 % 5 = 2 and uses 2,
                        // and the cycle repeats every five characters.
                        int keyIndex = position % 5;
                        chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 39 : 32 : 2 : 23 : 58));
                        position++;
                        // After each character the inner loop exits, index moves to the next
                        // position, and the outer loop checks whether the end has been reached.
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    index = position;
                    pending = 0;
                    continue;
                }
                // Once index reaches the array length every character has been transformed, and
                // the state decides which field gets the result.
                if (length <= index) {
                    String decoded = new String(chars).intern();
                    switch (state) {
                        case 0:
                            street2Key = decoded;
                            s = "";
                            state = 1;
                            continue decode;
                        case 1:
                            cityKey = decoded;
                            s = "";
                            state = 2;
                            continue decode;
                        case 2:
                            countryCodeKey = decoded;
                            s = "";
                            state = 3;
                            continue decode;
                        case 3:
                            countryKey = decoded;
                            s = "";
                            state = 4;
                            continue decode;
                        case 4:
                            postalCodeKey = decoded;
                            state = 5;
                            s = "";
                            continue decode;
                        case 5:
                            streetKey = decoded;
                            s = "";
                            state = 6;
                            continue decode;
                        case 6:
                            regionKey = decoded;
                            break decode;
                        default:
                            unsupportedTypeMessage = decoded;
                            s = "";
                            state = 0;
                            continue decode;
                    }
                }
                // Characters remain, so the next pass transforms the one at index.
                pending = 1;
            }
        }
    }

    /**
     * @param street the street of the address
     * @param postalCode the postal code of the address
     * @param regionCode the region code of the address
     * @param country the country of the address
     */
    public Address(String street, String postalCode, String regionCode, String country) {
        // Each required argument goes to Checks.checkNotNull together with its static key before
        // any field is assigned.
        Checks.checkNotNull(street, streetKey);
        Checks.checkNotNull(postalCode, postalCodeKey);
        Checks.checkNotNull(regionCode, regionKey);
        Checks.checkNotNull(country, countryKey);
        this.street = street;
        this.postalCode = postalCode;
        // The regionCode argument is kept in region, which putFields and validateFor read under
        // regionKey.
        this.region = regionCode;
        this.country = country;
    }

    /**
     * The setters apply no check; passing null makes putFields skip that part again.
     */
    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Required parts are written first, then the optional ones; an entry whose key already exists
     * in fields is replaced, as Map.put does.
     */
    protected void putFields(Map<String, String> fields, String prefix) {
        putIfPresent(fields, prefix, streetKey, this.street);
        putIfPresent(fields, prefix, postalCodeKey, this.postalCode);
        putIfPresent(fields, prefix, regionKey, this.region);
        putIfPresent(fields, prefix, street2Key, this.street2);
        putIfPresent(fields, prefix, cityKey, this.city);
        putIfPresent(fields, prefix, countryCodeKey, this.countryCode);
        putIfPresent(fields, prefix, countryKey, this.country);
    }

    private void putIfPresent(Map<String, String> fields, String prefix, String key,
                              String value) {
        // A null value leaves any existing entry for that key untouched instead of removing it.
        if (value != null) {
            fields.put(prefix + key, value);
        }
    }

    /**
     * Package private validation method. This method verifies that the data entered in the address is suitable for the given payment method.
     *
     * @param paymentMethodType the payment method type
     */
    void validateFor(PaymentMethodType paymentMethodType) {
        // PaymentMethodTypeSwitch.ordinalMap turns the enum ordinal into a case number: 1 and 2
        // require every part except street2, 3 requires street, postal code, region and country, 4
        // adds city to those, and any other number reaches the default branch.
        int flag = PaymentMethodType.controlFlag;
        // A non-zero flag lets each case fall through into the next one.
        switch (PaymentMethodTypeSwitch.ordinalMap[paymentMethodType.ordinal()]) {
            case 1:
            case 2:
                validateField(this.street, streetKey, paymentMethodType);
                validateField(this.postalCode, postalCodeKey, paymentMethodType);
                validateField(this.region, regionKey, paymentMethodType);
                validateField(this.city, cityKey, paymentMethodType);
                validateField(this.country, countryKey, paymentMethodType);
                validateField(this.countryCode, countryCodeKey, paymentMethodType);
                // Returning here is the only way cases 1 and 2 finish without reaching the default
                // throw.
                if (flag == 0) {
                    return;
                }

            case 3:
                validateField(this.street, streetKey, paymentMethodType);
                validateField(this.postalCode, postalCodeKey, paymentMethodType);
                validateField(this.region, regionKey, paymentMethodType);
                validateField(this.country, countryKey, paymentMethodType);
                if (flag == 0) {
                    return;
                }

            case 4:
                validateField(this.street, streetKey, paymentMethodType);
                validateField(this.postalCode, postalCodeKey, paymentMethodType);
                validateField(this.region, regionKey, paymentMethodType);
                validateField(this.country, countryKey, paymentMethodType);
                validateField(this.city, cityKey, paymentMethodType);
                if (flag == 0) {
                    return;
                }
            default:
                throw new UnsupportedOperationException(
                        unsupportedTypeMessage + paymentMethodType.getName());
        }
    }

    /**
     * getClass() reports the runtime class's simple name, so a subclass passes its own name to
     * Checks.checkRequired along with the field key and payment method type.
     */
    private void validateField(Object field, String fieldName, PaymentMethodType paymentMethodType) {
        Checks.checkRequired(field, getClass().getSimpleName(), fieldName, paymentMethodType);
    }
}
