/*
 * Declares the product calls as RxJava Singles. The calls load the offer for a vehicle id, book
 * one option or a booster for that vehicle, and fetch the starting product. Each Single emits
 * exactly one result or an error.
 */
package ch.welnezo.feature.insertion.domain.product.repository

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import io.reactivex.Single

interface ProductRepository {
    fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct>
    /**
     * The productId is expected to be a ProductOption.productId taken from the loaded offer.
     */
    fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking>
    fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking>
    fun getStartingProduct(): Single<StartingProduct>
}
