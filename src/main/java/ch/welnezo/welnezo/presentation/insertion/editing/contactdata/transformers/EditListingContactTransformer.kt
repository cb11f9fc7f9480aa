/*
 * Converts a listing's contact data between domain objects and the editing screen's UI models, in
 * both directions. On the way in, transform(addresses, phoneTypes, countries) builds one billing
 * and one public AddressUiModel, filling in an empty one where none was loaded. It then flattens
 * both into the ordered ContactAttributeUiModel rows the screen shows, and wraps everything in
 * ContactDataUiModel.Success together with the filtered countries and the phone types. On the way
 * out, transformBillingAddress and transformPublicAddress read the edited values from that Success
 * model into SavedAddress objects, taking phones from fixed ContactAttribute keys. The code treats
 * address type 1 as billing and 2 as public, gets every label from localizationUseCase, and maps
 * errors to ContactDataUiModel.Failure.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.transformers

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.AddressUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.PhoneNumberUiModel
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.masterdata.entities.CountryModel
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneNumber
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress

/**
 * Stateless apart from the localization dependency, so one instance can convert any number of
 * models. Each label is looked up again on every call, so the rows always carry the texts
 * localizationUseCase returns at that moment.
 */
class EditListingContactTransformer(private var localizationUseCase: LocalizationUseCase) {

    /**
     * Builds the billing address to save from the screen state. If the "same as public" checkbox
     * is checked, the billing fields are ignored and the public address is returned instead, which
     * also means poBox comes back null.
     */
    fun transformBillingAddress(uiModel: ContactDataUiModel.Success): SavedAddress {

        if (uiModel.billingAddressUiModel.isSameAsPublic.isChecked) {
            return transformPublicAddress(uiModel)
        }

        return object : SavedAddress {
            override val gender = uiModel.billingAddressUiModel.gender.value
            /**
             * Country always has a value here, because empty models start with the default country
             * and loaded ones fall back to it in getCountryModel.
             */
            override val countryCode = uiModel.billingAddressUiModel.country.value.iso2Code
            override val firstname = uiModel.billingAddressUiModel.firstName.value ?: ""
            override val lastname = uiModel.billingAddressUiModel.lastName.value ?: ""
            override val companyName = uiModel.billingAddressUiModel.companyName.value ?: ""
            override val additionalInfo = uiModel.billingAddressUiModel.additionalInfo.value ?: ""
            override val street = uiModel.billingAddressUiModel.street.value ?: ""
            override val poBox = getPoBox(uiModel.billingAddressUiModel.poBox.value)
            /**
             * zip must hold only digits or be null. For example "8000" becomes 8000, null stays
             * null, and a non-numeric text makes toInt throw NumberFormatException.
             */
            override val zip = uiModel.billingAddressUiModel.zip.value?.toInt()
            override val city = uiModel.billingAddressUiModel.city.value ?: ""
            /**
             * Only the four BILLING_PHONE_NUMBER keys are read, so phones stored under any other
             * key are not saved.
             */
            override val phoneNumbers = transformBillingPhoneNumbers(uiModel.billingAddressUiModel.phones)
        }
    }

    /**
     * Maps the P.O. box text to a number: null or "" gives null, "12" gives 12, and non-digit text
     * throws NumberFormatException from toInt. It is the reverse of createAddressUiModel, which
     * shows a stored 0 as an empty field.
     */
    internal fun getPoBox(value: String?): Int? {
        return if (value.isNullOrEmpty()) null else value.toInt()
    }

