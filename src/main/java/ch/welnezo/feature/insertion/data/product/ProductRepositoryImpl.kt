/*
 * Serves the domain product repository by forwarding each call, with its arguments unchanged, to
 * the remote data source. The calls load a vehicle's private products, book a product or a private
 * booster, and fetch the starting product.
 */
package ch.welnezo.feature.insertion.data.product

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository

class ProductRepositoryImpl(
    private val remoteDataSource: ProductRemoteDataSource
) : ProductRepository {

    override fun getPrivateProducts(vehicleId: Int) = remoteDataSource.getPrivateProducts(vehicleId)

    override fun bookProduct(vehicleId: Int, productId: Int) = remoteDataSource.bookProduct(vehicleId, productId)

    override fun bookPrivateBooster(vehicleId: Int) = remoteDataSource.bookPrivateBooster(vehicleId)

    override fun getStartingProduct() = remoteDataSource.getStartingProduct()
}
