/*
 * Gson-mapped description of one rejected field, holding its property, path and rejected value
 * plus a code and message; every property is nullable, so a missing JSON key leaves it null.
 */
package ch.welnezo.core.api.apigateway

import com.google.gson.annotations.SerializedName

data class FieldError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("property")
    val property: String? = null,
    @SerializedName("rejectedValue")
    val rejectedValue: String? = null,
    @SerializedName("path")
    val path: String? = null
)
