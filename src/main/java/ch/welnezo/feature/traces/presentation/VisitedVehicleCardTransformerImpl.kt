/*
 * Turns one visited Vehicle into a card UI model: transform picks an image size, then fills each
 * field from the vehicle, from localized strings looked up by key and from private helpers. The
 * helpers only read the vehicle, and they return an empty string or an empty list when seller or
 * image data is absent.
 */
package ch.welnezo.feature.traces.presentation

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.ConditionType
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.services.S24Formatter
import ch.scout24.components.gallery.GalleryImage
import java.util.Locale
import javax.inject.Inject

class VisitedVehicleCardTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : VisitedVehicleCardTransformer {

    override fun transform(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean
    ): TracesUiModel.VisitedVehicleCardItem {
        // The big size is used only when the caller says the layout can afford it, and the chosen
        // string becomes the middle segment of every image URL.
        val imageSize = if (affordBigImage) BIG_IMAGE_SIZE else MEDIUM_IMAGE_SIZE

        // Trailers show no kilometres, so the card gets an empty kilometre text and hasKilometers
        // is false.
        val isTrailer = vehicle.vehicleTypeId == VehicleType.Trailer.id

        // The original price counts only above 0.01, so a zero or near-zero value hides it. The
        // battery rent price counts above zero, and its formatted value replaces {0} in the
        // localized template. isVisited is fixed to true.
        return TracesUiModel.VisitedVehicleCardItem(
            isFavorite = isFavoriteVehicle,
            vehicleId = vehicle.id,
            typeNameFull = vehicle.typeNameFull,
            imageList = getImages(vehicle, imageSize),
            noImageLabel = localizationUseCase.localize("visitedVehicles.noImage.description"),
            formattedPrice = S24Formatter.formatPrice(vehicle.price),
            formattedPriceOriginal = S24Formatter.formatPrice(vehicle.priceOriginal),
            hasOriginalPrice = vehicle.priceOriginal > 0.01,
            hasBatteryPrice = vehicle.batteryRentPrice > 0.0,
            formattedBatteryPrice = localizationUseCase.localize("visitedVehicles.vehicle.electro.battery.price")
                .replace("{0}", S24Formatter.formatPrice(vehicle.batteryRentPrice)),
            qualiLogoImageUrl = vehicle.qualiLogo?.imageUrl ?: "",
            hasQualiLogo = vehicle.qualiLogo != null,
            formattedRegDate = getFormattedRegDate(vehicle),
            formattedKilometers = if (isTrailer) "" else getFormattedKm(vehicle),
            hasKilometers = !isTrailer,
            isTopListing = vehicle.dateTopListing != null,
            isVisited = true,
            zipCode = getZipAndCityName(vehicle),
            sellerName = getSellerName(vehicle),
            visitedLabel = localizationUseCase.localize("vehicle.visited.label"),
            hasPriceReduction = vehicle.hasPriceReduction,
            priceReductionLabel = localizationUseCase.localize("vehicle.visited.priceReduction.label")
        )
    }

    /**
     * Prefers the company name and falls back to the personal name; with no seller or neither name
     * set it returns an empty string.
     */
    private fun getSellerName(vehicle: Vehicle): String {
        return when {
            vehicle.seller != null && vehicle.seller.companyName != null -> vehicle.seller.companyName
            vehicle.seller != null && vehicle.seller.name != null -> vehicle.seller.name
            else -> ""
        }
    }

    /**
     * Joins zip and city with one space, so 8000 and Zurich give "8000 Zurich". With only one of
     * them set it returns that one, and it returns empty when both are missing or there is no
     * seller.
     */
    private fun getZipAndCityName(vehicle: Vehicle): String {
        return when {
            vehicle.seller != null && vehicle.seller.zip != null &&
                vehicle.seller.city != null -> vehicle.seller.zip + " " + vehicle.seller.city
            vehicle.seller != null && vehicle.seller.zip != null &&
                vehicle.seller.city == null -> vehicle.seller.zip
            vehicle.seller != null && vehicle.seller.city != null &&
                vehicle.seller.zip == null -> vehicle.seller.city
            else -> ""
        }
    }

    /**
     * Builds one URL per relative path from the host, the size string and the path, so host h and
     * path p give "h/-/?640x2048/3/90/p". No images object or no path list yields an empty list.
     */
    private fun getImages(vehicle: Vehicle, imageSize: String): List<GalleryImage> {
        val relativePaths = vehicle.images?.relativePaths
        return if (vehicle.images != null && relativePaths != null) {
            relativePaths.map { path -> GalleryImage(String.format(IMAGE_URL_PATTERN, vehicle.images.host, imageSize, path)) }
        } else {
            emptyList()
        }
    }

    private fun getFormattedKm(vehicle: Vehicle): String {
        return S24Formatter.formatInt(vehicle.km, null, " km")
    }

    /**
     * New vehicles show a localized label instead of a date. A month of 0 prints the year alone;
     * otherwise the month is zero-padded, so month 3 and year 2019 give "03.2019".
     */
    private fun getFormattedRegDate(vehicle: Vehicle): String {
        return when {
            vehicle.conditionTypeId == ConditionType.NewVehicle.id -> localizationUseCase.localize("visitedVehicles.vehicle.properties.new")
            vehicle.firstRegMonth == 0 -> String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
            else -> String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)
        }
    }

    companion object {
        private const val BIG_IMAGE_SIZE = "640x2048/3/90"
        private const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"
        private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"
    }
}
