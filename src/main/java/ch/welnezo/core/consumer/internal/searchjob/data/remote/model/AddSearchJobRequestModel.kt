/*
 * Gson request body that adds a search job: a title, a query string and three boolean flags, each
 * sent under its SerializedName key.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddSearchJobRequestModel(
    @SerializedName("title") val title: String,
    @SerializedName("queryString") val queryString: String,
    @SerializedName("isContact") val isContact: Boolean,
    @SerializedName("isEmail") val isEmail: Boolean,
    @SerializedName("isPush") val isPush: Boolean
)
