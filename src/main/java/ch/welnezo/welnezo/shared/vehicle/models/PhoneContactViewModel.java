/*
 * Presents one seller phone number as a contact entry. The title is the number, the message is its
 * description, and the URI uses the tel scheme.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import android.net.Uri;

import ch.welnezo.welnezo.shared.models.IContactViewModel;

public class PhoneContactViewModel implements IContactViewModel {

    private final PhoneNumber mPhoneNumber;

    public PhoneContactViewModel(PhoneNumber phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public final PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public Uri getUri() {
        return Uri.parse("tel:" + mPhoneNumber);
    }

    @Override
    public String title() {
        return mPhoneNumber.number;
    }

    @Override
    public String message() {
        return mPhoneNumber.description;
    }

    @Override
    public int getContactType() {
        return 3;
    }

    /**
     * Unlike the map entry, which depends on the vehicle being online, phone entries are never
     * disabled.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }
}
