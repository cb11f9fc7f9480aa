/*
 * Builds the result-list card model for one Vehicle. transform delegates to
 * transformToDisplayableVehicle, which picks an image size and builds gallery URLs. It formats
 * prices through S24Formatter and fills the registration date, kilometres, location and seller
 * through small private helpers. It also adds localized labels. The class has no state apart from
 * the injected LocalizationUseCase, so each call depends only on its arguments.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.view.uimodel.S24Formatter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.scout24.components.gallery.GalleryImage
import java.util.Locale
import javax.inject.Inject

class SearchResultItemTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : SearchResultItemTransformer {
                override fun transform(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean,
        isVisited: Boolean,
        position: Int
                ): SearchResultItem {
                    return transformToDisplayableVehicle(vehicle, affordBigImage, isFavoriteVehicle, isVisited, position)
                }

                private fun transformToDisplayableVehicle(
                    vehicle: Vehicle,
                    affordBigImage: Boolean,
                    isFavoriteVehicle: Boolean,
                    isVisited: Boolean,
                    position: Int
                ): SearchResultItem {
                    // The chosen size string becomes the size segment of every image URL built in
                    // getImages.
                    val imageSize =
                        if (affordBigImage) BIG_IMAGE_SIZE else MEDIUM_IMAGE_SIZE
                    // Trailers are detected by type id. They get an empty kilometre text and
                    // hasKilometers false, while every other type gets both.
                    val isTrailer = vehicle.vehicleTypeId == VehicleType.Trailer.id
                    val imageUrls = getImages(vehicle, imageSize).map {
                        GalleryImage(it)
                    }

                    // A card shows an original price only above 0.01, so 0.0 or tiny values count
                    // as absent, and it shows a battery price only when the price is positive. The
                    // battery text replaces the literal "{0}" in the localized template with the
                    // formatted battery price. The position is copied unchanged into
                    // vehiclePosition.
                    return SearchResultItem.VehicleResultCardItem(
                        isFavorite = isFavoriteVehicle,
                        vehicleId = vehicle.id,
                        typeNameFull = vehicle.typeNameFull,
                        imageList = imageUrls,
                        noImageLabel = localizationUseCase.localize(KEY_SERP_NO_IMAGE_DESCRIPTION),
                        formattedPrice = S24Formatter.formatPrice(vehicle.price),
                        formattedPriceOriginal = S24Formatter.formatPrice(vehicle.priceOriginal),
                        hasOriginalPrice = vehicle.priceOriginal > 0.01,
                        hasBatteryPrice = vehicle.batteryRentPrice > 0,
                        formattedBatteryPrice = String.format(
                            localizationUseCase.localize(KEY_SERP_VEHICLE_ELECTRO_BATTERY_PRICE).replace(
                                "{0}",
                                S24Formatter.formatPrice(vehicle.batteryRentPrice)
                            )
                        ),
                        hasQualiLogo = vehicle.qualiLogo != null,
                        qualiLogoImageUrl = vehicle.qualiLogo?.imageUrl ?: "",
                        formattedRegDate = getFormattedRegDate(vehicle),
                        formattedKilometers = if (!isTrailer) getFormattedKm(vehicle) else "",
                        hasKilometers = !isTrailer,
                        isTopListing = vehicle.dateTopListing != null,
                        zipCode = getZipAndCityName(vehicle),
                        sellerName = getSellerName(vehicle),
                        isVisited = isVisited,
                        visitedLabel = localizationUseCase.localize(KEY_VEHICLE_VISITED_LABEL),
                        hasPriceReduction = vehicle.hasPriceReduction,
                        priceReductionLabel = localizationUseCase.localize(KEY_VEHICLE_PRICE_REDUCTION_LABEL),
                        vehiclePosition = position
                    )
                }

                private fun getSellerName(vehicle: Vehicle): String {
                    // Returns an empty string when there is no seller or the seller has no company
                    // name, so the card never receives null.
                    return vehicle.seller?.companyName ?: ""
                }

                /**
                 * Joins whichever parts exist with one space. For example, zip "3000" and city
                 * "Bern" give "3000 Bern", only "3000" gives "3000", and neither gives "".
                 */
                private fun getZipAndCityName(vehicle: Vehicle): String {
                    val zip: String? = vehicle.seller?.zip
                    val city: String? = vehicle.seller?.city
                    return when {
                        zip != null && city != null -> "$zip $city"
                        zip != null -> zip
                        city != null -> city
                        else -> ""
                    }
                }

                /**
                 * Each relative path becomes host + "/-/?" + size + "/" + path. For example, host
                 * "h", the medium size and path "a.jpg" give "h/-/?300x2048/3/90/a.jpg". Path
                 * order is kept, and missing images or paths give an empty list.
                 */
                private fun getImages(vehicle: Vehicle, imageSize: String): List<String> {
                    val imageUrls = ArrayList<String>()
                    val images = vehicle.images
                    images?.relativePaths?.forEach {
                        imageUrls.add(
                            IMAGE_URL_PATTERN.format(
                                images.host,
                                imageSize,
                                it
                            )
                        )
                    }
                    return imageUrls
                }

                /**
                 * The condition check comes first, so a vehicle matching NEW_CODE shows the
                 * localized label whatever its dates are. A month of 0 shows only the year, e.g.
                 * "2019". Otherwise the month is zero-padded, e.g. month 3 of 2019 gives
                 * "03.2019". Formatting uses the device default locale.
                 */
                private fun getFormattedRegDate(vehicle: Vehicle): String {
                    return when {
                        vehicle.conditionTypeId == NEW_CODE ->
                            localizationUseCase.localize(KEY_SERP_VEHICLE_PROPERTIES_NEW)
                        vehicle.firstRegMonth == 0 ->
                            String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
                        else ->
                            String.format(
                                Locale.getDefault(),
                                "%02d.%d",
                                vehicle.firstRegMonth,
                                vehicle.firstRegYear
                            )
                    }
                }

                /**
                 * Passes null as the middle argument and " km" as the suffix, which includes its
                 * leading space.
                 */
                private fun getFormattedKm(vehicle: Vehicle): String {
                    return S24Formatter.formatInt(vehicle.km, null, SUFFIX_KM)
                }

                companion object {
                    /**
                     * These size strings are inserted into image URLs exactly as written, so the
                     * image host must accept these exact segments.
                     */
                    private const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"
                    private const val BIG_IMAGE_SIZE = "640x2048/3/90"
                    private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"
                    private const val SUFFIX_KM = " km"
                    private const val NEW_CODE = 47
                    private const val KEY_SERP_VEHICLE_PROPERTIES_NEW = "serp.vehicle.properties.new"
                    private const val KEY_SERP_NO_IMAGE_DESCRIPTION = "serp.noImage.description"
                    private const val KEY_SERP_VEHICLE_ELECTRO_BATTERY_PRICE = "serp.vehicle.electro.battery.price"
                    private const val KEY_VEHICLE_VISITED_LABEL = "vehicle.visited.label"
                    private const val KEY_VEHICLE_PRICE_REDUCTION_LABEL = "vehicle.visited.priceReduction.label"
                }
            }
