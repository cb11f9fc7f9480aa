/*
 * Phone entry pairing a number string with an int type. Equality compares both fields, and isEmpty
 * means type 0 with a null or empty number.
 */
package ch.welnezo.welnezo.domain.users.models;

import android.text.TextUtils;

public class PhoneNumber {

    public String nr;
    public int type;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PhoneNumber) {
            PhoneNumber other = (PhoneNumber) obj;
            return TextUtils.equals(nr, other.nr) && type == other.type;
        }
        return false;
    }

    public boolean isEmpty() {
        return type == 0 && TextUtils.isEmpty(nr);
    }
}
