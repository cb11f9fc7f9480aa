/*
 * Represents a failed network or data request as an exception holding MetaData. It is built either
 * from server-supplied metadata, or from a bare status code that is an HTTP status or one of the
 * negative local codes. The exception message comes from MetaData.toString() or from titleOf.
 * getErrorMessage turns the server's error messages into plain text.
 */
package ch.welnezo.welnezo.shared.models;

import android.text.Html;
import android.text.TextUtils;

import java.util.Locale;

public class ApiError extends Exception {

    // negative codes are local errors and don't collide with the HTTP status codes
    public static final int UNKNOWN = -99;
    public static final int NO_INTERNET_CONNECTION = -1;
    public static final int SOCKET_TIME_OUT = -2;
    public static final int PARSE_DATA_EXCEPTION = -3;
    public static final int NETWORK_ON_MAIN_THREAD = -4;
    public static final int NOT_MODIFIED = 304;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;

    public final MetaData metaData;

    public ApiError(MetaData metaData) {
        super(metaData.toString());
        this.metaData = metaData;
    }

    /**
     * Only httpStatusCode is set on the fresh MetaData. Its error list is left as MetaData
     * initialises it.
     */
    public ApiError(int statusCode) {
        super(titleOf(statusCode));
        metaData = new MetaData();
        metaData.httpStatusCode = statusCode;
    }

    private static String titleOf(int statusCode) {
        String title;
        switch (statusCode) {
            case NETWORK_ON_MAIN_THREAD:
                title = "Network on MainThread";
                break;
            case PARSE_DATA_EXCEPTION:
                title = "Parsing data exception";
                break;
            case SOCKET_TIME_OUT:
                title = "Socket Time Out";
                break;
            case NO_INTERNET_CONNECTION:
                title = "No Internet Connection";
                break;
            case NOT_MODIFIED:
                title = "Not modified";
                break;
            case NOT_FOUND:
                title = "Not found";
                break;
            case CONFLICT:
                title = "Conflict";
                break;
            default:
                title = "Unknown";
        }
        // For example, -1 gives "-1: No Internet Connection" and 500 gives "500: Unknown". Digits
        // follow the default locale.
        return String.format(Locale.getDefault(), "%d: %s", statusCode, title);
    }

    /**
     * Strips HTML from each server error message and joins them with newlines. For example,
     * "<b>A</b>" and "B" become "A\nB". An empty text so far is replaced rather than joined.
     * Returns null when there are no errors.
     */
    public String getErrorMessage() {
        String result = null;
        if (metaData != null && metaData.errors != null) {
            for (Error error : metaData.errors) {
                String errorHtml = Html.fromHtml(error.message).toString();
                if (TextUtils.isEmpty(result)) {
                    result = errorHtml;
                } else {
                    result = TextUtils.join("\n", new String[]{result, errorHtml});
                }
            }
        }

        return result;
    }
}
