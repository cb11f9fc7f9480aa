/*
 * Caches addresses and phone types in memory for one user id and language pair at a time; saving
 * under a new pair clears both lists, and reads are empty unless the pair matches.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.local

import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import io.reactivex.Maybe

class UserAddressLocalDataSourceImpl : UserAddressLocalDataSource {

    private var currentAddresses: List<Address>? = null

    private var currentPhoneTypes: List<PhoneType>? = null

    private var currentUserId: Int = 0

    /**
     * Starts null, so no lookup matches before the first save, since lng is never null.
     */
    private var currentLanguage: String? = null

    override fun saveAddresses(userId: Int, lng: String, addresses: List<Address>) {
        refreshCache(userId, lng)
        currentAddresses = ArrayList(addresses)
    }

    override fun getAddresses(userId: Int, lng: String): Maybe<List<Address>> {
        return Maybe.fromCallable {
            if (userId == currentUserId && lng == currentLanguage) {
                currentAddresses
            } else {
                null
            }
        }
    }

    override fun getPhoneTypesList(userId: Int, lng: String): Maybe<List<PhoneType>> {
        return Maybe.fromCallable {
            // A null from the callable makes the Maybe complete empty, which the repository relies
            // on to fall back to the remote source.
            if (currentUserId == userId && lng == currentLanguage) {
                currentPhoneTypes
            } else {
                null
            }
        }
    }

    override fun savePhoneTypesList(userId: Int, lng: String, phoneTypes: List<PhoneType>) {
        refreshCache(userId, lng)
        currentPhoneTypes = phoneTypes
    }

    private fun refreshCache(userId: Int, language: String) {
        // Example: with the cache holding (5, "de"), saving phone types for (5, "fr") also drops
        // the cached addresses.
        if (currentUserId != userId || language != currentLanguage) {
            currentAddresses = null
            currentPhoneTypes = null
            currentUserId = userId
            currentLanguage = language
        }
    }
}
