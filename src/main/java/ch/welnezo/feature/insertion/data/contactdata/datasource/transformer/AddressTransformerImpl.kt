/*
 * Builds the address-save request by copying each field of the billing and public addresses into
 * their request types and converting their phone lists into phone number models.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.transformer

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.BillingAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.PublicAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress

class AddressTransformerImpl : AddressTransformer {

    /**
     * The two request constructors take fields in different orders. Billing gets phones fourth and
     * includes poBox, while public gets phones last and has no poBox, so the public address's
     * poBox is not sent.
     */
    override fun transformAddressesRequest(billingAddress: SavedAddress, publicAddress: SavedAddress) =
        UserAddressRequest(
            BillingAddressRequest(
                billingAddress.gender, billingAddress.firstname, billingAddress.lastname, phones(billingAddress),
                billingAddress.zip, billingAddress.street, billingAddress.city, billingAddress.countryCode,
                billingAddress.companyName, billingAddress.poBox, billingAddress.additionalInfo
            ),
            PublicAddressRequest(
                publicAddress.gender, publicAddress.firstname, publicAddress.lastname, publicAddress.zip,
                publicAddress.street, publicAddress.city, publicAddress.countryCode, publicAddress.companyName,
                publicAddress.additionalInfo, phones(publicAddress)
            )
        )

    /**
     * Maps each phone number to a model holding its type and number, keeping list order; an empty
     * list gives an empty list.
     */
    private fun phones(address: SavedAddress) = address.phoneNumbers.map { PhoneNumberModel(it.type, it.nr) }
}
