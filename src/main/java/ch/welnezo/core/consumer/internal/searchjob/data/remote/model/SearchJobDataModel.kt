/*
 * Gson model of one search job as the server sends it; it implements the SearchJob entity
 * directly, so parsed objects reach callers without a mapping step.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * With no no-argument constructor, Gson fills this class without running its constructor, so an
 * absent key leaves the Int fields at 0 and the Boolean fields at false.
 */
data class SearchJobDataModel(
    @SerializedName("searchJobId") override val searchJobId: Int,
    @SerializedName("dateCreated") override val dateCreated: Date?,
    @SerializedName("dateModified") override val dateModified: Date?,
    @SerializedName("dateValid") override val dateValid: Date?,
    @SerializedName("isContact") override val isContact: Boolean,
    @SerializedName("isEmail") override val isEmail: Boolean,
    @SerializedName("queryString") override val queryString: String,
    @SerializedName("title") override val title: String?,
    @SerializedName("remoteUrl") override val remoteUrl: String?,
    @SerializedName("searchUrl") override val searchUrl: String?,
    @SerializedName("userId") override val userId: Int,
    @SerializedName("isPush") override val isPush: Boolean,
    @SerializedName("numberOfVehicles") override val numberOfVehicles: Int
) : SearchJob
