/*
 * Reports dealer page contact actions (phone call, map, email, website) to up to four tracking
 * backends, and each action goes to a different subset of them. A phone call goes to all four.
 * Opening the map goes to GTM and native tracking. Email goes to GTM only, and the website to
 * native tracking only. Native events are built from the URL templates in the companion object,
 * with the dealer's account id substituted where a method has one.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.services

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import javax.inject.Inject

class DealerPageContactTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val branchService: BranchService,
    private val facebookService: FacebookService
) : DealerPageContactTrackingService {

    /**
     * GTM receives the readable phone-type label, while native tracking receives the raw numeric
     * id under "phonetype". The Branch and Facebook events follow, and they carry no parameters.
     */
    override fun openPhoneCall(accountId: Int, phoneTypeId: Int) {
        val eventCategory = "app_Contact_KPI"
        val eventAction = "Contact_Phone_DealerPage"
        val gTagParams = HashMap<String, Any>()
        gTagParams["phoneTypeId"] = getPhoneTypeLabelOf(phoneTypeId)
        gtmService.pushEvent(eventCategory, eventAction, gTagParams)

        val params = HashMap<String, Any>()
        params["phonetype"] = phoneTypeId
        // Only the {dealeraccountid} token is replaced here, so every other brace token in the
        // template reaches pushEvent unchanged.
        nativeTrackingService.pushEvent(NATIVE_TRACKING_CONTACT_EVENT.replace("{dealeraccountid}", accountId.toString()), params)

        branchService.trackEvent(BranchService.Event.ContactPhone)

        facebookService.trackContractPhoneDealerPage()
    }

    override fun openMap(accountId: Int) {
        gtmService.pushEvent("app_Interaction_PI-DealerPage", "Open_Map_DealerPage")

        val params = HashMap<String, Any>()
        // The params map is always empty; it is passed only because this pushEvent overload takes
        // one.
        nativeTrackingService.pushEvent(NATIVE_TRACKING_TRACKOPENGOOGLEMAPS.replace("{dealeraccountid}", accountId.toString()), params)
    }

    override fun openEmail() {
        gtmService.pushEvent("app_Interaction_PI-DealerPage", "Open_Email_DealerPage")
    }

    override fun openWebsite() {
        nativeTrackingService.pushEvent(NATIVE_TRACKING_TRACKOPENEXTERNALWEBSITE)
    }

    /**
     * Ids 1 to 9 map to fixed labels, so for example 4 gives "fax". Any other id, including 0 or a
     * negative value, falls back to "business", the same label as 1.
     */
    private fun getPhoneTypeLabelOf(phoneTypeId: Int): String {
        return when (phoneTypeId) {
            1 -> "business"
            2 -> "private"
            3 -> "mobile"
            4 -> "fax"
            5 -> "telshowroom"
            6 -> "tel24h"
            7 -> "telnewcar"
            8 -> "telusedcar"
            9 -> "utilityvehicles"
            else -> "business"
        }
    }

    /**
     * Native tracking path templates in which brace-enclosed tokens are placeholders. Note that
     * the website template uses different token names from the other two.
     */
    companion object {
        private const val NATIVE_TRACKING_CONTACT_EVENT =
            "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3dContact&medium=phonenumber&phonetype={phoneType}"
        private const val NATIVE_TRACKING_TRACKOPENGOOGLEMAPS =
            "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=203.0.113.1&vt=10&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3dContact&dr=1&medium=dealermap"
        private const val NATIVE_TRACKING_TRACKOPENEXTERNALWEBSITE =
            "/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt=&dr=1&medium=dealerwebsite"
    }
}
