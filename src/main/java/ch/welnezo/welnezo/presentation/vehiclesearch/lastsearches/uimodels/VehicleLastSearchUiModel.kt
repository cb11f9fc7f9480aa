/*
 * Immutable display data for one earlier vehicle search, with its query, up to a visible subset of
 * parameters, button texts, search-job state flags and vehicle count.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels

import android.util.Pair

/**
 * As a data class, equals and hashCode cover all ten fields, and android.util.Pair compares both
 * of its strings.
 */
data class VehicleLastSearchUiModel(
    val title: String,
    val queryString: String,
    val visibleParameters: List<Pair<String, String>>,
    val moreParameterMessage: String?,
    val executeSearchButton: String,
    val searchJobButton: String,
    val isSearchJob: Boolean,
    val canEditSearchJob: Boolean,
    val isProcessingSearchJob: Boolean,
    val numberOfVehicles: Int
)
