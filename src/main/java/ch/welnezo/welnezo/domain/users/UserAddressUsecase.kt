/*
 * Reads addresses and phone types in the current localization language and validates an address
 * before saving it. Each repository call passes currentIsoLanguage. updateAddress chains validate
 * before saveAddress, and validate gathers every problem into one bit mask instead of stopping at
 * the first.
 */
package ch.welnezo.welnezo.domain.users

import android.text.TextUtils

import ch.welnezo.welnezo.domain.users.exceptions.InvalidAddressException
import ch.welnezo.welnezo.domain.users.models.Address
import ch.welnezo.welnezo.domain.users.models.PhoneNumber
import ch.welnezo.welnezo.domain.users.models.PhoneType
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.regex.Pattern

import javax.inject.Inject

class UserAddressUsecase @Inject constructor(private val mUserRepository: UserRepository,private val mLocalizationService: ILocalizationService) {

    /**
     * Get a list of addresses
     */
    fun getAddresses(): Observable<MutableList<Address>> {
        return mUserRepository.getAddresses(mLocalizationService.currentIsoLanguage)
    }

    fun getPhoneTypes(): Observable<MutableList<PhoneType>> {
        return mUserRepository.getPhoneTypes(mLocalizationService.currentIsoLanguage)
    }

    /**
     * Emits null when no address has the given type; if several match, the first one is used.
     */
    fun getAddressByType(addressType: Int): Observable<Address?> {
        return mUserRepository.getAddresses(mLocalizationService.currentIsoLanguage)
                .map({ addresses: MutableList<Address> -> addresses.firstOrNull({ address: Address -> address.addressType == addressType }) })
    }

    fun updateAddress(address: Address): Observable<Address> {
        // saveAddress is called while the chain is built, but its Observable is subscribed only
        // after validate completes, so an invalid address is never saved.
        return validate(address)
                .andThen(mUserRepository.saveAddress(mLocalizationService.currentIsoLanguage, address))
    }

    fun validate(address: Address): Completable {
        // The map runs on subscription, and the exception thrown inside it becomes the
        // Completable's error.
        return Completable.fromSingle(
            Single.just(address).map { addressParam ->
                val invalidPhoneNumbers: MutableList<PhoneNumber> = ArrayList()
                val noPhoneType: MutableList<PhoneNumber> = ArrayList()
                // Bit flags are OR-ed together, e.g. zip 500 plus an empty city gives 0x1 | 0x40 =
                // 0x41.
                var errors = 0
                val validateZip = validateZip(addressParam.zip)
                // invalid zip
                if (!validateZip) errors = errors or 0x1
                // no street
                if (addressParam.street.isNullOrEmpty())
                    errors = errors or 0x20
                // no city
                if (addressParam.city.isNullOrEmpty())
                    errors = errors or 0x40
                // When gender is 3, only the company name is required; otherwise the first and
                // last names are required and the company name is ignored.
                if (addressParam.gender == 3) {
                    // no company name
                    if (addressParam.companyName.isNullOrEmpty())
                        errors = errors or 0x10
                } else {
                    // no first name
                    if (addressParam.firstname.isNullOrEmpty())
                        errors = errors or 0x80
                    // no last name
                    if (addressParam.lastname.isNullOrEmpty())
                        errors = errors or 0x100
                }
                if (addressParam.getPhoneNumbers().size == 0) {
                    // no phone number
                    errors = errors or 0x2
                } else {
                    val phoneNumbersSize = addressParam.getPhoneNumbers().size
                    var i = 0
                    // Every number is checked, so one number can set both 0x4 and 0x8 and appear
                    // in both lists.
                    while (i < phoneNumbersSize) {
                        val phoneNumber = addressParam.getPhoneNumbers()[i]
                        if (!validatePhoneNumber(phoneNumber.nr)) {
                            // invalid phone number
                            errors = errors or 0x4
                            invalidPhoneNumbers.add(phoneNumber)
                        }
                        if (phoneNumber.type == 0) {
                            // no phone type
                            errors = errors or 0x8
                            noPhoneType.add(phoneNumber)
                        }
                        i++
                    }
                }
                if (errors != 0) throw InvalidAddressException(errors, invalidPhoneNumbers, noPhoneType)
                addressParam
            }
        )
    }

    private fun validatePhoneNumber(number: String): Boolean {
        if (TextUtils.isEmpty(number)) {
            return false
        }
        val pattern = Pattern.compile(REGEX_PHONE_NUMBER)
        // Dots and spaces are stripped first, so "079 123.45.67" is tested as "0791234567" and
        // matches.
        val matcher = pattern.matcher(number.replace("(\\.| )".toRegex(), ""))
        // Because the pattern is anchored with \A and \Z, find behaves like a whole-string match.
        return matcher.find()
    }

    private fun validateZip(zip: Int): Boolean {
        // Only four-digit values 1000 to 9999 pass: 999 fails and 8000 passes.
        return zip > 999 && zip <= 9999
    }

    companion object {
        /**
         * The pattern allows an optional plus sign, optional leading zeros and an optional 2-3
         * digit prefix with a hyphen that starts with 1-9, then 5 to 30 digits.
         */
        private const val REGEX_PHONE_NUMBER = "\\A(\\+)?(0+)?([1-9][0-9]{1,2}-)?([0-9]){5,30}\\Z"
    }
}
