/*
 * Rejects configuration urls by throwing a BrivetroException.
 */
package ch.brivetro.digital.utils;

import ch.brivetro.digital.BrivetroException;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** Configuration urls must be http(s) urls. */
    public static void checkConfigurationUrl(String url) {
        if (url == null || !url.matches("(?i)https?://.+")) {
            throw new BrivetroException("Invalid configuration url: " + url);
        }
    }
}
