/*
 * Serves contact data to the domain layer from a remote source and a local cache. Addresses go
 * straight to and from the remote source, and the transformer merges the two saved addresses into
 * one request. Phone types come from the cache when it holds them for the same user and language,
 * and from the remote source otherwise.
 */
package ch.welnezo.feature.insertion.data.contactdata

import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.transformer.AddressTransformer
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository
import io.reactivex.Completable
import io.reactivex.Single

class UserAddressRepositoryImpl(
    private val remoteDataSource: UserAddressRemoteDataSource,
    private val localDataSource: UserAddressLocalDataSource,
    private val addressTransformer: AddressTransformer
) : UserAddressRepository {

    override fun getAddresses(userId: Int, language: String): Single<List<Address>> {
        return remoteDataSource.getAddresses(userId, language)
    }

    override fun saveAddresses(
        userId: Int,
        language: String,
        billingAddress: SavedAddress,
        publicAddress: SavedAddress
    ): Completable {
        // userId and language are not sent; only the two addresses form the request, and the
        // response is dropped, so callers see just completion or an error.
        return remoteDataSource.saveUserAddress(
            addressTransformer.transformAddressesRequest(
                billingAddress = billingAddress,
                publicAddress = publicAddress
            )
        ).ignoreElement()
    }

    override fun getPhoneTypeList(userId: Int, lng: String): Single<List<PhoneType>> {
        // The remote call is subscribed only when the cache completes empty; a successful result
        // is written back to the cache under the same user and language.
        return localDataSource.getPhoneTypesList(userId, lng)
            .switchIfEmpty(
                remoteDataSource.getPhoneTypesList(userId, lng)
                    .doOnSuccess { localDataSource.savePhoneTypesList(userId, lng, it) }
            )
    }
}
