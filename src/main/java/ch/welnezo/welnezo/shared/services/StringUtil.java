/*
 * Query-string helpers that forward to QueryStringUtil, plus parsing of a sort value that may end
 * in a "_lat,lon" suffix, plus two text helpers.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.core.util.QueryStringUtil;

import java.text.Normalizer;

/**
 * Query string and text helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static String extractValue(String queryString, String parameterName) {
        return QueryStringUtil.INSTANCE.extractValue(queryString, parameterName);
    }

    public static boolean hasValue(String queryString, String parameterName) {
        return QueryStringUtil.INSTANCE.hasValue(queryString, parameterName);
    }

    public static String update(String queryString, String parameterName, String value) {
        return QueryStringUtil.INSTANCE.update(queryString, parameterName, value);
    }

    public static boolean areContentsTheSame(String qs1, String qs2, String[] ignoreParameters) {
        return QueryStringUtil.INSTANCE.areContentsTheSame(qs1, qs2, ignoreParameters);
    }

    /**
     * Both equals overloads only forward to areContentsTheSame; this one passes null as the ignore
     * list.
     */
    public static boolean equals(String qs1, String qs2) {
        return areContentsTheSame(qs1, qs2, null);
    }

    public static boolean equals(String qs1, String qs2, String[] ignoreParameters) {
        return areContentsTheSame(qs1, qs2, ignoreParameters);
    }

    /**
     * "distance_asc_47.37,8.54" gives {47.37, 8.54}.
     */
    public static double[] extractLatLon(String sortBy) {
        double[] result = new double[2];
        // Only the text after the last underscore is read. "price_asc" yields "asc", which fails
        // to parse, so the result stays {0, 0}. "distance_asc_47.37" has one part, so result[0]
        // becomes 47.37, then reading parts[1] throws, leaving {47.37, 0}.
        if (sortBy != null && sortBy.lastIndexOf('_') >= 0) {
            String[] parts = sortBy.substring(sortBy.lastIndexOf('_') + 1).split(",");
            try {
                result[0] = Double.parseDouble(parts[0]);
                result[1] = Double.parseDouble(parts[1]);
            } catch (RuntimeException ignored) {
                // no position in the sort value
            }
        }
        // The result is never null, and {0, 0} also means no position, so a real position of
        // exactly 0,0 cannot be told apart from a missing one.
        return result;
    }

    /**
     * "distance_asc_47.37,8.54" gives "distance_asc"; other values are returned as they are.
     */
    public static String removeLatLong(String sortBy) {
        if (sortBy == null) {
            return "";
        }
        // The regex strips only a trailing "_<number>,<number>" made of optional minus signs,
        // digits and dots.
        return sortBy.replaceFirst("_-?[0-9.]+,-?[0-9.]+$", "");
    }

    public static String toTitleCase(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            builder.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
            // A character is upper-cased when it starts the text or follows whitespace or a
            // hyphen, and every other character is lower-cased; for example, "jean-PAUL smith"
            // gives "Jean-Paul Smith".
            start = Character.isWhitespace(c) || c == '-';
        }
        return builder.toString();
    }

    /**
     * Unlike StrUtil.removeAccent, null returns null instead of an empty string. NFD splits "é"
     * into "e" plus a combining mark, and \p{M} drops the mark.
     */
    public static String removeAccent(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
