/*
 * Holds the editable fields of an address form as contact-attribute UI values, in one of two
 * variants: a public address or a billing address. Both variants give the ten shared fields to the
 * abstract base, so code can read names, phones and location through an AddressUiModel reference
 * without knowing which form it has. Because the class is sealed, a when over it is exhaustive
 * with just these two branches.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import java.util.HashMap

sealed class AddressUiModel {
    /**
     * The shared fields are overridden as var, so they can be reassigned only through this
     * concrete type; the base exposes them read-only.
     */
    data class PublicAddressUiModel(
        override var firstName: ContactAttributeUiModel.InputText,
        override var lastName: ContactAttributeUiModel.InputText,
        override var gender: ContactAttributeUiModel.Genders,
        override var companyName: ContactAttributeUiModel.InputText,
        override var phones: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>,
        override var street: ContactAttributeUiModel.InputText,
        override var additionalInfo: ContactAttributeUiModel.InputText,
        override var zip: ContactAttributeUiModel.InputText,
        override var city: ContactAttributeUiModel.InputText,
        override var country: ContactAttributeUiModel.Countries
    ) : AddressUiModel()

    /**
     * Adds a same-as-public checkbox and a PO box field. Data-class equality and copy() include
     * both. copy() passes the same phones map reference, so changes made through one copy show in
     * the other.
     */
    data class BillingAddressUiModel(
        var isSameAsPublic: ContactAttributeUiModel.Checkbox,
        override var firstName: ContactAttributeUiModel.InputText,
        override var lastName: ContactAttributeUiModel.InputText,
        override var gender: ContactAttributeUiModel.Genders,
        override var companyName: ContactAttributeUiModel.InputText,
        override var phones: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>,
        override var street: ContactAttributeUiModel.InputText,
        override var additionalInfo: ContactAttributeUiModel.InputText,
        var poBox: ContactAttributeUiModel.InputText,
        override var zip: ContactAttributeUiModel.InputText,
        override var city: ContactAttributeUiModel.InputText,
        override var country: ContactAttributeUiModel.Countries
    ) : AddressUiModel()

    /**
     * Each variant must override these abstract fields, which lets shared code read them from
     * either variant.
     */
    abstract val firstName: ContactAttributeUiModel.InputText
    abstract val lastName: ContactAttributeUiModel.InputText
    abstract val gender: ContactAttributeUiModel.Genders
    abstract val companyName: ContactAttributeUiModel.InputText
    abstract val phones: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>
    abstract val street: ContactAttributeUiModel.InputText
    abstract val additionalInfo: ContactAttributeUiModel.InputText
    abstract val zip: ContactAttributeUiModel.InputText
    abstract val city: ContactAttributeUiModel.InputText
    abstract val country: ContactAttributeUiModel.Countries
}
