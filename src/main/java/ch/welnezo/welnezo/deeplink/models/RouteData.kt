/*
 * Holds a route target with an optional language, query pairs and search filter, plus a vehicle id
 * that defaults to 0.
 */
package ch.welnezo.welnezo.deeplink.models

import ch.welnezo.core.localization.models.Language

data class RouteData(
    val target: RouteTarget,
    val language: Language? = null,
    val queryPairs: Map<String, String> = emptyMap(),
    val searchFilter: String? = null,
    val vehicleId: Int = 0
)
