/*
 * Innermost JSON object; Gson writes userId as "user_id", next to source and email.
 */
package ch.welnezo.thirdparty.dmp.remote

import com.google.gson.annotations.SerializedName

data class BivrostUser (
    @SerializedName("user_id") val userId: String,
    @SerializedName("source") val source: String,
    @SerializedName("email") val email: String
)
