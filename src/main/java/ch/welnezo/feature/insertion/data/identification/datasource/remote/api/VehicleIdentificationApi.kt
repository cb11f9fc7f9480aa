/*
 * Declares the Retrofit endpoints behind the vehicle identification data source, with paths
 * resolved against the base URL of the Retrofit instance that creates it. The two GET lookups send
 * every input as a query parameter. byMakeModel posts a body plus an lng query, and createVehicle
 * posts form-encoded fields. Each method returns Response<T>, so the status can be read before the
 * body is used.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.api

import ch.welnezo.feature.insertion.data.common.model.CreateVehicleResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.IdentificationModelResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageMakesResponse
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MessageModelsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VehicleIdentificationApi {

    /**
     * For example, vehicleTypeId 1, year 2020 and lng "de" give GET
     * vehicleidentification/makes?vehicleType=1&year=2020&lng=de.
     */
    @GET("vehicleidentification/makes")
    suspend fun getMakes(
        @Query("vehicleType") vehicleTypeId: Int,
        @Query("year") year: Int,
        @Query("lng") lng: String,
    ): Response<MessageMakesResponse>

    @GET("vehicleidentification/models")
    suspend fun getModels(
        @Query("vehicleType") vehicleTypeId: Int,
        @Query("makeId") makeId: Int,
        @Query("year") year: Int,
        @Query("lng") lng: String,
    ): Response<MessageModelsResponse>

    /**
     * lng stays a query parameter even though this request carries a body.
     */
    @POST("insertion/bymakemodel")
    suspend fun byMakeModel(
        @Body model: MakeModelIdentificationModelRequest,
        @Query("lng") lng: String,
    ): Response<IdentificationModelResponse>

    @POST("insertion/vehicles")
    @FormUrlEncoded
    suspend fun createVehicle(
        @Field("year") year: Int,
        @Field("month") month: Int,
        @Field("providerVehicleId") providerId: Long,
        @Field("transmissionType") transmission: Long,
    ): Response<CreateVehicleResponse>
}
