/*
 * Reads a single parameter's value out of a URL-style query string.
 */
package ch.welnezo.feature.serp.presentation.tracking

import java.util.regex.Pattern

private const val PATTERN_TO_EXTRACT_PARAMETER = "(\\?|&|^)(?i:%s)=([^&]+)"

fun extractValue(queryString: String?, parameterName: String?): String? {
    if (queryString.isNullOrBlank() || parameterName.isNullOrBlank()) {
        return null
    }

    // The name matches case-insensitively at the start or after ? or &, and the first match wins:
    // "Make=12,34&model=5" gives "12,34".
    val patternString = String.format(PATTERN_TO_EXTRACT_PARAMETER, parameterName)
    val searchForMake = Pattern.compile(patternString)

    searchForMake.matcher(queryString).apply { if (find()) return group(2) }
    return null
}
