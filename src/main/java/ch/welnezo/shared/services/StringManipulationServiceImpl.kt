/*
 * Reads and edits URL query strings with regular expressions, matching parameter names without
 * regard to case. It can read one parameter's value, or set, replace or remove a parameter. It
 * also strips trailing coordinates from a sort value and URL-encodes strings.
 */
package ch.welnezo.shared.services

import android.net.Uri
import android.text.TextUtils
import java.util.regex.Pattern
import javax.inject.Inject

class StringManipulationServiceImpl @Inject constructor() : StringManipulationService {
    companion object {
        /**
         * The name must follow ?, & or the start of the string, and group 2 captures the value up
         * to the next &, so an empty value never matches.
         */
        private const val PATTERN_TO_EXTRACT_PARAMETER = "(\\?|&|^)(?i:%s)=([^&]+)"
    }

    override fun extractValue(queryString: String, parameterName: String): String? {
        if (queryString.isBlank() || parameterName.isBlank()) return null

        val pattern = String.format(PATTERN_TO_EXTRACT_PARAMETER, parameterName)
        val matcher = Pattern.compile(pattern).matcher(queryString)
        return if (matcher.find()) matcher.group(2) else null
    }

    override fun removeLatLong(sortBy: String): String {
        var result = sortBy
        if (!TextUtils.isEmpty(sortBy)) {
            // For example distance_asc_47.3,8.5 becomes distance_asc. Input that does not match,
            // or is empty, is returned unchanged.
            val matcher = Pattern.compile("(([a-z]+)_(desc|asc))_([0-9,.]+)").matcher(sortBy)
            if (matcher.find()) {
                result = matcher.group(1)
            }
        }
        return result
    }

    override fun updateQueryString(queryString: String, parameterName: String, value: String): String {
        var result = queryString
        val isQueryStringBlank = queryString.isBlank() || queryString == "?"
        val isValueBlank = value.isBlank()
        val regex = "(?i:$parameterName)=([^&]*)"

        // If both the query string and the value are blank, the input is returned unchanged. A
        // lone ? counts as blank.
        if (!isQueryStringBlank || !isValueBlank) {
            when {
                // The pair is appended with no separator, so ? with page and 2 gives ?page=2.
                isQueryStringBlank ->
                    result = "$result$parameterName=$value"
                isValueBlank ->
                    with(queryString) {
                        // The first pass removes the parameter at the start or after &, and the
                        // second removes it after ?, keeping the ?. For example ?a=1&page=2
                        // becomes ?a=1.
                        replace(("^$regex&|&$regex|^$regex").toRegex(), "")
                            .replace(("\\?$regex&|&$regex|\\?$regex").toRegex(), "?")
                            .run { result = this }
                    }
                queryString.matches(".*(\\?|^|&)$regex.*".toRegex()) -> {
                    // If the name appears after &, only those occurrences are replaced, and one
                    // right after ? is left as it is.
                    if (queryString.matches(".*&$regex.*".toRegex())) {
                        result = queryString.replace("&$regex".toRegex(), "&$parameterName=$value")
                    } else {
                        result = queryString.replace(regex.toRegex(), "$parameterName=$value")
                    }
                }
                else -> {
                    // A new parameter goes at the end, so ?a=1 with page and 2 gives ?a=1&page=2.
                    result = "$result&$parameterName=$value"
                }
            }
        }
        return result
    }

    /**
     * Null or blank input gives null, and anything else is percent-encoded by Uri.encode.
     */
    override fun encode(string: String?) = if (string.isNullOrBlank()) null else Uri.encode(string)
}
