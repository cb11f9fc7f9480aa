/*
 * Gson model of an error response body, with a lookup for one error key.
 */
package ch.welnezo.welnezo.shared.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("metaData") val metaData: MetaData,
    @SerializedName("href") val href: String,
    @SerializedName("normalizedQuery") val normalizedQuery: String?
) {
    fun hasError(errorKey: String): Boolean {
        // Returns false when metaData holds no errors list.
        return metaData.errors?.any { it.key == errorKey } ?: false
    }
}
