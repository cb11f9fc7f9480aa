/*
 * Implements the private product use case by passing every call and argument straight to the
 * injected ProductRepository. It adds no mapping, caching or threading. Each Single it returns is
 * the repository's own, so the repository or the caller decides scheduling.
 */
package ch.welnezo.feature.insertion.domain.product

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository
import io.reactivex.Single

class PrivateProductUseCaseImpl(
    private val repository: ProductRepository
) : PrivateProductUseCase {

    override fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct> =
        repository.getPrivateProducts(vehicleId)

    override fun bookProduct(
        vehicleId: Int,
        productId: Int
    ): Single<ProductBooking> =
        repository.bookProduct(vehicleId, productId)

    override fun bookPrivateBooster(
        vehicleId: Int
    ): Single<BoosterBooking> =
        repository.bookPrivateBooster(vehicleId)

    /**
     * Repository errors reach subscribers unchanged, since nothing here catches or maps them.
     */
    override fun getStartingProduct(): Single<StartingProduct> =
        repository.getStartingProduct()
}
