/*
 * Models the contact-data editing screen as one of three states: a loaded form with public and
 * billing addresses, editable attribute rows, country and phone-type choices; a failure with code
 * and message; or loading.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels

import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.AddressUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType

sealed class ContactDataUiModel {
    data class Success(
        val publicAddressUiModel: AddressUiModel.PublicAddressUiModel,
        val billingAddressUiModel: AddressUiModel.BillingAddressUiModel,
        val listItems: List<ContactAttributeUiModel>,
        val listCountries: List<CountryUiModel>,
        val listPhoneTypes: List<PhoneType>
    ) : ContactDataUiModel()

    data class Failure(
        val errorCode: Int,
        val errorMessage: String
    ) : ContactDataUiModel()

    object Loading : ContactDataUiModel()
}
