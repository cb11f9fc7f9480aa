/*
 * Models each row of a contact-data editing form as one of six sealed variants, each tied to a
 * ContactAttribute with a title and an optional error message. Variants add their own current
 * value: an Int gender choice, free text, a country from a list, a checked flag or a phone number.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels

import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.PhoneNumberUiModel

sealed class ContactAttributeUiModel {

    abstract val id: ContactAttribute
    abstract val title: String

    /**
     * Genders, Countries and Checkbox override this as var, so their error can be changed on an
     * existing instance; the other variants need copy.
     */
    abstract val error: String?

    data class Title(
        override val id: ContactAttribute,
        override val title: String,
        override val error: String? = null
    ) : ContactAttributeUiModel()

    data class Genders(
        override val id: ContactAttribute,
        override val title: String,
        val female: String,
        val male: String,
        val company: String,
        val value: Int,
        override var error: String? = null
    ) : ContactAttributeUiModel()

    data class InputText(
        override val id: ContactAttribute,
        override val title: String,
        val value: String? = null,
        override val error: String? = null
    ) : ContactAttributeUiModel()

    data class Countries(
        override val id: ContactAttribute,
        override val title: String,
        val countries: List<CountryUiModel>,
        val value: CountryUiModel,
        override var error: String? = null
    ) : ContactAttributeUiModel()

    data class Checkbox(
        override val id: ContactAttribute,
        override val title: String,
        val isChecked: Boolean,
        val adapterPosition: Int = 0,
        override var error: String? = null
    ) : ContactAttributeUiModel()

    data class PhoneNumber(
        override val id: ContactAttribute,
        override val title: String,
        val value: PhoneNumberUiModel,
        override val error: String? = null
    ) : ContactAttributeUiModel()

    companion object {
        // These limits are only declared here; none of these classes checks a value against them.
        const val DEFAULT_MAX_LENGTH = 50
        const val PO_BOX_MAX_LENGTH = 5
        const val ZIP_MAX_LENGTH = 5
        const val ADDITIONAL_INFO_MAX_LENGTH = 100
    }
}
