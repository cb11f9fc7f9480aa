/*
 * Describes one search job for display: id, title, query, label–value parameter pairs, optional
 * extra-parameters text, button title and vehicle count.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

import android.util.Pair

data class SearchJobItem(
    val id: Int,
    val title: String,
    val queryString: String,
    val visibleParameters: List<Pair<String, String>>,
    val moreParameterMessage: String?,
    val searchButtonTitle: String,
    val numberOfVehicles: Int
)
