/*
 * Turns a vehicle into a thumbnail URL string and a date into ISO 8601 text.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.util.Date

interface TracesDataTransformer {
    fun transformVehicleThumbnail(vehicle: Vehicle): String
    fun transformIso8601Timestamp(date: Date): String
}
