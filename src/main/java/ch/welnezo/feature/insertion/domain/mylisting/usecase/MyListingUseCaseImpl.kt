/*
 * Implements the listing use case by delegating to MyListingRepository. Getters and most suspend
 * calls pass straight through. getListings also writes the page's query, totals, slots and status
 * overviews back into the repository, so the getters reflect the last successful fetch.
 * deleteImage turns a path into a bare image name before calling the repository.
 */
package ch.welnezo.feature.insertion.domain.mylisting.usecase

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.model.SavedMyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import ch.welnezo.feature.insertion.domain.mylisting.repository.MyListingRepository
import java.io.File
import javax.inject.Inject

class MyListingUseCaseImpl @Inject constructor(
    private val repository: MyListingRepository
) : MyListingUseCase {

    /**
     * These getters return only what the repository currently holds, which getListings below
     * writes; before any fetch they return whatever the repository holds then.
     */
    override fun getFreeSlots(): Int = repository.getFreeSlots()

    override fun getAdditionalSlotsUrl(): String? = repository.getAdditionalSlotsUrl()

    override fun getLastQueryString(): String = repository.getLastQueryString()

    override fun getTotalUnfiltered(): Int = repository.getTotalUnfiltered()

    override fun getStatusOverViews(): List<StatusOverview>? = repository.getStatusOverviews()

    override fun getTotal(): Int = repository.getTotal()

    override suspend fun saveListing(listing: SavedMyListing, language: String): MyListingItem {
        return repository.saveListing(listing, language)
    }

    override suspend fun getListings(
        queryString: String,
        take: Int,
        skip: Int,
        language: String
    ): MyListing {
        // The updates run only after the fetch returns: if getListings throws, nothing is stored
        // and the getters keep the previous page's values. Inside apply, statusOverviews,
        // totalUnfiltered, total, freeSlots and additionalSlotsUrl are the fetched page's
        // properties, and return this exits the function with that same page.
        repository.getListings(queryString, take, skip, language).apply {
            // The queryString argument is stored as given, not the page's normalizedQuery.
            repository.updateQueryString(queryString)
            repository.updateStatusOverViews(statusOverviews)
            repository.updateTotalUnfiltered(totalUnfiltered)
            repository.updateTotal(total)
            repository.updateFreeSlots(freeSlots)
            repository.updateAdditionalSlotsUrl(additionalSlotsUrl)
            return this
        }
    }

    override suspend fun getListing(vehicleId: Int, language: String): MyListingItem {
        return repository.getListing(vehicleId, language)
    }

    override suspend fun deleteListing(vehicleId: Int, language: String): Boolean {
        return repository.deleteListing(vehicleId, language)
    }

    override suspend fun deActivateListing(vehicleId: Int, language: String): MyListingItem {
        return repository.deActivateListing(vehicleId, language)
    }

    override suspend fun activateListing(vehicleId: Int, language: String): MyListingItem {
        return repository.activateListing(vehicleId, language)
    }

    /**
     * The path is split on / or \ and the last part is kept, then only the text before the first
     * dot stays. For example, "images/2/photo.jpg" gives "photo" and "a/img.v2.jpg" gives "img". A
     * name without a dot stays whole, and a path ending in a separator gives an empty name.
     */
    override suspend fun deleteImage(listingId: Int, relativePath: String, language: String): MyListingItem = run {
        // file name without directories and extension
        val imageName = relativePath.split("([/\\\\])".toRegex()).last().split("\\.".toRegex())[0]
        repository.deleteImage(listingId, imageName, language)
    }

    override suspend fun sortImages(listingId: Int, images: List<String>, language: String): MyListingItem =
        repository.sortImages(listingId, images, language)

    override suspend fun uploadImages(id: Int, position: Int, files: List<File>, language: String): MyListingItem {
        return repository.uploadImages(id, position, files, language)
    }

    override suspend fun isBoosterAvailable(listingId: Int): Boolean = repository.isBoosterAvailable(listingId)
}
