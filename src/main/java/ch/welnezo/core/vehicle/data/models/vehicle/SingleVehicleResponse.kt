/*
 * Wraps one Vehicle result with its metadata, the request href and the normalized query string.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class SingleVehicleResponse(
    val result: Vehicle,
    val metaData: MetaData,
    val href: String,
    val normalizedQuery: String
)
