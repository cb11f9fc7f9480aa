/*
 * Use-case contract for listings. It exposes only the read side of the cached values (free slots,
 * slots URL, last query, totals and status overviews), so callers cannot set them directly. They
 * change only when getListings runs, because its implementation stores them. The suspend methods
 * mirror MyListingRepository one for one, except that the deleteImage implementation first reduces
 * the path to a bare image name.
 */
package ch.welnezo.feature.insertion.domain.mylisting.usecase

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.model.SavedMyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import java.io.File

interface MyListingUseCase {
    fun getFreeSlots(): Int

    fun getAdditionalSlotsUrl(): String?

    fun getLastQueryString(): String

    fun getTotalUnfiltered(): Int

    fun getStatusOverViews(): List<StatusOverview>?

    fun getTotal(): Int

    suspend fun getListings(queryString: String, take: Int, skip: Int, language: String): MyListing

    suspend fun getListing(vehicleId: Int, language: String): MyListingItem

    suspend fun deleteListing(vehicleId: Int, language: String): Boolean

    suspend fun deActivateListing(vehicleId: Int, language: String): MyListingItem

    suspend fun activateListing(vehicleId: Int, language: String): MyListingItem

    suspend fun saveListing(listing: SavedMyListing, language: String): MyListingItem

    suspend fun deleteImage(listingId: Int, relativePath: String, language: String): MyListingItem

    suspend fun sortImages(listingId: Int, images: List<String>, language: String): MyListingItem

    /**
     * id is the listing id, the value the other image methods call listingId.
     */
    suspend fun uploadImages(id: Int, position: Int, files: List<File>, language: String): MyListingItem

    suspend fun isBoosterAvailable(listingId: Int): Boolean
}
