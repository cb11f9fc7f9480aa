/*
 * Reads, edits and compares URL query strings using regular expressions and plain splitting.
 * extractValue, hasValue and update match parameter names case-insensitively. Comparison first
 * URL-decodes both strings and drops a leading '?'. It then strips ignored parameters through
 * update, sorts the remaining pairs by lowercased name, and compares values as unordered
 * comma-separated lists. parseQuery takes the text after the first '?' and decodes each key and
 * value into a map.
 */
package ch.welnezo.core.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern

@Suppress("TooManyFunctions")
object QueryStringUtil {

    /**
     * Group 1 requires '?', '&' or the string start before the name, so "xid=1" is not found for
     * "id". Group 2 captures a non-empty value up to the next '&'.
     */
    private const val PATTERN_TO_EXTRACT_PARAMETER = "(\\?|&|^)(?i:%s)=([^&]+)"

    fun extractValue(queryString: String?, parameterName: String): String? {
        // Null or blank input returns null without compiling a pattern.
        if (!queryString.isNullOrBlank()) {
            val pattern = String.format(PATTERN_TO_EXTRACT_PARAMETER, parameterName)
            val matcher = Pattern.compile(pattern).matcher(queryString)
            // Only the first occurrence counts: "?a=1&a=2" gives "1". A bare "a=" does not match,
            // because the value needs at least one character.
            if (matcher.find()) {
                return matcher.group(2)
            }
        }
        return null
    }

    fun hasValue(queryString: String?, parameterName: String): Boolean {
        if (queryString.isNullOrBlank()) return false

        val pattern = String.format(PATTERN_TO_EXTRACT_PARAMETER, parameterName)

        // "a=" with an empty value reports false, since the pattern needs a value character.
        return Pattern.compile(pattern).matcher(queryString).find()
    }

    fun update(queryString: String?, parameterName: String, value: String?): String? {
        // A lone "?" counts as empty, so adding "page" with "2" yields "?page=2".
        val qsIsEmpty = queryString.isNullOrBlank() || queryString == "?"
        val valueIsEmpty = value.isNullOrBlank()

        if (qsIsEmpty && valueIsEmpty) {
            // There is nothing to add or remove, so null, blank or "?" input comes back unchanged.
            return queryString
        } else if (qsIsEmpty) {
            return (queryString ?: "") + parameterName + "=" + value
        } else {
            val qs = requireNotNull(queryString)

            // Unlike the extraction pattern, this one accepts an empty value, so "name=" is also
            // replaced or removed.
            val param = "(?i:" + parameterName + ")=([^&]*)"

            return when {

                valueIsEmpty -> {
                    // This pass removes the parameter at the start, together with its trailing
                    // '&', or after an '&'. For example, removing "a" from "a=1&b=2" gives "b=2".
                    var s = qs.replace("^${param}&|&${param}|^${param}".toRegex(), "")
                    // This pass handles a parameter right after '?' and keeps the '?'. For
                    // example, "?a=1&b=2" becomes "?b=2".
                    s = s.replace("\\?${param}&|&${param}|\\?${param}".toRegex(), "?")
                    s
                }

                // An existing parameter gets its value replaced in place, and the given name
                // spelling replaces the old one. A missing parameter is appended after '&'.
                qs.matches(".*(\\?|^|&)${param}.*".toRegex()) -> {
                    val qsWithNewParam =
                        if (qs.matches(".*&${param}.*".toRegex())) {
                            qs.replace("&${param}".toRegex(), "&$parameterName=$value")
                        } else {
                            qs.replace(param.toRegex(), "$parameterName=$value")
                        }
                    qsWithNewParam
                }

                else -> qs + "&" + parameterName + "=" + value
            }
        }
    }

