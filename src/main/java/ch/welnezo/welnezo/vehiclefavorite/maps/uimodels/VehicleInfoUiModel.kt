/*
 * Computes, once in the constructor, the display strings for a vehicle card: formatted prices, a
 * thumbnail URL, a localized "new" label and a registration and mileage line. Values are copied at
 * construction, so later changes to the Vehicle are not reflected.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.uimodels

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil
import ch.welnezo.core.consumer.vehicle.isNewVehicle
import ch.welnezo.core.consumer.vehicle.isTrailer
import java.util.Date
import java.util.Locale

class VehicleInfoUiModel(vehicle: Vehicle, localizationService: ILocalizationService) {
    val id: Int = vehicle.id
    val typeNameFull = vehicle.typeNameFull ?: ""
    /**
     * True only when an expiry date exists and lies in the future; a null date gives false.
     */
    val isNewFlagExpires = vehicle.dateNewFlagExpires?.after(Date()) == true
    val price: String = S24Formatter.formatPrice(vehicle.price)
    // add leading space for newVehicleLabel
    val newVehicleLabel = " " + localizationService.localize("matches.new")
    /**
     * The `!= false` check treats null relativePaths like an empty list, so get(0) below only runs
     * when a first path exists.
     */
    val thumbnail: String? = if (vehicle.images?.host == null || vehicle.images?.relativePaths?.isEmpty() != false) {
        null
    } else {
        VehicleUtil.buildImageUrl(
            vehicle.images?.host,
            vehicle.images?.relativePaths?.get(0),
            "300x2048/3/90"
        )
    }
    /**
     * Zero or negative original prices give null, which the view holder hides.
     */
    val priceOriginal: String? = if (vehicle.priceOriginal > 0) {
        S24Formatter.formatPrice(vehicle.priceOriginal)
    } else null
    val vehicleInfo: String = run {
        val emissionDate = if (vehicle.isNewVehicle) {
            localizationService.localize("vehicle.properties.new")
        } else if (vehicle.firstRegMonth == 0) {
            String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
        } else {
            String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)
        }
        // Trailers show only the date; other vehicles also get mileage, e.g. "03.2015 / " plus the
        // formatted km and " km".
        if (vehicle.getVehicleType().isTrailer()) {
            emissionDate
        } else {
            emissionDate +
                " / " +
                S24Formatter.formatInt(vehicle.km) +
                " km"
        }
    }
}
