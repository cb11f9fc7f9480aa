/*
 * Holds a native ad's image and target URLs, its impression tracking URLs and an expiry time in
 * epoch milliseconds.
 */
package ch.welnezo.welnezo.domain.masterdata.models;

import java.util.Calendar;
import java.util.List;

public class NativeAd {
    public String url;
    public String targetUrl;
    public List<String> impressionTrackingUrls;
    public long expirationDate;

    public boolean hasExpired() {
        // Uses a strict comparison, and the default expirationDate of 0 counts as expired.
        return System.currentTimeMillis() > expirationDate;
    }

    public void refresh() {
        Calendar calendar = Calendar.getInstance();
        // Expiry becomes one minute from now, for example now plus 60000 ms.
        calendar.add(Calendar.MINUTE, 1);
        expirationDate = calendar.getTimeInMillis();
    }
}
