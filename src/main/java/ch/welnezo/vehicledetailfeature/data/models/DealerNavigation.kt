/*
 * Bundles seller information with a boolean flag that asks for reviews alone.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class DealerNavigation(
    val sellerInformation: SellerInformation,
    val showOnlyReviews: Boolean
)
