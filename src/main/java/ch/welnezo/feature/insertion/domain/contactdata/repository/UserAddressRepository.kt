/*
 * Declares how a user's addresses are read and saved, and how phone types are listed. Every call
 * is keyed by a user id and a language string. Reads return a Single, and the save returns a
 * Completable that only signals success or error.
 */
package ch.welnezo.feature.insertion.domain.contactdata.repository

import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import io.reactivex.Completable
import io.reactivex.Single

interface UserAddressRepository {
    fun getAddresses(userId: Int, language: String): Single<List<Address>>
    fun saveAddresses(userId: Int, language: String, billingAddress: SavedAddress, publicAddress: SavedAddress): Completable
    fun getPhoneTypeList(userId: Int, lng: String): Single<List<PhoneType>>
}
