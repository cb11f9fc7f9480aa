/*
 * Parses a Firebase data message into public fields and decides whether it applies to this app.
 * The constructor copies the known keys from the data map and turns the comma-separated ids into
 * integers. The version checks then compare the message's app version range and its payload
 * version against this app's.
 */
package ch.welnezo.welnezo.shared.pushnotification.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.Util;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PushNotification {

    public static final String TYPE_SYSTEM = "system";
    public static final String TYPE_SELLER_RATING = "sellerrating";
    public static final String TYPE_SEARCHJOB = "searchjob";

    public static final String PN_DATA_FIELD_PUSHTYPE = "pushtype";
    public static final String PN_DATA_FIELD_IDS = "ids";
    public static final String PN_DATA_FIELD_TITLE = "title";
    public static final String PN_DATA_FIELD_MESSAGE = "message";
    public static final String PN_DATA_FIELD_PAYLOAD_VERSION = "payloadversion";
    public static final String PN_DATA_FIELD_ERRORMESSAGE = "errormessage";
    public static final String PN_DATA_FIELD_MAX_APP_VERSION = "maxappversion";
    public static final String PN_DATA_FIELD_MIN_APP_VERSION = "minappversion";

    /**
     * Stays empty when the ids field is absent or empty.
     */
    public final List<Integer> vehicleIds = new ArrayList<>();

    public String pushType;

    public String title;

    public String message;

    public String payloadVersion;

    public String errorMessage;

    public String maxAppVersion;

    public String minAppVersion;

    public String notificationId;

    public PushNotification(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data != null) {
            pushType = data.get(PN_DATA_FIELD_PUSHTYPE);
            String vehicleIdsString = data.get(PN_DATA_FIELD_IDS);
            if (!TextUtils.isEmpty(vehicleIdsString)) {
                vehicleIds.clear();
                // Limit -1 keeps trailing empty parts. Those parts, and any non-numeric part, fail
                // Integer.valueOf and are logged and skipped, so "12,,34," gives [12, 34].
                String[] vehicleIdStrings = vehicleIdsString.split(",", -1);
                for (String vehicleIdString : vehicleIdStrings) {
                    try {
                        vehicleIds.add(Integer.valueOf(vehicleIdString));
                    } catch (NumberFormatException e) {
                        Timber.e(e, e.getLocalizedMessage());
                    }
                }
            }
            // Firebase message id, which is separate from the int returned by getNotificationId.
            notificationId = message.getMessageId();
            this.title = data.get(PN_DATA_FIELD_TITLE);
            this.message = data.get(PN_DATA_FIELD_MESSAGE);

            this.payloadVersion = data.get(PN_DATA_FIELD_PAYLOAD_VERSION);
            this.errorMessage = data.get(PN_DATA_FIELD_ERRORMESSAGE);
            this.maxAppVersion = data.get(PN_DATA_FIELD_MAX_APP_VERSION);
            this.minAppVersion = data.get(PN_DATA_FIELD_MIN_APP_VERSION);
        }
    }

    /**
     * Derives an int from the hash of pushType, so all notifications of one type share an id;
     * every message without a type gets the same class-hash id.
     */
    public int getNotificationId() {
        if (pushType != null) {
            return pushType.hashCode();
        }
        return PushNotification.class.hashCode();
    }

    public boolean isAppVersionValid() {
        // When no range is given, any app version is accepted.
        if (TextUtils.isEmpty(minAppVersion) && TextUtils.isEmpty(maxAppVersion)) {
            return true;
        } else {
            Timber.d("Command has version range.");
        }

        // These defaults leave a missing bound open: the minimum is 0.0.0 and every part of the
        // maximum is Integer.MAX_VALUE.
        int[] minVersion = new int[]{0, 0, 0};
        int[] maxVersion = new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};

        try {
            if (!TextUtils.isEmpty(minAppVersion)) {
                minVersion = Util.getVersionParts(minAppVersion);
            }

            if (!TextUtils.isEmpty(maxAppVersion)) {
                maxVersion = Util.getVersionParts(maxAppVersion);
            }

            Timber.d("Version range: %s - %s ", minAppVersion, maxAppVersion);

            // The running version is a fixed string here. A negative comparison against the
            // minimum rejects the message as too old, a positive one against the maximum rejects
            // it as too new, and anything else, including equality, passes.
            int[] currentVersion = Util.getVersionParts("5.2.1");

            if (Util.compareVersion(currentVersion, minVersion) < 0) {
                Timber.d("Skipping command because our version is too old");
                return false;
            } else if (Util.compareVersion(currentVersion, maxVersion) > 0) {
                Timber.d("Skipping command because our version is too new");
                return false;
            } else {
                return true;
            }
        } catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException e) {
            Timber.d("Version spec badly formatted: min=%s , max=%s", minAppVersion, maxAppVersion);
            return false;
        }
    }

    public boolean isPayloadVersionValid(String appPayloadVersion) {
        // An empty app payload version accepts any message. Otherwise it must equal the message's
        // version exactly, and a null message version never matches.
        if (TextUtils.isEmpty(appPayloadVersion)) {
            return true;
        } else if (!appPayloadVersion.equals(payloadVersion)) {
            Timber.d("push notification has unrecognized format: %s", payloadVersion);
            return false;
        } else {
            return true;
        }
    }
}
