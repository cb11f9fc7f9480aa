/*
 * Holds one vehicle listing as an immutable data class, so equality, hashing and copy cover every
 * constructor property.
 */
package ch.welnezo.welnezo.migration.model

/**
 * The numeric fields cannot be null, and previousPrice is typed Any, so it accepts any non-null
 * value.
 */
data class ShortListing(
    val consumption: Consumption?,
    val features: List<Feature>?,
    val firstRegistrationDate: String?,
    val firstRegistrationYear: Int,
    val fuelType: String?,
    val horsePower: Int,
    val id: Int,
    val images: List<Image>?,
    val lastModifiedDate: String?,
    val make: Make?,
    val mileage: Int,
    val model: Model?,
    val previousPrice: Any,
    val price: Int,
    val qualiLogoId: Int,
    val seller: Seller?,
    val transmissionTypeGroup: String?,
    val versionFullName: String?
)
