/*
 * Gson-mapped error payload: a code, a message and a list of field errors, all nullable and
 * defaulting to null.
 */
package ch.welnezo.core.api.apigateway

import com.google.gson.annotations.SerializedName

data class ApiGatewayError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("fieldErrors")
    val fieldErrors: List<FieldError>? = null
)