    /**
     * Compares the given query strings.
     * If the contents of both query strings are the same, the method returns true.
     *
     * @param qs1 the first query string
     * @param qs2 the second query string
     * @param ignoreParameters the parameters to be ignored by the function
     *
     * @return true if the contents of both query strings are the same
     */
    fun areContentsTheSame(qs1: String?, qs2: String?, ignoreParameters: Array<String>?): Boolean {
        // Decoding happens before splitting, so an encoded '&' or '=' inside a value acts as a
        // separator afterwards.
        var decodedQueryString1 = qs1?.let { normalizeQueryString(it) }
        var decodedQueryString2 = qs2?.let { normalizeQueryString(it) }

        if (ignoreParameters != null) {
            for (ignoredParam in ignoreParameters) {
                // A null value makes update remove the parameter instead of setting it.
                decodedQueryString1 = update(decodedQueryString1, ignoredParam, null)
                decodedQueryString2 = update(decodedQueryString2, ignoredParam, null)
            }
        }

        val decodedQueryStrings1Pairs =
            if (decodedQueryString1 != null) {
                // Names are lowercased and sorted, so "B=2&a=1" and "a=1&b=2" give the same list.
                splitParameters(decodedQueryString1).map {
                    arrayOf(
                        it[0].lowercase(
                            Locale.US
                        ),
                        it[1]
                    )
                }
                    .sortedBy { it[0] }
            } else {
                emptyList()
            }

        val decodedQueryString2Pairs =
            if (decodedQueryString2 != null) {
                splitParameters(decodedQueryString2).map {
                    arrayOf(
                        it[0].lowercase(
                            Locale.US
                        ),
                        it[1]
                    )
                }.sortedBy { it[0] }
            } else {
                emptyList()
            }

        if (decodedQueryStrings1Pairs.size != decodedQueryString2Pairs.size) {
            return false
        }

        // Sorting is stable, so repeated names keep their order: "a=1&a=2" and "a=2&a=1" differ.
        return decodedQueryStrings1Pairs.indices.all { i ->
            val pair1 = decodedQueryStrings1Pairs[i]
            val pair2 = decodedQueryString2Pairs[i]
            // A value containing '=' splits into extra parts. Only the second part is compared,
            // but the part counts must match.
            pair1.size == pair2.size &&
                pair1[0] == pair2[0] &&
                areParamContentsTheSame(pair1[1], pair2[1])
        }
    }

    /**
     * Segments without '=' or with a blank value, such as "flag" or "a=", are dropped.
     */
    private fun splitParameters(input: String) =
        input.split("&").map { it.split("=").toTypedArray() }.filter { it.size >= 2 && !it[1].isBlank() }

    /**
     * Compares the given query string parameters.
     * If the contents of both query string parameters are the same, the method returns true.
     * Even when the position of the keywords is not the same.
     *
     * @param param1 the first query parameter
     * @param param2 the second query parameter
     * @param delimiter the delimiter String object, defaults to a comma (",")
     *
     * @return true if the keywords within both parameters are the same
     */
    private fun areParamContentsTheSame(param1: String?, param2: String?, delimiter: String = ","): Boolean {
        if (param1.isNullOrBlank() && param2.isNullOrBlank()) {
            return true
        }
        // Identical raw strings return early, before any decoding.
        if (param1 == param2) {
            return true
        }

        if (param1.isNullOrBlank() || param2.isNullOrBlank()) {
            return false
        }

        val decodedParam1 = URLDecoder.decode(param1, Charsets.UTF_8.name())
        val decodedParam2 = URLDecoder.decode(param2, Charsets.UTF_8.name())

        // Reordered lists keep their length, as "a,b" and "b,a" do, so a length mismatch cannot be
        // a reordering.
        if (decodedParam1.length != decodedParam2.length) {
            return false
        }

        // The delimiter is treated as a regex; the default comma has no special meaning there.
        val arrayParam1 = decodedParam1.split(delimiter.toRegex()).toTypedArray()
        val arrayParam2 = decodedParam2.split(delimiter.toRegex()).toTypedArray()

        if (arrayParam1.size != arrayParam2.size) {
            return false
        }

        // now sort them and compare them one by one
        Arrays.sort(arrayParam1)
        Arrays.sort(arrayParam2)

        // Duplicates are kept after sorting, so "a,a,b" and "a,b,b" differ despite equal length
        // and size.
        return arrayParam1.contentEquals(arrayParam2)
    }

    /**
     * For example, "%3Fa%3D1" decodes to "?a=1" and then becomes "a=1".
     */
    private fun normalizeQueryString(queryString: String) =
        URLDecoder.decode(queryString, Charsets.UTF_8.name())
            .let { if (it.startsWith("?")) it.substring(1, it.length) else it }

    @Throws(UnsupportedEncodingException::class)
    fun parseQuery(url: String): Map<String, String> {
        val map = HashMap<String, String>()
        var queryString = url
        // Without a '?', the whole input is parsed, so "a=1&b=2" also works.
        var i = url.indexOf('?')

        if (i >= 0) {
            i++
            queryString = url.substring(i, url.length)
        }

        val parameters = queryString.split("&")

        for (parameter in parameters) {
            val equitySign = parameter.indexOf("=")
            // The name must be non-empty: "=x" and "flag" are skipped, while "a=" maps "a" to an
            // empty string.
            if (equitySign > 0) {
                // Key and value are decoded after splitting, so an encoded '&' or '=' stays inside
                // them.
                val key = URLDecoder.decode(parameter.substring(0, equitySign), "UTF-8")
                val value =
                    URLDecoder.decode(
                        parameter.substring(equitySign + 1, parameter.length),
                        "UTF-8"
                    )
                // A repeated key keeps its last value: "a=1&a=2" yields "a" mapped to "2".
                map[key] = value
            }
        }

        return map
    }
}