    /**
     * Public addresses have no P.O. box field on screen (transformPublishAddress never adds one),
     * so poBox is always null here.
     */
    fun transformPublicAddress(uiModel: ContactDataUiModel.Success): SavedAddress {

        return object : SavedAddress {
            override val countryCode = uiModel.publicAddressUiModel.country.value.iso2Code
            override val firstname = uiModel.publicAddressUiModel.firstName.value ?: ""
            override val lastname = uiModel.publicAddressUiModel.lastName.value ?: ""
            override val companyName = uiModel.publicAddressUiModel.companyName.value ?: ""
            override val poBox: Int? = null
            override val additionalInfo = uiModel.publicAddressUiModel.additionalInfo.value ?: ""
            override val street = uiModel.publicAddressUiModel.street.value ?: ""
            /**
             * Same digits-only rule as the billing zip: a non-numeric value makes toInt throw.
             */
            override val zip = uiModel.publicAddressUiModel.zip.value?.toInt()
            override val city = uiModel.publicAddressUiModel.city.value ?: ""
            override val phoneNumbers = transformPublicPhoneNumbers(uiModel.publicAddressUiModel.phones)
            override val gender = uiModel.publicAddressUiModel.gender.value
        }
    }

    /**
     * Collects billing phones by looking up BILLING_PHONE_NUMBER_1 to _4 in that fixed order,
     * whatever order the map iterates in. Missing keys are skipped, so a map holding only keys 1
     * and 3 gives a list of two numbers, first 1 then 3. An empty number string is still added as
     * an entry.
     */
    fun transformBillingPhoneNumbers(hashMap: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>):
            List<PhoneNumber> {
        val phoneNumbers = ArrayList<PhoneNumber>()

        hashMap[ContactAttribute.BILLING_PHONE_NUMBER_1]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }

