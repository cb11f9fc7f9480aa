/*
 * Unrelated static helpers with no shared state. getVersionParts and compareVersion are the one
 * pair meant to be used together: the first parses version strings into int arrays, the second
 * compares those arrays.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * General helpers of the legacy code.
 */
public final class Util {

    private Util() {
    }

    public static boolean nonNull(Object o) {
        return o != null;
    }

    public static void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Copies until read returns -1 at the end of the stream. Neither stream is closed or
        // flushed here, so the caller owns both.
        while ((n = is.read(buffer)) > 0) {
            os.write(buffer, 0, n);
        }
    }

    public static void writeFully(File file, byte[] data) throws IOException {
        // try-with-resources closes the file even when the write fails. An existing file is
        // overwritten, not appended to.
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(data);
        }
    }

    /**
     * "5.2.1" gives {5, 2, 1}; a part that is not a number throws NumberFormatException.
     */
    public static int[] getVersionParts(String version) {
        // split takes a regex, so the dot must be escaped; a null version throws
        // NullPointerException.
        String[] parts = version.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * Compares part by part; missing parts count as 0.
     */
    public static int compareVersion(int[] v1, int[] v2) {
        // Example: {5, 2} against {5, 2, 1} compares 0 with 1 at index 2 and returns -1, while {5,
        // 2} and {5, 2, 0} compare equal.
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int a = i < v1.length ? v1[i] : 0;
            int b = i < v2.length ? v2[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    public static String fromBase64String(String base64) {
        try {
            // URL_SAFE expects '-' and '_' in place of '+' and '/'. Input that is not valid Base64
            // returns null.
            return new String(Base64.decode(base64, Base64.URL_SAFE), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String getDensityName(Context context) {
        // Each bucket is the highest threshold reached: 420 dpi is below DENSITY_XXHIGH (480) but
        // at least DENSITY_XHIGH (320), so it gives "xhdpi".
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi >= DisplayMetrics.DENSITY_XXXHIGH) return "xxxhdpi";
        if (dpi >= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        if (dpi >= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi >= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi >= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        return "ldpi";
    }

    public static String toHMACMD5String(String value, String key) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(value.getBytes(StandardCharsets.UTF_8))) {
                // %02x turns each byte, negative ones included, into two lowercase hex digits, so
                // the 16-byte digest becomes 32 characters. Any failure, such as a null key or
                // value, returns null.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSameDay(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        // Both dates are read in the default time zone, so two instants can fall on the same day
        // on one device and on different days on another.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(d2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isEmailValid(String email) {
        // Null counts as invalid; otherwise Android's EMAIL_ADDRESS pattern must match the whole
        // string.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
