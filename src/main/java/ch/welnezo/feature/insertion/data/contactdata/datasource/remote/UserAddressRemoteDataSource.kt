/*
 * Contract over the address API that yields domain values instead of Retrofit responses. The save
 * call returns the update response, and the two reads return lists of phone types and addresses
 * for a user and language.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.UpdateAddressResponse
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import io.reactivex.Single

interface UserAddressRemoteDataSource {
    fun saveUserAddress(address: UserAddressRequest): Single<UpdateAddressResponse>
    fun getPhoneTypesList(userId: Int, lng: String): Single<List<PhoneType>>
    fun getAddresses(userId: Int, lng: String): Single<List<Address>>
}
