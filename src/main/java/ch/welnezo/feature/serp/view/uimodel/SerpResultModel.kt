/*
 * A mutable holder for a query, its sort key and its match count, all null by default.
 */
package ch.welnezo.feature.serp.view.uimodel

data class SerpResultModel(
    var queryString: String? = null,
    var sortBy: String? = null,
    var totalMatches: Int? = null
)
