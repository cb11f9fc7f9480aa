/*
 * Domain contract for private products on a vehicle: listing them, booking one by ID, booking a
 * booster and fetching the starting product, with each result delivered as an RxJava Single.
 */
package ch.welnezo.feature.insertion.domain.product

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import io.reactivex.Single

interface PrivateProductUseCase {
    fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct>
    fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking>
    fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking>
    /**
     * Unlike the other three methods, it takes no vehicle ID.
     */
    fun getStartingProduct(): Single<StartingProduct>
}
