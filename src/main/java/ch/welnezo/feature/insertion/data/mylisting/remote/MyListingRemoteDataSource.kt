/*
 * Contract for the network side of listings. Unlike the Retrofit API it returns parsed bodies
 * instead of Response, so each implementation decides how failures surface, and deleteListing is
 * reduced to a Boolean.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote

import ch.welnezo.feature.insertion.data.mylisting.remote.model.BoosterAvailabilityResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingSingleResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.SavedListingRequest

import java.io.File

interface MyListingRemoteDataSource {

    suspend fun getListings(queryString: String, take: Int, skip: Int, language: String): MyListingResponse

    suspend fun getListing(vehicleId: Int, language: String): MyListingSingleResponse

    suspend fun saveListing(listing: SavedListingRequest, language: String): MyListingSingleResponse

    suspend fun deleteListing(vehicleId: Int, language: String): Boolean

    /**
     * Takes plain Files and a position, while the API takes ready multipart parts and has no
     * position parameter, so implementations must build the parts themselves.
     */
    suspend fun uploadImages(
        listingId: Int,
        position: Int,
        files: List<File>,
        language: String
    ): MyListingSingleResponse

    suspend fun sortImages(vehicleId: Int, images: List<String>, language: String): MyListingSingleResponse

    suspend fun deleteImage(vehicleId: Int, relativePath: String, language: String): MyListingSingleResponse

    suspend fun deactivateListing(vehicleId: Int, language: String): MyListingSingleResponse

    suspend fun activateListing(vehicleId: Int, language: String): MyListingSingleResponse

    /**
     * Like its API endpoint, this call takes no language.
     */
    suspend fun isBoosterAvailable(listingId: Int): BoosterAvailabilityResponse
}
