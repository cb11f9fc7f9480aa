/*
 * Contract for turning a billing address and a public address into the single request body sent
 * when saving user addresses.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.transformer

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress

interface AddressTransformer {
    fun transformAddressesRequest(billingAddress: SavedAddress, publicAddress: SavedAddress): UserAddressRequest
}
