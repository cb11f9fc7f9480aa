/*
 * Fetches and books insertion products through ProductApi and returns domain types as RxJava
 * Singles. Every call passes its Single through ApiSingleTransformer. The private and starting
 * product calls then unwrap the response's result property, while both booking calls emit the
 * transformed value as the domain booking type. Only the injected API is held, so the methods
 * share no state and need no call order.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.ProductPrivateResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.StartingProductResponse
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import io.reactivex.Single

class ProductRemoteDataSourceImpl(
    private val productApi: ProductApi
) : ProductRemoteDataSource {

    /**
     * Unwraps result after the transformer, so subscribers get the PrivateProduct rather than the
     * response wrapper.
     */
    override fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct> =
        productApi
            .getProductsPrivate(vehicleId)
            .compose(ApiSingleTransformer())
            .map(ProductPrivateResponse::result)

    override fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking> =
        productApi
            .bookProduct(vehicleId, productId)
            .compose(ApiSingleTransformer())

    override fun bookPrivateBooster(listingId: Int): Single<BoosterBooking> =
        productApi.bookPrivateBooster(listingId)
            .compose(ApiSingleTransformer())
            .map { it }

    override fun getStartingProduct(): Single<StartingProduct> =
        productApi.getStaringProducts()
            .compose(ApiSingleTransformer<StartingProductResponse>())
            .map { it.result }
}
