/*
 * Routes listing operations between a remote and a local data source, with no state of its own.
 * Suspend methods call the remote source, and most of them unwrap the response's result into a
 * MyListingItem. Non-suspend getters and setters read and write cached values through the local
 * source: the query string, status overviews, totals, free slots and the additional-slots URL.
 * Nothing in this class ties remote calls to cache updates, so the caller must update the cache
 * after a fetch.
 */
package ch.welnezo.feature.insertion.data.mylisting

import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSource
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSource
import ch.welnezo.feature.insertion.data.mylisting.remote.model.SavedListingRequest
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.model.SavedMyListing
import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import ch.welnezo.feature.insertion.domain.mylisting.repository.MyListingRepository
import java.io.File
import javax.inject.Inject

/**
 * Both data sources arrive by constructor injection, so tests can pass fakes for either one.
 */
class MyListingRepositoryImpl @Inject constructor(
    private val localDataSource: MyListingLocalDataSource,
    private val remoteDataSource: MyListingRemoteDataSource
) : MyListingRepository {

    /**
     * The remote model is returned as it is, with no result unwrapping, unlike the single-item
     * calls below.
     */
    override suspend fun getListings(queryString: String, take: Int, skip: Int, language: String): MyListing =
        remoteDataSource.getListings(queryString, take, skip, language)

    override suspend fun getListing(vehicleId: Int, language: String): MyListingItem =
        remoteDataSource.getListing(vehicleId, language).result

    /**
     * Unlike activate, deactivate and save, this returns the remote Boolean rather than an updated
     * item.
     */
    override suspend fun deleteListing(vehicleId: Int, language: String): Boolean =
        remoteDataSource.deleteListing(vehicleId, language)

    override suspend fun activateListing(vehicleId: Int, language: String): MyListingItem =
        remoteDataSource.activateListing(vehicleId, language).result

    override suspend fun saveListing(listing: SavedMyListing, language: String): MyListingItem {
        // Only id, price, km, teaser and comments go into the request. Arguments are passed by
        // position, so their order must match SavedListingRequest's constructor, or same-typed
        // values could silently swap.
        return remoteDataSource.saveListing(
            SavedListingRequest(
                listing.id,
                listing.price,
                listing.km,
                listing.teaser,
                listing.comments
            ),
            language
        ).result
    }

    override suspend fun deActivateListing(vehicleId: Int, language: String): MyListingItem =
        remoteDataSource.deactivateListing(vehicleId, language).result

    /**
     * A null from the cache passes straight through, so callers must handle a missing overview
     * list.
     */
    override fun getStatusOverviews(): List<StatusOverview>? = localDataSource.getStatusOverViews()

    /**
     * A missing cached query becomes an empty string, so a fresh cache yields "" rather than null.
     */
    override fun getLastQueryString(): String = localDataSource.getQueryString() ?: ""

    override fun getTotalUnfiltered(): Int = localDataSource.getTotalUnfiltered()

    override fun updateQueryString(value: String) = localDataSource.updateQueryString(value)

    override fun updateStatusOverViews(list: List<StatusOverview>) = localDataSource.updateStatusOverViews(list)

    override fun updateTotalUnfiltered(value: Int) = localDataSource.updateTotalUnfiltered(value)

    override fun updateTotal(value: Int) = localDataSource.updateTotal(value)

    override fun updateFreeSlots(freeSlots: Int) = localDataSource.updateFreeSlots(freeSlots)

    override fun updateAdditionalSlotsUrl(additionalSlotsUrl: String) =
        localDataSource.updateAdditionalSlotsUrl(additionalSlotsUrl)

    override fun getFreeSlots(): Int = localDataSource.getFreeSlots()

    /**
     * Unlike the query string, a missing URL stays null here.
     */
    override fun getAdditionalSlotsUrl(): String? = localDataSource.getAdditionalSlotsUrl()

    override fun getTotal(): Int = localDataSource.getTotal()

    /**
     * The image is identified by its relativePath within the listing given by listingId.
     */
    override suspend fun deleteImage(listingId: Int, relativePath: String, language: String): MyListingItem =
        remoteDataSource.deleteImage(listingId, relativePath, language).result

    override suspend fun sortImages(listingId: Int, images: List<String>, language: String): MyListingItem =
        remoteDataSource.sortImages(listingId, images, language).result

    /**
     * The position and the file list go unchanged to the remote source.
     */
    override suspend fun uploadImages(
        listingId: Int,
        position: Int,
        files: List<File>,
        language: String
    ): MyListingItem =
        remoteDataSource.uploadImages(listingId, position, files, language).result

    /**
     * This call takes no language and reduces the response to its isAvailable flag.
     */
    override suspend fun isBoosterAvailable(listingId: Int): Boolean =
        remoteDataSource.isBoosterAvailable(listingId).isAvailable
}
