/*
 * Query-string helpers: read one parameter, set one parameter, apply removeLatLong to a sort
 * value, and encode text with nullable input and output.
 */
package ch.welnezo.shared.services

interface StringManipulationService {
    fun extractValue(queryString: String, parameterName: String): String?
    fun removeLatLong(sortBy: String): String
    fun updateQueryString(queryString: String, parameterName: String, value: String): String
    fun encode(string: String?): String?
}
