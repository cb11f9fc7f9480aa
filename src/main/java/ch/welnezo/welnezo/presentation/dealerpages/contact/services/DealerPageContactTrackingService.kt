/*
 * Tracking events of the dealer contact tab: a phone call by phone type, the map, email, and the
 * website.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.services

interface DealerPageContactTrackingService {
    fun openPhoneCall(accountId: Int, phoneTypeId: Int)
    fun openMap(accountId: Int)
    fun openEmail()
    fun openWebsite()
}
