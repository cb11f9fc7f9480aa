/*
 * Body of a message lead post; Gson writes each field under the JSON key given in its
 * SerializedName annotation.
 */
package ch.welnezo.feature.contactform.data.models

import com.google.gson.annotations.SerializedName

data class MessageLeadRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("phone")
    val phone: String
)
