/*
 * Value record for one search job; as a data class, two instances are equal when all seven fields
 * match.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

import android.util.Pair

data class SearchJobDataItem(
    val id: Int,
    val title: String,
    val queryString: String,
    val visibleParameters: List<Pair<String, String>>,
    val moreParameterMessage: String?,
    val searchButtonTitle: String,
    val numberOfVehicles: Int
)
