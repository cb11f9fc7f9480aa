/*
 * Contract for user data loaded from the server. It returns domain models such as PropertyCount,
 * Address and PhoneType rather than HTTP responses. saveAddress yields an Address from the save
 * call.
 */
package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.domain.users.models.Address
import ch.welnezo.welnezo.domain.users.models.PhoneType
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import io.reactivex.Single

interface UserRemoteDataSource {
    fun getUserPropertyCount(userId: Int): Single<PropertyCount>
    fun getAddresses(userId: Int, language: String): Single<List<Address>>
    fun getPhoneTypes(language: String): Single<List<PhoneType>>
    fun saveAddress(userId: Int, language: String, address: Address): Single<Address>
}
