/*
 * Holds what the contact header shows for one dealer account, plus its phone, location and
 * business-hour entries.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

data class DealerPageContactUiModel(
    val accountId: Int,
    val sectionHeader: String,
    val contactInfo: String?,
    val makes: String?,
    val website: String?,
    val websiteText: String?,
    val phoneNumbers: List<PhoneContact>,
    val location: LocationContact? = null,
    val businessHours: List<DealerBusinessHour> = ArrayList()
) {
    /**
     * False when website is null, empty or whitespace only; the header uses this to decide whether
     * to show the website button.
     */
    fun hasWebsite() = !website.isNullOrBlank()
}
