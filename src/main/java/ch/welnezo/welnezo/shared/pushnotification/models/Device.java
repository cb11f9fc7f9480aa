package ch.welnezo.welnezo.shared.pushnotification.models;

import java.util.Date;

/**
 * This device as registered with the backend for push messages; value is the push token.
 */
public class Device {
    public int tokenId;
    public String value;
    public String osType;
    public Date dateLastModified;
}
