/*
 * Declares data access for listings. Its suspend calls fetch, change or delete listings and their
 * images. Plain getter and update pairs hold values between calls: the update methods store what a
 * getListings page held, and the getters report the last stored values.
 * MyListingUseCaseImpl.getListings is the caller shown doing that storing. Most edit calls return
 * the changed MyListingItem, while deleteListing returns only a Boolean.
 */
package ch.welnezo.feature.insertion.domain.mylisting.repository

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.model.SavedMyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import java.io.File

interface MyListingRepository {

    fun getFreeSlots(): Int

    fun updateFreeSlots(freeSlots: Int)

    fun getLastQueryString(): String

    fun updateQueryString(value: String)

    fun getTotalUnfiltered(): Int

    fun updateTotalUnfiltered(value: Int)

    fun getStatusOverviews(): List<StatusOverview>?

    fun updateStatusOverViews(list: List<StatusOverview>)

    fun getTotal(): Int

    fun updateTotal(value: Int)

    fun getAdditionalSlotsUrl(): String?

    fun updateAdditionalSlotsUrl(additionalSlotsUrl: String)

    suspend fun getListings(queryString: String, take: Int, skip: Int, language: String): MyListing

    suspend fun getListing(vehicleId: Int, language: String): MyListingItem

    suspend fun deleteListing(vehicleId: Int, language: String): Boolean

    suspend fun deActivateListing(vehicleId: Int, language: String): MyListingItem

    suspend fun activateListing(vehicleId: Int, language: String): MyListingItem

    suspend fun saveListing(listing: SavedMyListing, language: String): MyListingItem

    suspend fun uploadImages(listingId: Int, position: Int, files: List<File>, language: String): MyListingItem

    /**
     * MyListingUseCaseImpl.deleteImage passes the bare image name here, without directories or
     * extension, not the full path.
     */
    suspend fun deleteImage(listingId: Int, relativePath: String, language: String): MyListingItem

    suspend fun sortImages(listingId: Int, images: List<String>, language: String): MyListingItem

    suspend fun isBoosterAvailable(listingId: Int): Boolean
}
