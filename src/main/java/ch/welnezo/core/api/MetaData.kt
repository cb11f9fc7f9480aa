/*
 * Gson-mapped response metadata holding a status code, an error list and a duration, all with
 * defaults.
 */
package ch.welnezo.core.api

import com.google.gson.annotations.SerializedName

data class MetaData(@SerializedName("httpStatusCode") val httpStatusCode: Int = 0, @SerializedName("errors") val errors: List<Error>? = null, @SerializedName("duration") val duration: String? = null)
