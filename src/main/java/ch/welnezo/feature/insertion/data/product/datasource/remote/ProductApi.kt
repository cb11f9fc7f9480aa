/*
 * Declares the Retrofit calls for listing products. They read the products offered for a vehicle,
 * book one product, book a private booster and read the starting products. Each call returns the
 * raw Response so the status can be checked before the body is used.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote

import ch.welnezo.feature.insertion.data.product.datasource.remote.model.BoosterBookingResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.ProductBookingResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.ProductPrivateResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.StartingProductResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProductApi {

    @GET("mylisting/vehicles/{vehicleId}/products")
    fun getProductsPrivate(@Path("vehicleId") vehicleId: Int): Single<Response<ProductPrivateResponse>>

    @POST("mylisting/vehicles/{vehicleId}/products/{productId}")
    fun bookProduct(
        @Path("vehicleId") vehicleId: Int,
        @Path("productId") productId: Int
    ): Single<Response<ProductBookingResponse>>

    /**
     * Here the vehicle id follows the bookprivatebooster segment rather than sitting under the
     * vehicles/{vehicleId} prefix used by the other vehicle calls.
     */
    @POST("mylisting/vehicles/bookprivatebooster/{vehicleId}")
    fun bookPrivateBooster(@Path("vehicleId") vehicleId: Int): Single<Response<BoosterBookingResponse>>

    @GET("products/starting")
    fun getStaringProducts(): Single<Response<StartingProductResponse>>
}
