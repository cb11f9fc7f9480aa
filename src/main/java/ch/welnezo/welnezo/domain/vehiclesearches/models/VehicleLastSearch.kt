package ch.welnezo.welnezo.domain.vehiclesearches.models

import java.util.Date

/**
 * A search the user ran; numberOfVehicles is -1 until counted, dateUpdated is when it was counted.
 */
data class VehicleLastSearch(
    val queryString: String,
    val dateModified: Date,
    val numberOfVehicles: Int = -1,
    val dateUpdated: Date? = null
)
