/*
 * Immutable summary entry for the vehicle detail item lists, holding preformatted strings and
 * flags; the two logo and leasing flags are derived once when the object is built.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailSummaryUiModel(
    @JvmField val typeNameFull: String,
    @JvmField val description: String,
    @JvmField val isFavorite: Boolean,
    @JvmField val price: String,
    @JvmField val priceOriginal: String?,
    @JvmField val batteryRentPrice: String?,
    @JvmField val contactButtonTitle: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val leasingHtmlText: String?,
    @JvmField val qualiLogoUrl: String?,
    @JvmField val qualiLogoTargetUrl: String?
) : VehicleDetailUiModel.Item {

    /**
     * True only when the logo URL is non-null and contains a non-whitespace character; for
     * example, "  " gives false.
     */
    @JvmField
    val hasQualiLogo: Boolean = qualiLogoUrl.isNullOrBlank().not()
    /**
     * The same rule applies to the leasing HTML text, so a blank string counts as absent, just
     * like null.
     */
    @JvmField
    val hasLeasing: Boolean = leasingHtmlText.isNullOrBlank().not()
}
