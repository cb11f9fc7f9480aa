/*
 * Runs each listing call on MyListingApi inside `request` and returns the response, except
 * deletion, which returns only the response's `result` flag. Image upload turns each file into one
 * multipart part and sends all parts in a single call. The part's Content-Disposition header
 * carries the escaped file name and, only when it is non-negative, a position. The class keeps no
 * state besides the injected API.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote

import ch.welnezo.core.api.request
import ch.welnezo.feature.insertion.data.mylisting.api.MyListingApi
import ch.welnezo.feature.insertion.data.mylisting.remote.model.BoosterAvailabilityResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingSingleResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.SavedListingRequest
import java.io.File
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MyListingRemoteDataSourceImpl @Inject constructor(private val listingApi: MyListingApi) : MyListingRemoteDataSource {

    override suspend fun getListings(queryString: String, take: Int, skip: Int, language: String): MyListingResponse =
        request { listingApi.getVehicles(queryString, take, skip, language) }

    override suspend fun getListing(vehicleId: Int, language: String): MyListingSingleResponse =
        request { listingApi.getVehicle(vehicleId, language) }

    override suspend fun deleteListing(vehicleId: Int, language: String): Boolean =
        request { listingApi.deleteListing(vehicleId, language) }.result

    override suspend fun activateListing(vehicleId: Int, language: String): MyListingSingleResponse =
        request { listingApi.activate(vehicleId, language) }

    override suspend fun saveListing(listing: SavedListingRequest, language: String): MyListingSingleResponse =
        request { listingApi.putVehicle(listing.id, listing, language) }

    override suspend fun deactivateListing(vehicleId: Int, language: String): MyListingSingleResponse =
        request { listingApi.deactivateListing(vehicleId, language) }

    override suspend fun deleteImage(vehicleId: Int, relativePath: String, language: String): MyListingSingleResponse =
        request { listingApi.deleteImage(vehicleId, relativePath, language) }

    override suspend fun sortImages(vehicleId: Int, images: List<String>, language: String): MyListingSingleResponse =
        request { listingApi.sortImages(vehicleId, images, language) }

    override suspend fun isBoosterAvailable(listingId: Int): BoosterAvailabilityResponse {
        return request { listingApi.isBoosterAvailable(listingId) }
    }

    override suspend fun uploadImages(
        listingId: Int,
        position: Int,
        files: List<File>,
        language: String
    ): MyListingSingleResponse = request {
        // A non-negative start position is offset by each file's index; a negative one is passed unchanged.
        val images = files.map { imageFile ->
            val filePosition = if (position >= 0) {
                // With a start of 3 and three files, the parts get positions 3, 4 and 5.
                position + files.indexOf(imageFile)
            } else {
                // A negative value such as -1 makes createFilePath leave the position out of the
                // header entirely.
                position
            }
            createFilePath(filePosition, imageFile)
        }
        listingApi.uploadImages(listingId, images, language)
    }

    /**
     * For a file named car.jpg at position 4, the header value is `form-data; name=attachment;
     * filename="car.jpg"; position=4`.
     */
    internal fun createFilePath(position: Int, imageFile: File): MultipartBody.Part {
        val httpHeaders = StringBuilder()
        with(httpHeaders) {
            append("""form-data; name=attachment; filename=""")
            appendQuotedString(this, imageFile.name)
            // The position parameter is added only for values of zero or more.
            if (position >= 0) {
                append("; position=")
                append(position.toString())
            }
        }

        val headers = Headers.of("Content-Disposition", httpHeaders.toString())
        // The body is typed multipart/form-data and takes its content from the file on disk.
        val body = RequestBody.create(MultipartBody.FORM, imageFile)

        return MultipartBody.Part.create(headers, body)
    }

    // Quotes the value and percent-encodes line breaks and double quotes.
    private fun appendQuotedString(target: StringBuilder, key: String): StringBuilder {
        // A name such as `a"b.jpg` is written as `"a%22b.jpg"`, so it cannot end the quoted value
        // early.
        target.append('"')
        for (ch in key) {
            when (ch) {
                '\n' -> target.append("%0A")
                '\r' -> target.append("%0D")
                '\"' -> target.append("%22")
                else -> target.append(ch)
            }
        }
        target.append('"')
        return target
    }
}
