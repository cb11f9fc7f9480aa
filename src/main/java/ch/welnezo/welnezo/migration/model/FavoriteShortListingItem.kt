/*
 * Wraps a ShortListing with a nullable added-time string and an online flag.
 */
package ch.welnezo.welnezo.migration.model

data class FavoriteShortListingItem(
    val addedTime: String?,
    val isOnline: Boolean,
    val shortListing: ShortListing
)
