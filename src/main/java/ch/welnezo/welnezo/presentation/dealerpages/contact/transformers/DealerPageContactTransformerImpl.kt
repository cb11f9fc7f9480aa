/*
 * Builds the contact section UI model for a dealer page from a dealer and a contact record, either
 * of which may be null. transform calls one helper per section and puts the results into a single
 * DealerPageContactUiModel: localized titles, a multi-line contact text, a makes line, the website
 * with its scheme removed, phone contacts, a map geo URI and business hours. A missing input turns
 * each affected section into null or an empty list instead of failing. getAddress feeds both the
 * contact text and the map URI, so a change to its format affects both.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.transformers

import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerBusinessHour
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber
import ch.welnezo.core.entities.vehicle.PhoneType
import java.util.Locale
import javax.inject.Inject

class DealerPageContactTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : DealerPageContactTransformer {

    override fun transform(
        accountId: Int,
        dealer: DealerPage?,
        contact: DealerContact?
    ): DealerPageContactUiModel {
        val sectionTitle = localizationService.localize(SECTION_TITLE_KEY)
        val contactInfo = getContactInfo(dealer)
        val dealerMake = transformMake(dealer)
        val domain = dealer?.url
        val webSite = dealer?.url?.replace(REGEX, "")
        // A null contact or a null phoneNumbers list gives an empty list rather than null;
        // business hours below follow the same rule.
        val phoneContacts = contact?.phoneNumbers?.let { transformPhoneNumbers(accountId, it) }
            ?: ArrayList<PhoneContact>()
        val locationContact = transformLocation(accountId, dealer, contact)
        val businessHours = contact?.businessHours?.let { transformBusinessHours(it) }
            ?: ArrayList<DealerBusinessHour>()

        return DealerPageContactUiModel(
            accountId,
            sectionTitle,
            contactInfo,
            dealerMake,
            domain,
            webSite,
            phoneContacts,
            locationContact,
            businessHours
        )
    }

    /**
     * Produces one DealerBusinessHour per input entry, in input order. The localized section title
     * is attached only to the first entry.
     */
    private fun transformBusinessHours(businessHours: List<BusinessHour>): List<DealerBusinessHour> {
        var title: String? = localizationService.localize(BUSINESS_TITLE_KEY)
        val dealerBusinessHours = ArrayList<DealerBusinessHour>()
        businessHours.forEach {
            val businessDays = ArrayList<Pair<String, String?>>()
            it.days.forEach {
                val businessDayTitle = it.title
                // When both halves are present they are joined by a newline, so "08:00-12:00" and
                // "13:30-18:00" become "08:00-12:00\n13:30-18:00". A day with neither half is
                // dropped from the list entirely.
                when {
                    !it.morning.isNullOrEmpty() && !it.afternoon.isNullOrEmpty() -> {
                        val businessDayHour = String.Companion.format("%s\n%s", it.morning, it.afternoon)
                        businessDays.add(Pair(businessDayTitle, businessDayHour))
                    }
                    !it.morning.isNullOrEmpty() -> {
                        businessDays.add(Pair(businessDayTitle, it.morning))
                    }
                    !it.afternoon.isNullOrEmpty() -> {
                        businessDays.add(Pair(businessDayTitle, it.afternoon))
                    }
                }
            }
            // An entry is added even when none of its days survived, giving an empty day list.
            dealerBusinessHours.add(DealerBusinessHour(title, it.type, it.message, businessDays))
            title = null // only need it for first DealerBusinessHour
        }
        return dealerBusinessHours
    }

    private fun transformMake(dealer: DealerPage?): String? {
        // This returns null when the dealer or its makes are null. An empty makes list joins to
        // "", which the blank check also turns into null. For example, ["A", "B"] gives
        // "<localized label>: A, B".
        val makes = dealer?.makes?.joinToString(", ") ?: return null
        if (makes.isNotBlank()) {
            return localizationService.localize(DEALER_OFFICIAL_DEALERSHIP_KEY) + ": " + makes
        }
        return null
    }

    private fun transformPhoneNumbers(accountId: Int, phoneNumbers: List<PhoneNumber>)
            : List<PhoneContact> {
        val phoneContact = ArrayList<PhoneContact>()

        phoneNumbers.forEach {
            // Fax numbers are excluded by comparing against PhoneType.Fax.id, and all other
            // numbers keep their input order.
            if (it.phoneType != PhoneType.Fax.id) {
                phoneContact.add(
                    PhoneContact(
                        it.number, it.phoneType, accountId, it.description
                    )
                )
            }
        }

        return phoneContact
    }

    private fun transformLocation(
        accountId: Int,
        dealer: DealerPage?,
        contact: DealerContact?
    ): LocationContact? {

        // When both inputs are present, an exact location puts the coordinates in the query with
        // the address as a label. An inexact one uses the coordinates as the map position and the
        // address as the query. Contact alone gives a coordinate query, dealer alone gives an
        // address-only query, and neither gives null, so no location section is shown.
        val uri: String = when {
            dealer != null && contact != null -> {
                if (contact.isLocationExact) {
                    // Locale.US keeps a decimal point in %f, so 47.37 formats as "47.370000"
                    // instead of "47,370000" under a comma-decimal default locale. Uri.encode
                    // escapes the newlines and spaces that getAddress produces.
                    String.format(
                        Locale.US,
                        GEO_URI_FORMAT,
                        contact.latitude,
                        contact.longitude,
                        Uri.encode(getAddress(dealer))
                    )
                } else {
                    String.format(
                        Locale.US,
                        URI_FORMAT_ORIGINAL,
                        contact.latitude,
                        contact.longitude,
                        Uri.encode(getAddress(dealer))
                    )
                }
            }
            contact != null -> String.format(
                Locale.US, GEO_URI_FORMAT,
                contact.latitude, contact.longitude,
                if (dealer?.companyName != null) Uri.encode(dealer.companyName) else null
            )
            dealer != null -> String.format(
                Locale.US, ADDRESS_URI_FORMAT,
                Uri.encode(getAddress(dealer))
            )
            else -> null
        } ?: return null
        // Both localized titles are looked up only once a URI exists.
        val locationSectionTitle = localizationService.localize(LOCATION_SECTION_TITLE_KEY)
        val locationButtonTitle = localizationService.localize(LOCATION_BUTTON_TITLE_KEY)
        return LocationContact(uri, accountId, locationSectionTitle, locationButtonTitle)
    }

    /**
     * Returns null only for a null dealer. A dealer with no company name, extra info or address
     * yields an empty string. The parts present are joined with newlines in a fixed order: company
     * name, additional info, then address.
     */
    private fun getContactInfo(dealer: DealerPage?): String? {
        dealer ?: return null
        val contactInfo = StringBuilder()
        if (!TextUtils.isEmpty(dealer.companyName)) {
            if (contactInfo.isNotEmpty()) contactInfo.append("\n")
            contactInfo.append(dealer.companyName)
        }
        if (!TextUtils.isEmpty(dealer.additionalInfo)) {
            if (contactInfo.isNotEmpty()) contactInfo.append("\n")
            contactInfo.append(dealer.additionalInfo)
        }
        val address = getAddress(dealer)
        if (!TextUtils.isEmpty(address)) {
            if (contactInfo.isNotEmpty()) contactInfo.append("\n")
            contactInfo.append(address)
        }

        return contactInfo.toString()
    }

    /**
     * The address has at most two lines, the trimmed street and then "zip city". For example, zip
     * "8000" and city "Zurich" give "8000 Zurich". A missing zip with city "Bern" formats as "
     * Bern" and is trimmed to "Bern", and a zip with no city stays as the zip alone.
     */
    private fun getAddress(dealer: DealerPage?): String? {
        dealer ?: return null
        val address = StringBuilder()
        if (!TextUtils.isEmpty(dealer.street)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            // trim { it <= ' ' } strips spaces and control characters from both ends, not just
            // whitespace in general.
            address.append(dealer.street.orEmpty().trim { it <= ' ' })
        }
        var cityZipPart = dealer.zip.orEmpty()
        if (!TextUtils.isEmpty(dealer.city)) {
            cityZipPart = String.format("%s %s", cityZipPart, dealer.city).trim { it <= ' ' }
        }
        if (!TextUtils.isEmpty(cityZipPart)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            address.append(cityZipPart)
        }

        return address.toString()
    }

    companion object {
        private const val SECTION_TITLE_KEY = "dealer.page.sectiontitle.dealer"
        private const val LOCATION_SECTION_TITLE_KEY = "dealer.page.sectiontitle.map"
        private const val LOCATION_BUTTON_TITLE_KEY = "seller.map.buttontitle.map"
        private const val GEO_URI_FORMAT = "geo:0,0?q=%f,%f(%s)"
        private const val URI_FORMAT_ORIGINAL = "geo:%f,%f?q=%s"
        private const val ADDRESS_URI_FORMAT = "geo:0,0?q=%s"
        private const val DEALER_OFFICIAL_DEALERSHIP_KEY =
            "dealer.page.subtitle.officialdealership"
        private const val BUSINESS_TITLE_KEY = "contactcard.sectiontitle.officehours"
        /**
         * Compiled once and shared by every transform call.
         */
        private val REGEX = "\\A(http://|https://)".toRegex()
    }
}
