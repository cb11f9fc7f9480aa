/*
 * Backs a screen for editing a listing's contact data, which holds a public address and a billing
 * address. initAttributes loads the stored address, the phone types and the countries in parallel.
 * The transformer turns them into a Success state, which is kept in currentState and pushed to the
 * view through a BehaviorSubject. Each edit passes through onAttributeChanged: it is validated,
 * written into the matching field by update, and re-emitted with rebuilt list items.
 * saveContactData revalidates every field, copies public data into billing when the checkbox asks
 * for it, checks the whole form and then stores both addresses.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.welnezo.presentation.base.BaseViewModel
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.transformers.EditListingContactTransformer
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute.*
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.AddressUiModel
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.user.UserCountryUseCase
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * View model implementation. Every subscription is registered with addDisposable from the base
 * class, and address field models are replaced on the address objects held by currentState rather
 * than on new addresses.
 */
class EditListingContactViewModelImpl(
    private val userCountryUseCase: UserCountryUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val transformer: EditListingContactTransformer,
    private val userAddressUseCase: UserAddressUseCase
) : BaseViewModelImpl(), EditListingContactViewModel, BaseViewModel {

    /**
     * Holds Loading, the Success state or the error model from the transformer, and replays the
     * latest value to each new subscriber.
     */
    private val _contactDataUiModel: BehaviorSubject<ContactDataUiModel> = BehaviorSubject.create()
    /**
     * Carries a list position, derived from a checkbox's adapter position, which the view uses to
     * open the billing contact part.
     */
    private val _openBillingContact: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Set only by a successful initAttributes. Every method that reads it (saving, validation,
     * update, onAttributeChanged) needs that load to have finished first.
     */
    private lateinit var currentState : ContactDataUiModel.Success

    /**
     * LATEST keeps only the newest position if the subscriber falls behind.
     */
    override val openBillingContact: Flowable<Int>
        get() = _openBillingContact.toFlowable(BackpressureStrategy.LATEST)

    /**
     * With LATEST, a slow subscriber skips intermediate states and still receives the most recent
     * one.
     */
    override val contactAttributesUiModel: Flowable<ContactDataUiModel>
        get() = _contactDataUiModel.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Looks up a display text by its key; used for every error message in this class.
     */
    override fun localize(key: String): String = localizationUseCase.localize(key)

    /**
     * Emits Loading at once, then fetches on the io scheduler and delivers the result on the main
     * thread. Calling it again starts a new fetch, and the new result overwrites currentState.
     */
    override fun initAttributes() {
        _contactDataUiModel.onNext(ContactDataUiModel.Loading)
        addDisposable(
            getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Storing the state before emitting it lets later edits and saves start
                        // from this loaded model.
                        currentState = it
                        _contactDataUiModel.onNext(currentState)
                    },
                    {
                        // Any failure of the three zipped sources ends up here and is mapped by
                        // the transformer into an error model for the view.
                        val errorUiModel = transformer.transform(it)
                        _contactDataUiModel.onNext(errorUiModel)
                    }
                )
        )
    }

    /**
     * Produces a Completable that fails with the localized form error title either while the data
     * is still loading or when the validity check returns false. Otherwise it completes with the
     * result of saving both addresses.
     */
    override fun saveContactData(): Completable {
        // Only the Loading state is rejected here; an error state falls through to the chain
        // below, which reads currentState.
        if (_contactDataUiModel.value == ContactDataUiModel.Loading) {
            return Completable.error(Throwable(localize("mylistings.formErrorTitle")))
        }

        // updateContactData runs first and emits the revalidated state, so field errors become
        // visible even when the save is refused.
        return updateContactData()
            .andThen(isContactDataValid())
            .flatMapCompletable { contactDataValid ->
                if (contactDataValid) {
                    // Both addresses are derived from currentState by the transformer at the
                    // moment this lambda runs, which is after updateContactData has finished.
                    userAddressUseCase.saveUserAddress(
                        address = transformer.transformBillingAddress(currentState),
                        addressPublic = transformer.transformPublicAddress(currentState)
                    )
                } else {
                    Completable.error(Throwable(localize("mylistings.formErrorTitle")))
                }
            }
    }

    /**
     * Runs its work lazily when subscribed, revalidating the public and then the billing fields.
     * The order matters because the billing step may copy values from the public address first.
     */
    private fun updateContactData(): Completable {
        // fromAction defers these mutations until subscription, so nothing changes if the returned
        // Completable is never subscribed.
        return Completable.fromAction {
            updatePublicContactData(currentState.publicAddressUiModel)
            updateBillingContactData(currentState.billingAddressUiModel)
            // The list items are rebuilt from both addresses so that the error texts attached by
            // validation appear in the emitted state.
            currentState = currentState.copy(
                listItems = transformer.transform(
                    billingAddress = currentState.billingAddressUiModel,
                    publicAddress = currentState.publicAddressUiModel
                )
            )
        }.doOnComplete {
            // Emitted only after the action has completed without throwing.
            _contactDataUiModel.onNext(currentState)
        }
    }

    /**
     * Replaces each public field with a copy carrying a fresh error text, or null when the field
     * passes. Phone slots 1 to 4 are revalidated only when they exist in the map. Additional info
     * has no validation rule in validateAttribute.
     */
    private fun updatePublicContactData(publicState: AddressUiModel.PublicAddressUiModel) {
        // The cast relies on validateAttribute returning the same subtype it receives, since each
        // branch copies its input.
        publicState.gender = validateAttribute(publicState.gender) as ContactAttributeUiModel.Genders

        publicState.firstName = validateAttribute(publicState.firstName) as ContactAttributeUiModel.InputText
        publicState.lastName = validateAttribute(publicState.lastName) as ContactAttributeUiModel.InputText
        publicState.companyName = validateAttribute(publicState.companyName) as ContactAttributeUiModel.InputText

        // Missing phone entries are left absent rather than being created and flagged.
        publicState.phones[PUBLIC_PHONE_NUMBER_1]?.let {
            publicState.phones[PUBLIC_PHONE_NUMBER_1] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        publicState.phones[PUBLIC_PHONE_NUMBER_2]?.let {
            publicState.phones[PUBLIC_PHONE_NUMBER_2] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        publicState.phones[PUBLIC_PHONE_NUMBER_3]?.let {
            publicState.phones[PUBLIC_PHONE_NUMBER_3] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        publicState.phones[PUBLIC_PHONE_NUMBER_4]?.let {
            publicState.phones[PUBLIC_PHONE_NUMBER_4] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        publicState.street = validateAttribute(publicState.street) as ContactAttributeUiModel.InputText
        publicState.companyName = validateAttribute(publicState.companyName) as ContactAttributeUiModel.InputText

        // Running validation again on a copy gives the same error text, because the result depends
        // only on the value.
        publicState.zip = validateAttribute(publicState.zip) as ContactAttributeUiModel.InputText
        publicState.zip = validateAttribute(publicState.zip) as ContactAttributeUiModel.InputText
        publicState.city = validateAttribute(publicState.city) as ContactAttributeUiModel.InputText
        publicState.country = validateAttribute(publicState.country) as ContactAttributeUiModel.Countries
    }

    // Copies the public data into the billing address when both are the same, then validates every field
    private fun updateBillingContactData(billingState: AddressUiModel.BillingAddressUiModel) {

        // When checked, each billing field keeps its own id and other properties and takes only
        // the value of the matching public field.
        if (billingState.isSameAsPublic.isChecked) {
            billingState.gender = billingState.gender.copy(
                value = currentState.publicAddressUiModel.gender.value
            )
            billingState.firstName = billingState.firstName.copy(
                value = currentState.publicAddressUiModel.firstName.value
            )
            billingState.lastName = billingState.lastName.copy(
                value = currentState.publicAddressUiModel.lastName.value
            )
            billingState.companyName = billingState.companyName.copy(
                value = currentState.publicAddressUiModel.companyName.value
            )

            // Clearing first drops billing phone slots that the public address does not have. For
            // example, with public phones 1 and 2 only, billing ends up with exactly
            // BILLING_PHONE_NUMBER_1 and BILLING_PHONE_NUMBER_2.
            billingState.phones.clear()

            currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_1]?.let {
                // The copy takes the billing id so that later lookups and updates by id address
                // the billing entry and not the public one.
                billingState.phones[BILLING_PHONE_NUMBER_1] = it.copy(id = BILLING_PHONE_NUMBER_1)
            }

            currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_2]?.let {
                billingState.phones[BILLING_PHONE_NUMBER_2] = it.copy(id = BILLING_PHONE_NUMBER_2)
            }

            currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_3]?.let {
                billingState.phones[BILLING_PHONE_NUMBER_3] = it.copy(id = BILLING_PHONE_NUMBER_3)
            }

            currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_4]?.let {
                billingState.phones[BILLING_PHONE_NUMBER_4] = it.copy(id = BILLING_PHONE_NUMBER_4)
            }

            billingState.street = billingState.street.copy(
                value = currentState.publicAddressUiModel.street.value
            )

            billingState.additionalInfo = billingState.additionalInfo.copy(
                value = currentState.publicAddressUiModel.additionalInfo.value
            )

            billingState.zip = billingState.zip.copy(
                value = currentState.publicAddressUiModel.zip.value
            )

            billingState.city = billingState.city.copy(
                value = currentState.publicAddressUiModel.city.value
            )

            billingState.country = billingState.country.copy(
                value = currentState.publicAddressUiModel.country.value
            )

            // The public address has no PO box, so a mirrored billing address gets none.
            // getPoBoxError treats null as no error.
            billingState.poBox = billingState.poBox.copy(value = null)
        }

        // Validation runs whether or not the data was mirrored, so error texts always match the
        // current billing values.
        billingState.gender = validateAttribute(billingState.gender) as ContactAttributeUiModel.Genders

        billingState.firstName = validateAttribute(billingState.firstName) as ContactAttributeUiModel.InputText
        billingState.lastName = validateAttribute(billingState.lastName) as ContactAttributeUiModel.InputText
        billingState.companyName = validateAttribute(billingState.companyName) as ContactAttributeUiModel.InputText

        billingState.phones[BILLING_PHONE_NUMBER_1]?.let {
            billingState.phones[BILLING_PHONE_NUMBER_1] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        billingState.phones[BILLING_PHONE_NUMBER_2]?.let {
            billingState.phones[BILLING_PHONE_NUMBER_2] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        billingState.phones[BILLING_PHONE_NUMBER_3]?.let {
            billingState.phones[BILLING_PHONE_NUMBER_3] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        billingState.phones[BILLING_PHONE_NUMBER_4]?.let {
            billingState.phones[BILLING_PHONE_NUMBER_4] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        billingState.street = validateAttribute(billingState.street) as ContactAttributeUiModel.InputText
        billingState.companyName = validateAttribute(billingState.companyName) as ContactAttributeUiModel.InputText

        billingState.zip = validateAttribute(billingState.zip) as ContactAttributeUiModel.InputText
        billingState.city = validateAttribute(billingState.city) as ContactAttributeUiModel.InputText
        billingState.poBox = validateAttribute(billingState.poBox) as ContactAttributeUiModel.InputText
        billingState.country = validateAttribute(billingState.country) as ContactAttributeUiModel.Countries
    }

    /**
     * validateAttribute runs on the calling thread, because Observable.just takes an already
     * computed value. The state update runs on the computation scheduler, and the emission happens
     * on the main thread.
     */
    override fun onAttributeChanged(attribute: ContactAttributeUiModel) {
        addDisposable(
            Observable.just(validateAttribute(attribute))
                .debounce(350L, TimeUnit.MILLISECONDS)
                .map {
                    // map is used for its side effect; the emitted item becomes Unit and is
                    // ignored by the subscriber.
                    currentState = update(currentState, it)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    _contactDataUiModel.onNext(currentState)
                    // Only an unchecked checkbox at adapter position 2 or higher triggers
                    // navigation. For example, unchecking at position 10 emits 8; at position 1
                    // nothing is emitted.
                    if (attribute is ContactAttributeUiModel.Checkbox &&
                        !attribute.isChecked &&
                        attribute.adapterPosition >= BILLING_CONTACT_DELTA_POSITION)
                        _openBillingContact.onNext(attribute.adapterPosition - BILLING_CONTACT_DELTA_POSITION)
                }
        )
    }

    /**
     * Writes the attribute into whichever address field its id names, provided the attribute has
     * the expected subtype. It then returns a copy of the state with list items rebuilt from both
     * addresses. The parameter shadows the field of the same name, so this function changes the
     * passed state's addresses and never assigns the field itself.
     */
    fun update(
        currentState: ContactDataUiModel.Success,
        attribute: ContactAttributeUiModel
    ): ContactDataUiModel.Success {

        // A subtype mismatch or an unknown id leaves the addresses untouched, but fresh list items
        // are still built.
        when (attribute.id) {
            PUBLIC_GENDER -> {
                if (attribute is ContactAttributeUiModel.Genders) currentState.publicAddressUiModel.gender = attribute
            }
            PUBLIC_FIRST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.firstName = attribute
            }
            PUBLIC_LAST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.lastName = attribute
            }
            PUBLIC_PHONE_NUMBER_1 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_1] = attribute
            }
            PUBLIC_PHONE_NUMBER_2 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_2] = attribute
            }
            PUBLIC_PHONE_NUMBER_3 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_3] = attribute
            }
            PUBLIC_PHONE_NUMBER_4 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.publicAddressUiModel.phones[PUBLIC_PHONE_NUMBER_4] = attribute
            }
            PUBLIC_STREET -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.street = attribute
            }
            PUBLIC_ADDITIONAL_INFO -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.additionalInfo = attribute
            }
            PUBLIC_COMPANY -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.companyName = attribute
            }
            PUBLIC_ZIP_CODE -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.zip = attribute
            }
            PUBLIC_CITY -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.publicAddressUiModel.city = attribute
            }
            PUBLIC_COUNTRY -> {
                if (attribute is ContactAttributeUiModel.Countries) currentState.publicAddressUiModel.country = attribute
            }
            BILLING_ADDRESS_CHECKBOX -> {
                // Replacing the checkbox only records the choice; billing values are mirrored from
                // the public address later, in updateBillingContactData during a save.
                if (attribute is ContactAttributeUiModel.Checkbox) currentState.billingAddressUiModel.isSameAsPublic = attribute
            }
            BILLING_GENDER -> {
                if (attribute is ContactAttributeUiModel.Genders) currentState.billingAddressUiModel.gender = attribute
            }
            BILLING_FIRST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.firstName = attribute
            }
            BILLING_LAST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.lastName = attribute
            }
            BILLING_PHONE_NUMBER_1 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.billingAddressUiModel.phones[BILLING_PHONE_NUMBER_1] = attribute
            }
            BILLING_PHONE_NUMBER_2 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.billingAddressUiModel.phones[BILLING_PHONE_NUMBER_2] = attribute
            }
            BILLING_PHONE_NUMBER_3 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.billingAddressUiModel.phones[BILLING_PHONE_NUMBER_3] = attribute
            }
            BILLING_PHONE_NUMBER_4 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber)
                    currentState.billingAddressUiModel.phones[BILLING_PHONE_NUMBER_4] = attribute
            }
            BILLING_STREET -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.street = attribute
            }
            BILLING_ADDITIONAL_INFO -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.additionalInfo = attribute
            }
            BILLING_COMPANY -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.companyName = attribute
            }
            BILLING_ZIP_CODE -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.zip = attribute
            }
            BILLING_CITY -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.city = attribute
            }
            BILLING_COUNTRY -> {
                if (attribute is ContactAttributeUiModel.Countries) currentState.billingAddressUiModel.country = attribute
            }
            BILLING_PO_BOX -> {
                if (attribute is ContactAttributeUiModel.InputText) currentState.billingAddressUiModel.poBox = attribute
            }
            else -> {
            }
        }
        // The returned state carries the same address objects that were just changed, together
        // with newly built list items.
        return currentState.copy(
            listItems = transformer.transform(
                billingAddress = currentState.billingAddressUiModel,
                publicAddress = currentState.publicAddressUiModel
            )
        )
    }

    /**
     * Single.zip subscribes to all three sources and calls the transformer once each has a value.
     * If any one fails, the whole Single fails with that error.
     */
    private fun getAddresses(): Single<ContactDataUiModel.Success> {
        return Single.zip(
            userAddressUseCase.getAddress(),
            userAddressUseCase.getPhoneTypesList(),
            userCountryUseCase.getCountries(),
            Function3 { address, phoneTypes, countries ->
                transformer.transform(
                    addresses = address,
                    phoneTypes = phoneTypes,
                    countries = countries
                )
            }
        )
    }

    /**
     * Single.just takes a value computed when this method is called, so the result reflects
     * currentState at that moment and not at subscription time.
     */
    private fun isContactDataValid(): Single<Boolean> {
        return Single.just(
            isPublishContactDataValid(currentState.publicAddressUiModel) &&
                isBillingContactDataValid(currentState.billingAddressUiModel)
        )
    }

    // Gender value 3 stands for a company, which needs a company name; 0 means no gender chosen
    private fun isGenderValid(uiModel: AddressUiModel): Boolean {
        return if (uiModel.gender.value == 3) {
            !uiModel.companyName.value.isNullOrBlank()
        } else {
            uiModel.gender.value != 0
        }
    }

    /**
     * Requires a valid gender, a non-empty first name and last name, and a valid first phone.
     * Phones 2 to 4 must be valid when present. Street, a zip number in 1 to 99999, city and a
     * country are also required. Values containing only spaces count as non-empty, except the
     * company name, which isGenderValid tests with isNullOrBlank.
     */
    private fun isPublishContactDataValid(uiModel: AddressUiModel.PublicAddressUiModel): Boolean {
        return isGenderValid(uiModel) &&
            !uiModel.firstName.value.isNullOrEmpty() &&
            !uiModel.lastName.value.isNullOrEmpty() &&
            isPhoneRequireValid(uiModel) &&
            isPhoneNumberValid(uiModel, PUBLIC_PHONE_NUMBER_2) &&
            isPhoneNumberValid(uiModel, PUBLIC_PHONE_NUMBER_3) &&
            isPhoneNumberValid(uiModel, PUBLIC_PHONE_NUMBER_4) &&
            !uiModel.street.value.isNullOrEmpty() &&
            !uiModel.zip.value.isNullOrEmpty() && isZipValid(uiModel.zip.value) &&
            !uiModel.city.value.isNullOrEmpty() &&
            !uiModel.country.value.isNull()
    }

    /**
     * Applies the same rules to the billing address. PO box is not part of these checks.
     */
    private fun isBillingContactDataValid(uiModel: AddressUiModel.BillingAddressUiModel): Boolean {
        return when {
            // A mirrored billing address is accepted without checking its fields, since its values
            // come from the public address that is checked alongside it.
            uiModel.isSameAsPublic.isChecked -> true
            else -> isGenderValid(uiModel) &&
                !uiModel.firstName.value.isNullOrEmpty() &&
                !uiModel.lastName.value.isNullOrEmpty() &&
                isPhoneRequireValid(uiModel) &&
                isPhoneNumberValid(uiModel, BILLING_PHONE_NUMBER_2) &&
                isPhoneNumberValid(uiModel, BILLING_PHONE_NUMBER_3) &&
                isPhoneNumberValid(uiModel, BILLING_PHONE_NUMBER_4) &&
                !uiModel.street.value.isNullOrEmpty() &&
                !uiModel.zip.value.isNullOrEmpty() && isZipValid(uiModel.zip.value) &&
                !uiModel.city.value.isNullOrEmpty() &&
                !uiModel.country.value.isNull()
        }
    }

    private fun isZipValid(value: String?): Boolean {
        // Non-numeric input falls back to 0, which is outside the accepted range. For example,
        // "8001" passes, while "80a1", "0000" and "123456" all fail.
        return if (value.isNullOrEmpty())
            false
        else
            validateZip(value.toIntOrNull() ?: 0)
    }

    /**
     * The first phone slot is mandatory: its key must exist, its entry must hold a value, and that
     * value's number must match the phone pattern. Address types other than public and billing
     * never pass.
     */
    private fun isPhoneRequireValid(uiModel: AddressUiModel): Boolean {
        return when (uiModel) {
            is AddressUiModel.PublicAddressUiModel -> {
                // Without a slot-1 entry the check fails at once; if the entry is present, a null
                // value also fails.
                uiModel.phones.containsKey(PUBLIC_PHONE_NUMBER_1) &&
                    uiModel.phones[PUBLIC_PHONE_NUMBER_1].let { phoneModel ->
                        phoneModel?.value.isNull().not() && validatePhoneNumber(phoneModel?.value?.phoneNumber)
                    }
            }
            is AddressUiModel.BillingAddressUiModel -> {
                uiModel.phones.containsKey(BILLING_PHONE_NUMBER_1) &&
                    uiModel.phones[BILLING_PHONE_NUMBER_1].let { phoneModel ->
                        phoneModel?.value.isNull().not() && validatePhoneNumber(phoneModel?.value?.phoneNumber)
                    }
            }
            else -> false
        }
    }

    /**
     * Optional phone slots are accepted when the key is absent or maps to null. Otherwise the
     * number must be non-null and match the phone pattern.
     */
    private fun isPhoneNumberValid(uiModel: AddressUiModel, contactAttribute: ContactAttribute): Boolean {
        return if (uiModel.phones.containsKey(contactAttribute)) {
            uiModel.phones[contactAttribute]?.let { model ->
                model.value.phoneNumber.isNull().not() && validatePhoneNumber(model.value.phoneNumber)
            } ?: true
        } else {
            true
        }
    }

    /**
     * Returns a copy of the attribute whose error holds a localized message, or null when the
     * value passes. Ids without a rule, such as additional info, country and the checkbox, come
     * back unchanged.
     */
    private fun validateAttribute(attribute: ContactAttributeUiModel): ContactAttributeUiModel {
        return when (attribute.id) {
            // The Genders type is checked before copying; other id cases cast directly and would
            // throw on a mismatched subtype.
            PUBLIC_GENDER, BILLING_GENDER -> {
                if (attribute is ContactAttributeUiModel.Genders) {
                    attribute.copy(
                        error = if (attribute.value == 0) {
                            // 0 is the value treated as no gender chosen, matching isGenderValid.
                            localize("insertion.contactData.formErrorGenderEmpty")
                        } else {
                            null
                        }
                    )
                } else {
                    attribute
                }
            }
            PUBLIC_FIRST_NAME, BILLING_FIRST_NAME -> {
                val firstName = attribute as ContactAttributeUiModel.InputText
                firstName.copy(error = getErrorMessage(firstName.value, "insertion.contactData.formErrorFirstNameEmpty"))
            }
            PUBLIC_LAST_NAME, BILLING_LAST_NAME -> {
                val lastName = attribute as ContactAttributeUiModel.InputText
                lastName.copy(error = getErrorMessage(lastName.value, "insertion.contactData.formErrorLastNameEmpty"))
            }
            // All eight phone slots share one rule, whether public or billing.
            PUBLIC_PHONE_NUMBER_1, PUBLIC_PHONE_NUMBER_2, PUBLIC_PHONE_NUMBER_3,
            PUBLIC_PHONE_NUMBER_4, BILLING_PHONE_NUMBER_1, BILLING_PHONE_NUMBER_2,
            BILLING_PHONE_NUMBER_3, BILLING_PHONE_NUMBER_4 -> {
                val phone = attribute as ContactAttributeUiModel.PhoneNumber
                phone.copy(error = getPhoneNumberError(phone.value.phoneNumber))
            }
            PUBLIC_STREET, BILLING_STREET -> {
                val street = attribute as ContactAttributeUiModel.InputText
                street.copy(error = getErrorMessage(street.value, "insertion.contactData.formErrorStreetEmpty"))
            }
            // An empty company name always gets an error text here, whatever gender is selected.
            PUBLIC_COMPANY, BILLING_COMPANY -> {
                val name = attribute as ContactAttributeUiModel.InputText
                name.copy(error = getErrorMessage(name.value, "insertion.contactData.formErrorCompanyNameEmpty"))
            }
            // Empty and out-of-range zips get different messages, so the user can tell a missing
            // value from a wrong one.
            PUBLIC_ZIP_CODE, BILLING_ZIP_CODE -> {
                val zip = attribute as ContactAttributeUiModel.InputText
                zip.copy(error = getZipCodeError(zip.value))
            }
            PUBLIC_CITY, BILLING_CITY -> {
                val city = attribute as ContactAttributeUiModel.InputText
                city.copy(error = getErrorMessage(city.value, "insertion.contactData.formErrorCityEmpty"))
            }
            // Only the billing address has a PO box, so no public id appears in this branch.
            BILLING_PO_BOX -> {
                val poBox = attribute as ContactAttributeUiModel.InputText
                poBox.copy(error = getPoBoxError(poBox.value))
            }
            else -> {
                // These fields keep whatever error they already carried.
                attribute
            }
        }
    }

    /**
     * Only null or "" produce the error; whitespace-only text is accepted.
     */
    private fun getErrorMessage(value: String?, errorKey: String): String? {
        return if (value.isNullOrEmpty()) {
            localizationUseCase.localize(errorKey)
        } else {
            null
        }
    }

    /**
     * The empty case is checked first so that it gets its own message rather than the generic zip
     * format error.
     */
    private fun getZipCodeError(zipValue: String?): String? {
        return when {
            zipValue.isNullOrEmpty() -> {
                localize("insertion.contactData.formErrorZipCodeEmpty")
            }
            // toIntOrNull fails on letters, spaces or numbers beyond Int, and the fallback 0 turns
            // all of these into the range error.
            validateZip(zipValue.toIntOrNull() ?: 0).not() -> {
                localize("insertion.contactData.formErrorZipCode")
            }
            else -> {
                null
            }
        }
    }

    /**
     * Empty or null input gives the "empty" message; input that does not match the pattern after
     * removing dots and spaces gives the format message.
     */
    private fun getPhoneNumberError(phoneNumber: String?): String? {
        return when {
            phoneNumber.isNullOrEmpty() -> {
                localize("insertion.contactData.formErrorPhoneNumberEmpty")
            }
            validatePhoneNumber(phoneNumber).not() ->
                localize("insertion.contactData.formErrorPhoneNumber")
            else -> {
                null
            }
        }
    }

    /**
     * The PO box is optional: an empty value carries no error, and a filled one must be a whole
     * number from 1 to 99999.
     */
    private fun getPoBoxError(poBox: String?): String? {
        return when {
            // Returning null here means an unfilled PO box never blocks a save.
            poBox.isNullOrEmpty() -> {
                null
            }
            // For example, "12" passes, while "abc" becomes 0 and "0" stays 0, so both get the PO
            // box error.
            validatePoBox(poBox.toIntOrNull() ?: 0).not() -> {
                localize("insertion.contactData.formErrorPoBox")
            }
            else -> {
                null
            }
        }
    }

    /**
     * Dots and spaces are removed before matching, so grouped numbers are accepted. For example,
     * "+41 79 123 45 67" becomes "+41791234567" and matches as a plus sign followed by 11 digits.
     */
    private fun validatePhoneNumber(number: String?): Boolean {
        return when {
            number.isNullOrEmpty() -> false
            else -> {
                val pattern = Pattern.compile(REGEX_PHONE_NUMBER)
                // Hyphens are kept, because the pattern accepts one hyphen only after a 2- or
                // 3-digit group at the start.
                val temp = number.replace("([. ])".toRegex(), "")
                val matcher = pattern.matcher(temp)
                // find behaves like a full match here, because the pattern is anchored at both the
                // start and the end of the input.
                matcher.find()
            }
        }
    }

    /**
     * Bounds are inclusive: 1 and 99999 pass, while 0 and 100000 fail.
     */
    private fun validatePoBox(poBox: Int): Boolean = poBox in 1..99999

    /**
     * Same range as the PO box. Callers map unparsable text to 0, so it fails.
     */
    private fun validateZip(zip: Int): Boolean = zip in 1..99999

    companion object {
        /**
         * Allows an optional "+", optional leading zeros, an optional group of 2 or 3 digits
         * followed by a hyphen, then 5 to 30 digits and nothing else.
         */
        private const val REGEX_PHONE_NUMBER = "\\A(\\+)?(0+)?([1-9][0-9]{1,2}-)?([0-9]){5,30}\\Z"
        /**
         * The offset subtracted from a checkbox's adapter position before it is emitted on
         * openBillingContact. It also sets the lowest position that triggers navigation.
         */
        private const val BILLING_CONTACT_DELTA_POSITION = 2
    }
}

/**
 * File-private helper that is true only for a null receiver; it is used to test phone and country
 * values.
 */
private fun Any?.isNull() = this == null
