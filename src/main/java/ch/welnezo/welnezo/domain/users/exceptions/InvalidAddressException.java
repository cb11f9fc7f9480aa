/*
 * Signals which address fields failed validation, holding every cause as bit flags in one int and
 * carrying the phone entries that were rejected. Each ErrorFlag value is a distinct power of two,
 * so causes can be ORed together. For example, FLAG_ZIP_ERROR | FLAG_PHONE_ERROR gives 5 and the
 * message "Error: 5". Then isError(FLAG_PHONE_ERROR) computes 5 & 4 = 4 and returns true, while
 * isError(FLAG_CITY_ERROR) computes 5 & 64 = 0 and returns false.
 */
package ch.welnezo.welnezo.domain.users.exceptions;

import ch.welnezo.welnezo.domain.users.models.PhoneNumber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public class InvalidAddressException extends Exception {

    private final int mErrorFlag;
    private final List<PhoneNumber> mInvalidPhoneNumbers;
    private final List<PhoneNumber> mInvalidPhoneTypes;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorFlag {
        int FLAG_ZIP_ERROR = 1;
        int FLAG_NO_PHONE_NUMBERS = 2;
        int FLAG_PHONE_ERROR = 4;
        int FLAG_PHONE_TYPE_ERROR = 8;
        int FLAG_COMPANYNAME_ERROR = 16;
        int FLAG_STREET_ERROR = 32;
        int FLAG_CITY_ERROR = 64;
        int FLAG_FIRSTNAME_ERROR = 128;
        int FLAG_LASTNAME_ERROR = 256;
    }

    public InvalidAddressException(@ErrorFlag int errorFlag, List<PhoneNumber> invalidPhoneNumbers, List<PhoneNumber> invalidPhoneTypes) {
        super("Error: " + errorFlag);
        mErrorFlag = errorFlag;
        // Both lists must be non-null, because Collections.unmodifiableList rejects null. The
        // wrapper is a read-only view of the list, not a copy.
        mInvalidPhoneNumbers = Collections.unmodifiableList(invalidPhoneNumbers);
        mInvalidPhoneTypes = Collections.unmodifiableList(invalidPhoneTypes);
    }

    public boolean isError(@ErrorFlag int errorFlag) {
        return (mErrorFlag & errorFlag) != 0;
    }

    public List<PhoneNumber> getInvalidPhoneNumbers() {
        return mInvalidPhoneNumbers;
    }

    public List<PhoneNumber> getInvalidPhoneTypes() {
        return mInvalidPhoneTypes;
    }
}