        hashMap[ContactAttribute.BILLING_PHONE_NUMBER_2]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }

        hashMap[ContactAttribute.BILLING_PHONE_NUMBER_3]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }

        hashMap[ContactAttribute.BILLING_PHONE_NUMBER_4]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }

        return phoneNumbers
    }

    /**
     * Mirror of transformBillingPhoneNumbers for the PUBLIC_PHONE_NUMBER_1 to _4 keys, with the
     * same fixed order and the same skipping of missing keys.
     */
    fun transformPublicPhoneNumbers(hashMap: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>): List<PhoneNumber> {

        val phoneNumbers = ArrayList<PhoneNumber>()

        hashMap[ContactAttribute.PUBLIC_PHONE_NUMBER_1]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }
        hashMap[ContactAttribute.PUBLIC_PHONE_NUMBER_2]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }
        hashMap[ContactAttribute.PUBLIC_PHONE_NUMBER_3]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }
        hashMap[ContactAttribute.PUBLIC_PHONE_NUMBER_4]?.let {
            phoneNumbers.add(
                object : PhoneNumber {
                    override val type = it.value.phoneTypeId
                    override val nr = it.value.phoneNumber
                }
            )
        }
        return phoneNumbers
    }

    /**
     * Entry point for loaded data. Addresses of type 1 become billing and type 2 become public;
     * any other type is ignored. If two addresses share a type, the later one in the list wins.
     */
    fun transform(addresses: List<Address>, phoneTypes: List<PhoneType>, countries: List<CountryModel>): ContactDataUiModel.Success {
        // The filtered country list is built once and shared by both address models and the
        // Success model, so each country picker offers the same choices.
        val countriesUiModel = transform(countries)
        var publicAddressUiModel: AddressUiModel.PublicAddressUiModel? = null
        var billingAddressUiModel: AddressUiModel.BillingAddressUiModel? = null
        addresses.forEach { address ->
            if (address.addressType == 1) {
                billingAddressUiModel = createAddressUiModel(address, countriesUiModel, phoneTypes) as AddressUiModel.BillingAddressUiModel
            } else if (address.addressType == 2) {
                publicAddressUiModel = createAddressUiModel(address, countriesUiModel, phoneTypes) as AddressUiModel.PublicAddressUiModel
            }
        }
        // A missing address is replaced by an empty one. The empty billing model starts with "same
        // as public" checked, while a loaded billing address starts unchecked, so users without
        // billing data see only the public fields.
        if (publicAddressUiModel == null) {
            publicAddressUiModel = createEmptyAddressUiModel(2, countriesUiModel, phoneTypes) as AddressUiModel.PublicAddressUiModel
        }
        if (billingAddressUiModel == null) {
            billingAddressUiModel = createEmptyAddressUiModel(1, countriesUiModel, phoneTypes) as AddressUiModel.BillingAddressUiModel
        }
        // The vars are changed inside the forEach lambda, so Kotlin cannot smart-cast them to
        // non-null. By this point both have been assigned, which makes these casts succeed.
        val billingUiModel = billingAddressUiModel as AddressUiModel.BillingAddressUiModel
        val publicUiModel = publicAddressUiModel as AddressUiModel.PublicAddressUiModel

        // The rows are derived from the two models, so the listItems order is decided entirely by
        // transform(billing, public).
        val uiModels = transform(billingUiModel, publicUiModel)
        return ContactDataUiModel.Success(
            publicAddressUiModel = publicUiModel,
            billingAddressUiModel = billingUiModel,
            listItems = uiModels,
            listCountries = countriesUiModel,
            listPhoneTypes = phoneTypes
        )
    }

    /**
     * Builds the rows the screen renders, in this order: the public section (contact title, person
     * fields, phones, address title, address fields), then the billing title and the checkbox. The
     * billing fields follow only when the box is unchecked. Both sections are built before the
     * check, so the extra localize calls happen either way.
     */
    fun transform(billingAddress: AddressUiModel.BillingAddressUiModel, publicAddress: AddressUiModel.PublicAddressUiModel): List<ContactAttributeUiModel> {
        val uiModels = mutableListOf<ContactAttributeUiModel>()

        val publicAddressUiModels = transformPublishAddress(publicAddress)
        val billingAddressUiModels = transformBillingAddress(billingAddress)

        uiModels.addAll(publicAddressUiModels)

        uiModels.add(
            ContactAttributeUiModel.Title(
                ContactAttribute.BILLING_ADDRESS_TITLE,
                localizationUseCase.localize("insertion.contactData.billingAddress"),
            ),
        )
        // The checkbox row is always present, so the user can reveal or hide the billing fields.
        uiModels.add(billingAddress.isSameAsPublic)

        if (!billingAddress.isSameAsPublic.isChecked) {
            uiModels.addAll(billingAddressUiModels)
        }

        return uiModels
    }

    /**
     * Billing rows follow the same field order as the public ones but also include the P.O. box
     * and have no section titles. Phones appear in the map's iteration order, which is insertion
     * order for maps from getPhoneNumbersUiModel.
     */
    private fun transformBillingAddress(uiModel: AddressUiModel.BillingAddressUiModel): List<ContactAttributeUiModel> {
        val uiModels = mutableListOf<ContactAttributeUiModel>()
        uiModels.add(uiModel.gender)
        uiModels.add(uiModel.firstName)
        uiModels.add(uiModel.lastName)
        // gender value 3 stands for a company
        if (uiModel.gender.value == 3) {
            uiModels.add(uiModel.companyName)
        }
        // The values are copied into a new list before addAll, so the result does not depend on
        // the live map view afterwards.
        uiModels.addAll(ArrayList(uiModel.phones.values))
        uiModels.add(uiModel.street)
        uiModels.add(uiModel.additionalInfo)
        // Billing is the only section that shows a P.O. box row. It is read back through getPoBox.
        uiModels.add(uiModel.poBox)
        uiModels.add(uiModel.zip)
        uiModels.add(uiModel.city)
        uiModels.add(uiModel.country)

        return uiModels
    }

    /**
     * Rows for the public section. Phones sit before the second title and the address fields after
     * it, so the two titles split the contact block from the address block.
     */
    private fun transformPublishAddress(uiModel: AddressUiModel.PublicAddressUiModel): List<ContactAttributeUiModel> {
        val uiModels = mutableListOf<ContactAttributeUiModel>()
        uiModels.add(
            ContactAttributeUiModel.Title(
                ContactAttribute.PUBLIC_CONTACT_TITLE,
                localizationUseCase.localize("insertion.contactData.contact"),
            ),
        )
        uiModels.add(uiModel.gender)
        uiModels.add(uiModel.firstName)
        uiModels.add(uiModel.lastName)

        // gender value 3 stands for a company
        if (uiModel.gender.value == 3) {
            uiModels.add(uiModel.companyName)
        }

        uiModels.addAll(ArrayList(uiModel.phones.values))

        uiModels.add(
            ContactAttributeUiModel.Title(
                ContactAttribute.PUBLIC_ADDRESS_TITLE,
                localizationUseCase.localize("insertion.contactData.address"),
            ),
        )

        uiModels.add(uiModel.street)
        uiModels.add(uiModel.additionalInfo)
        uiModels.add(uiModel.zip)
        uiModels.add(uiModel.city)
        uiModels.add(uiModel.country)
        return uiModels
    }

    /**
     * Creates a blank model when no address of that kind was loaded. Type 1 gives billing and any
     * other value gives public. Both start with gender 0, empty texts, the default country and a
     * single phone slot.
     */
    private fun createEmptyAddressUiModel(type: Int, countriesUiModel: List<CountryUiModel>, phoneTypes: List<PhoneType>): AddressUiModel {
        // Only slot 1 of the matching side is created. The save methods then return at most that
        // one number until more slots exist in the map.
        val phoneAttribute = if (type == 1) ContactAttribute.BILLING_PHONE_NUMBER_1 else ContactAttribute.PUBLIC_PHONE_NUMBER_1
        // The same map instance goes into whichever model is built, and each call makes a new map,
        // so billing and public never share it.
        val phoneNumbers = HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>().apply {
            put(
                phoneAttribute,
                ContactAttributeUiModel.PhoneNumber(
                    phoneAttribute,
                    localizationUseCase.localize("insertion.contactData.phoneNumber"),
                    PhoneNumberUiModel(
                        "",
                        getPrivatePhoneType(phoneTypes).id,
                    )
                )
            )
        }

        // Checked means "billing same as public". With it checked,
        // transformBillingAddress(Success) returns the public data, and transform(billing, public)
        // hides the blank billing fields.
        return if (type == 1) {
            AddressUiModel.BillingAddressUiModel(
                isSameAsPublic = ContactAttributeUiModel.Checkbox(
                    ContactAttribute.BILLING_ADDRESS_CHECKBOX,
                    localizationUseCase.localize("insertion.contactData.billingAddressInfo"),
                    isChecked = true,
                ),
                firstName = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_FIRST_NAME,
                    localizationUseCase.localize("insertion.contactData.firstName"),
                ),
                lastName = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_LAST_NAME,
                    localizationUseCase.localize("insertion.contactData.lastName"),
                ),
                gender = ContactAttributeUiModel.Genders(
                    ContactAttribute.BILLING_GENDER,
                    "",
                    localizationUseCase.localize("insertion.contactData.gender.female"),
                    localizationUseCase.localize("insertion.contactData.gender.male"),
                    localizationUseCase.localize("insertion.contactData.gender.company"),
                    0
                ),
                companyName = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_COMPANY,
                    localizationUseCase.localize("insertion.contactData.companyName")
                ),
                phones = phoneNumbers,
                street = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_STREET,
                    localizationUseCase.localize("insertion.contactData.street"),
                ),
                additionalInfo = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_ADDITIONAL_INFO,
                    localizationUseCase.localize("insertion.contactData.additionalInfo"),
                ),
                poBox = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_PO_BOX,
                    localizationUseCase.localize("insertion.contactData.poBox"),
                ),
                zip = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_ZIP_CODE,
                    localizationUseCase.localize("insertion.contactData.zipCode"),
                ),
                city = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_CITY,
                    localizationUseCase.localize("insertion.contactData.city")
                ),
                country = ContactAttributeUiModel.Countries(
                    ContactAttribute.BILLING_COUNTRY,
                    localizationUseCase.localize("insertion.contactData.country"),
                    countriesUiModel,
                    DEFAULT_COUNTRY_UI_MODEL
                ),
            )
        } else {
            // Unlike the billing branch, there is no checkbox and no P.O. box field; city gets an
            // explicit "" initial value.
            AddressUiModel.PublicAddressUiModel(
                firstName = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_FIRST_NAME,
                    localizationUseCase.localize("insertion.contactData.firstName"),
                ),
                lastName = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_LAST_NAME,
                    localizationUseCase.localize("insertion.contactData.lastName"),
                ),
                gender = ContactAttributeUiModel.Genders(
                    ContactAttribute.PUBLIC_GENDER,
                    "",
                    localizationUseCase.localize("insertion.contactData.gender.female"),
                    localizationUseCase.localize("insertion.contactData.gender.male"),
                    localizationUseCase.localize("insertion.contactData.gender.company"),
                    0
                ),
                companyName = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_COMPANY,
                    localizationUseCase.localize("insertion.contactData.companyName"),
                ),
                phones = phoneNumbers,
                street = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_STREET,
                    localizationUseCase.localize("insertion.contactData.street"),
                ),
                additionalInfo = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_ADDITIONAL_INFO,
                    localizationUseCase.localize("insertion.contactData.additionalInfo")
                ),
                zip = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_ZIP_CODE,
                    localizationUseCase.localize("insertion.contactData.zipCode"),
                ),
                city = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_CITY,
                    localizationUseCase.localize("insertion.contactData.city"),
                    "",
                ),
                country = ContactAttributeUiModel.Countries(
                    ContactAttribute.PUBLIC_COUNTRY,
                    localizationUseCase.localize("insertion.contactData.country"),
                    countriesUiModel,
                    DEFAULT_COUNTRY_UI_MODEL
                ),
            )
        }
    }

    /**
     * Looks up the private phone type by its id in the loaded types. If it is missing, the code
     * returns a local PhoneType with the same id and an empty description. Callers only read the
     * id, so the result is the same id either way.
     */
    private fun getPrivatePhoneType(phoneTypes: List<PhoneType>): PhoneType {
        val type = phoneTypes.find { it.id == ch.welnezo.core.entities.vehicle.PhoneType.Private.id }
        return type ?: object : PhoneType {
            override val id = ch.welnezo.core.entities.vehicle.PhoneType.Private.id
            override val description = ""
        }
    }

    /**
     * Turns a stored address into a filled UI model. addressType 1 gives billing with the checkbox
     * unchecked, and any other value gives public. Phone slots are assigned by position from
     * address.phoneNumbers.
     */
    private fun createAddressUiModel(address: Address, countriesUiModel: List<CountryUiModel>, phoneTypes: List<PhoneType>): AddressUiModel {
        if (address.addressType == 1) {
            // billing address
            return AddressUiModel.BillingAddressUiModel(
                isSameAsPublic = ContactAttributeUiModel.Checkbox(
                    ContactAttribute.BILLING_ADDRESS_CHECKBOX,
                    localizationUseCase.localize("insertion.contactData.billingAddressInfo"),
                    isChecked = false,
                ),
                firstName = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_FIRST_NAME,
                    localizationUseCase.localize("insertion.contactData.firstName"),
                    address.firstname
                ),
                lastName = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_LAST_NAME,
                    localizationUseCase.localize("insertion.contactData.lastName"),
                    address.lastname

                ),
                gender = ContactAttributeUiModel.Genders(
                    ContactAttribute.BILLING_GENDER,
                    "",
                    localizationUseCase.localize("insertion.contactData.gender.female"),
                    localizationUseCase.localize("insertion.contactData.gender.male"),
                    localizationUseCase.localize("insertion.contactData.gender.company"),
                    address.gender
                ),
                companyName = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_COMPANY,
                    localizationUseCase.localize("insertion.contactData.companyName"),
                    address.companyName
                ),
                phones = getPhoneNumbersUiModel(
                    address.phoneNumbers,
                    phoneTypes,
                    listOf(
                        ContactAttribute.BILLING_PHONE_NUMBER_1,
                        ContactAttribute.BILLING_PHONE_NUMBER_2,
                        ContactAttribute.BILLING_PHONE_NUMBER_3,
                        ContactAttribute.BILLING_PHONE_NUMBER_4
                    )
                ),
                street = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_STREET,
                    localizationUseCase.localize("insertion.contactData.street"),
                    address.street
                ),
                additionalInfo = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_ADDITIONAL_INFO,
                    localizationUseCase.localize("insertion.contactData.additionalInfo"),
                    address.additionalInfo
                ),
                poBox = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_PO_BOX,
                    localizationUseCase.localize("insertion.contactData.poBox"),
                    if (address.poBox == 0) null else address.poBox.toString()
                ),
                zip = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_ZIP_CODE,
                    localizationUseCase.localize("insertion.contactData.zipCode"),
                    address.zip.toString()
                ),
                city = ContactAttributeUiModel.InputText(
                    ContactAttribute.BILLING_CITY,
                    localizationUseCase.localize("insertion.contactData.city"),
                    address.city
                ),
                country = ContactAttributeUiModel.Countries(
                    ContactAttribute.BILLING_COUNTRY,
                    localizationUseCase.localize("insertion.contactData.country"),
                    countriesUiModel,
                    getCountryModel(address.countryCode, countriesUiModel),
                )
            )
        } else {
            // public address case
            return AddressUiModel.PublicAddressUiModel(
                firstName = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_FIRST_NAME,
                    localizationUseCase.localize("insertion.contactData.firstName"),
                    address.firstname
                ),
                lastName = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_LAST_NAME,
                    localizationUseCase.localize("insertion.contactData.lastName"),
                    address.lastname
                ),
                gender = ContactAttributeUiModel.Genders(
                    ContactAttribute.PUBLIC_GENDER,
                    "",
                    localizationUseCase.localize("insertion.contactData.gender.female"),
                    localizationUseCase.localize("insertion.contactData.gender.male"),
                    localizationUseCase.localize("insertion.contactData.gender.company"),
                    address.gender
                ),
                companyName = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_COMPANY,
                    localizationUseCase.localize("insertion.contactData.companyName"),
                    address.companyName
                ),
                phones = getPhoneNumbersUiModel(
                    address.phoneNumbers,
                    phoneTypes,
                    listOf(
                        ContactAttribute.PUBLIC_PHONE_NUMBER_1,
                        ContactAttribute.PUBLIC_PHONE_NUMBER_2,
                        ContactAttribute.PUBLIC_PHONE_NUMBER_3,
                        ContactAttribute.PUBLIC_PHONE_NUMBER_4
                    )
                ),
                street = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_STREET,
                    localizationUseCase.localize("insertion.contactData.street"),
                    address.street
                ),
                additionalInfo = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_ADDITIONAL_INFO,
                    localizationUseCase.localize("insertion.contactData.additionalInfo"),
                    address.additionalInfo
                ),
                zip = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_ZIP_CODE,
                    localizationUseCase.localize("insertion.contactData.zipCode"),
                    address.zip.toString()
                ),
                city = ContactAttributeUiModel.InputText(
                    ContactAttribute.PUBLIC_CITY,
                    localizationUseCase.localize("insertion.contactData.city"),
                    address.city
                ),
                country = ContactAttributeUiModel.Countries(
                    ContactAttribute.PUBLIC_COUNTRY,
                    localizationUseCase.localize("insertion.contactData.country"),
                    countriesUiModel,
                    getCountryModel(address.countryCode, countriesUiModel),
                )
            )
        }
    }

    /**
     * Pairs the stored phones with the slot keys by position using zip, which stops at the shorter
     * list. With two numbers only slots 1 and 2 exist, and with five numbers the fifth is dropped.
     * The LinkedHashMap keeps slot order for the rows and for the map passed back when saving.
     */
    private fun getPhoneNumbersUiModel(phoneNumbers: List<PhoneNumber>?, phoneTypes: List<PhoneType>, phonesEnum: List<ContactAttribute>):
            LinkedHashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber> {

        val phoneNumbersUiModel = getPhoneNumbers(phoneNumbers, phoneTypes)
        val phoneNumbersAttribute = phonesEnum

        val phonesUiModel = LinkedHashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber>()

        phoneNumbersUiModel.zip(phoneNumbersAttribute).forEach { pair ->
            phonesUiModel[pair.second] = ContactAttributeUiModel.PhoneNumber(
                pair.second,
                localizationUseCase.localize("insertion.contactData.phoneNumber"),
                pair.first
            )
        }

        return phonesUiModel
    }

    /**
     * Linear search by exact, case-sensitive iso2Code. On a match it returns a new CountryUiModel
     * built from the code and the list's name, and otherwise the default country.
     */
    private fun getCountryModel(countryCode: String, countries: List<CountryUiModel>): CountryUiModel {

        for (countryUiModel: CountryUiModel in countries) {
            if (countryCode == countryUiModel.iso2Code) {
                return CountryUiModel(countryCode, countryUiModel.countryName)
            }
        }
        return DEFAULT_COUNTRY_UI_MODEL
    }

    /**
     * Maps master-data countries to picker entries, keeping their order and dropping the entry
     * whose id equals DEUTSCHLAND_COUNTRY_ID. Because getCountryModel searches this filtered list,
     * an address with that entry's code shows the default country.
     */
    fun transform(countries: List<CountryModel>): List<CountryUiModel> {
        val countriesUiModel = mutableListOf<CountryUiModel>()
        countries.forEach { country ->
            if (country.id != DEUTSCHLAND_COUNTRY_ID) {
                countriesUiModel.add(CountryUiModel(country.iso2Code, country.description))
            }
        }
        return countriesUiModel
    }

    /**
     * Maps an error to a Failure. For ApiError, httpCode -2 gives the "not available" text, -1 the
     * "no internet" text, and any other code the internal-error text, with the code kept. Any
     * other throwable gets code -1 but the internal-error text, not the no-internet one.
     */
    fun transform(throwable: Throwable): ContactDataUiModel.Failure {
        if (throwable is ApiError) {
            val message = when (throwable.httpCode) {
                -2 -> localizationUseCase.localize("hud.statustext.notavailable")
                -1 -> localizationUseCase.localize("hud.statustext.nointernet")
                else -> localizationUseCase.localize("hud.statustext.internalerror")
            }
            return ContactDataUiModel.Failure(
                throwable.httpCode,
                message
            )
        }
        return ContactDataUiModel.Failure(-1, localizationUseCase.localize("hud.statustext.internalerror"))
    }

    /**
     * Turns stored phones into UI values, keeping their order. A null list gives an empty list.
     * The label comes from the phone type with the matching id; if none matches, the type number
     * itself is used, so an unknown type 7 is labelled "7".
     */
    private fun getPhoneNumbers(phoneNumbers: List<PhoneNumber>?, phoneTypes: List<PhoneType>): List<PhoneNumberUiModel> {
        val phoneNumbersUiModel = mutableListOf<PhoneNumberUiModel>()

        phoneNumbers?.forEach { phoneNumber ->
            val mappedPhoneTypeToLocalizedDescription = phoneTypes
                .find { phoneType -> phoneType.id == phoneNumber.type }

            phoneNumbersUiModel.add(
                PhoneNumberUiModel(
                    phoneNumber.nr,
                    phoneNumber.type,
                    mappedPhoneTypeToLocalizedDescription?.description ?: phoneNumber.type.toString(),
                ),
            )
        }
        return phoneNumbersUiModel
    }

    /**
     * Shared constants. The default country is used for empty models and whenever getCountryModel
     * finds no match.
     */
    companion object {

        /**
         * Id compared against CountryModel.id in transform(countries) to drop that entry from the
         * picker.
         */
        const val DEUTSCHLAND_COUNTRY_ID = 3
        val DEFAULT_COUNTRY_UI_MODEL = CountryUiModel("CH", "Schweiz")
    }
}
