/*
 * Declares the Retrofit endpoints under mylisting/vehicles for paging and reading listings,
 * saving, deleting, activating and deactivating them, and adding, sorting and removing their
 * images. Every call except booster availability sends the lng query parameter. Each method is
 * suspend and returns a raw Response, so an HTTP error status does not throw, and callers must
 * check the status and body themselves. Most per-listing calls reply with MyListingSingleResponse.
 */
package ch.welnezo.feature.insertion.data.mylisting.api

import ch.welnezo.feature.insertion.data.model.DeleteListingResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.BoosterAvailabilityResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingSingleResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.SavedListingRequest

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MyListingApi {
    /**
     * filter, take and skip are sent unchanged as query parameters, so any paging arithmetic is
     * the caller's job.
     */
    @GET("mylisting/vehicles")
    suspend fun getVehicles(
        @Query("filter") filter: String,
        @Query("take") take: Int,
        @Query("skip") skip: Int,
        @Query("lng") lng: String
    ): Response<MyListingResponse>

    @GET("mylisting/vehicles/{vehicleId}")
    suspend fun getVehicle(
        @Path("vehicleId") vehicleId: Int,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    @PUT("mylisting/vehicles/{vehicleId}")
    suspend fun putVehicle(
        @Path("vehicleId") vehicleId: Int,
        @Body item: SavedListingRequest,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    @DELETE("mylisting/vehicles/{vehicleId}")
    suspend fun deleteListing(
        @Path("vehicleId") vehicleId: Int,
        @Query("lng") lng: String
    ): Response<DeleteListingResponse>

    @Multipart
    @PUT("mylisting/vehicles/{vehicleId}/images")
    suspend fun uploadImages(
        @Path("vehicleId") vehicleId: Int,
        @Part images: List<MultipartBody.Part>,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    /**
     * The list is serialized as the request body in the order given.
     */
    @PUT("mylisting/vehicles/{vehicleId}/images/sort")
    suspend fun sortImages(
        @Path("vehicleId") vehicleId: Int,
        @Body images: List<String>,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    /**
     * With encoded left false, Retrofit percent-encodes imageName, including any slash, before
     * placing it in the path.
     */
    @DELETE("mylisting/vehicles/{vehicleId}/images/{imageName}")
    suspend fun deleteImage(
        @Path("vehicleId") vehicleId: Int,
        @Path("imageName") imageName: String,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    @PUT("mylisting/vehicles/{vehicleId}/deactivate")
    suspend fun deactivateListing(
        @Path("vehicleId") vehicleId: Int,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    @PUT("mylisting/vehicles/{vehicleId}/activate")
    suspend fun activate(
        @Path("vehicleId") vehicleId: Int,
        @Query("lng") lng: String
    ): Response<MyListingSingleResponse>

    /**
     * This is the only endpoint that does not send lng.
     */
    @GET("mylisting/vehicles/{vehicleId}/booster-availability")
    suspend fun isBoosterAvailable(
        @Path("vehicleId") vehicleId: Int
    ): Response<BoosterAvailabilityResponse>
}
