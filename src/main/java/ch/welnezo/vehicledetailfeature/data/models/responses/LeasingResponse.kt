/*
 * Carries one leasing lookup reply: an optional Leasing result with its last-modified time,
 * MetaData, href and normalized query, each defaulting to null.
 */
package ch.welnezo.vehicledetailfeature.data.models.responses

import ch.welnezo.core.vehicle.data.models.vehicle.MetaData
import ch.welnezo.vehicledetailfeature.data.models.Leasing
import java.util.Date

data class LeasingResponse(
    var lastModified: Date? = null,
    var result: Leasing? = null,
    var metaData: MetaData? = null,
    var href: String? = null,
    var normalizedQuery: String? = null
)
