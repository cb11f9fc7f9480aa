/*
 * Holds no state, so each call is independent. The thumbnail is built from the vehicle's first
 * image path at medium size, and the timestamp is written in UTC. Both methods return a non-null
 * String, so callers get text even when the vehicle has no images.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.core.consumer.vehicle.VehicleUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class TracesDataTransformerImpl @Inject constructor() : TracesDataTransformer {
    /**
     * URL of the first image in medium size, empty when the vehicle has none.
     */
    override fun transformVehicleThumbnail(vehicle: Vehicle): String =
        vehicle.images?.let { images ->
            images.relativePaths?.firstOrNull()?.let { VehicleUtil.buildImageUrl(images.host, it, VehicleUtil.MEDIUM_IMAGE_SIZE) }
        }.orEmpty()

    /**
     * SimpleDateFormat is not thread-safe, and a new one is built per call, so concurrent calls
     * share nothing. The Z is a literal, which is correct only because the zone is set to UTC,
     * e.g. a Date at epoch 0 gives 1970-01-01T00:00:00Z. Locale.US keeps the digits ASCII.
     */
    override fun transformIso8601Timestamp(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)
}
