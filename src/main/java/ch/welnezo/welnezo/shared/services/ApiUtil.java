package ch.welnezo.welnezo.shared.services;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Endpoints, keys and tokens come from the native library loaded in the static block, so calling
 * any method before that library loads fails.
 */
public final class ApiUtil {

    static {
        System.loadLibrary("native-lib");
    }

    public static native String getLiveApi();

    public static native String getProductionApi();

    public static native String getDebugApi();

    public static native String getLiveAuth();

    public static native String getProductionAuth();

    public static native String getDebugAuth();

    public static native String getAesIv();

    public static native String getAesKey();

    public static native String getYoutubeToken();

    public static native String getAS24LiveToken();

    public static native String getMS24LiveToken();

    public static native String getAnonymousName();

    public static native String getAnonymousCredential();

    public static native String getCaptchaKey();

    public static native String getAs24OneTrustDevKey();

    public static native String getMs24OneTrustDevKey();

    public static native String getAs24OneTrustProdKey();

    public static native String getMs24OneTrustProdKey();

    public static native String getBivrostDevApiKey();

    public static native String getBivrostProdApiKey();

    public static native String getBureaucratSecretKey();

    public static native String getProductionApiGateway();

    public static native String getPreProductApiGateway();

    // Generate URL for Retrofit endpoints (e.g: http://203.0.113.44/public/v1/)
    public static String createRetrofitBaseUrl(String baseUrl, String version) {
        // baseUrl must have no trailing slash, or the URL gets a double slash.
        return String.format("%s/public/v%s/", baseUrl, version);
    }

    // Generate URL for Retrofit endpoints in API Gateway (e.g: http://203.0.113.44/v1/)
    public static String createRetrofitApiGatewayUrl(String baseUrl, String version) {
        return String.format("%s/v%s/", baseUrl, version);
    }

    /**
     * Provides a ISO 8601 compliant date format for parsing and formatting dates, using Locale.US.
     *
     * @return DateFormat object
     */
    public static DateFormat getIso8601Format() {
        // The 'Z' is a literal, so only UTC strings ending in Z parse, and the UTC time zone has
        // to be set for values to come out right.
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    /**
     * Converts a given date to a string that represents the GMT date-time
     *
     * @param date Date object to be converted
     * @return The string date-time (e.g. Fri, 27 Mar 2015 20:10:50 GMT)
     */
    public static String toGMTDateTime(Date date) {
        if (date == null) {
            return null;
        }
        final DateFormat dateFormat = new SimpleDateFormat("EEE',' dd MMM yyyy HH':'mm':'ss 'GMT'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(date);
    }

    /**
     * Converts a given String to a Date using a ISO 8601 format, if the provided dateTime string can not be parsed it
     * will return null
     *
     * @param dateTime String that contains the date-time (e.g. 2015-04-02T23:19:43Z)
     * @return Date object
     */
    public static Date parseIso8601DateString(String dateTime) {
        try {
            // A null dateTime is not caught here; only a ParseException turns into null.
            return getIso8601Format().parse(dateTime);
        } catch (ParseException e) {
            Timber.e(e, e.getLocalizedMessage());
            return null;
        }
    }

}
