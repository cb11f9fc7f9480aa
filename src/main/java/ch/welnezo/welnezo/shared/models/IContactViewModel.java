package ch.welnezo.welnezo.shared.models;

import android.net.Uri;

/**
 * One way to contact a seller (phone, map, ...), opened through its URI.
 */
public interface IContactViewModel {
    Uri getUri();

    String title();

    String message();

    int getContactType();

    boolean isEnabled();
}
