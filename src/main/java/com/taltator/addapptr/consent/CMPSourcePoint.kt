/*
 * Bridges a SourcePoint GDPR consent library to the CMPImplementation contract, turning library
 * callbacks into CMPDelegate calls. Construction builds the config and, when the library classes
 * are present, loads a message; results arrive through LocalClient. The tryingToShowCMP flag, set
 * by editConsent and showIfNeeded and cleared when the UI finishes, decides whether a ready UI is
 * shown at once and whether an error counts as a show or a load failure. Per-network consent is
 * read from a cached list of provider ids, parsed from shared preferences at start-up and again
 * whenever consent becomes ready.
 */
package com.taltator.addapptr.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.ManagedConsent.ManagedConsentState
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.CMPImplementation
import com.taltator.addapptr.internal.module.Logger
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import org.json.JSONObject

internal class CMPSourcePoint(activity: Activity, accountId: Int, propertyId: Int, propertyName: String, private val pmId: String) : CMPImplementation() {

    companion object {
        /**
         * Preferences key holding the additional-consent string that the provider ids are parsed
         * from.
         */
        private const val MORE_PARTNERS_STRING_KEY = "IABTCF_AddtlConsent"
    }

    /**
     * Requests only the GDPR campaign, with messages in English.
     */
    private val cmpConfig : SpConfig = config {
        setAccountId(accountId)
        setPropertyId(propertyId)
        setPropertyName(propertyName)
        setMessLanguage(MessageLanguage.ENGLISH)
        + CampaignType.GDPR
    }

    private val spConsentLib : SpConsentLib by spConsentLibLazy {
        setActivity(activity)
        setSpClient(LocalClient())
        setSpConfig(cmpConfig)
    }

    private var cmpUI : View? = null
    /**
     * True while a UI display was requested; routes onUIReady and onError to the show path instead
     * of the load path.
     */
    private var tryingToShowCMP = false
    private var delegate : CMPDelegate? = null
    /**
     * Provider ids as strings; null until preferences yield a value, which makes every lookup
     * WITHHELD.
     */
    private var enabledAdditionalPartners: List<String>? = null

    /**
     * Nothing is loaded if any of the three library classes is missing.
     */
    init {
        if (checkRequiredClasses("com.sourcepoint.cmplibrary.SpClient",
                        "com.sourcepoint.cmplibrary.NativeMessageController",
                        "com.sourcepoint.cmplibrary.model.exposed.SpConfig")) {
            onSuccessfulInitialization()
            // Fills the partner cache before the first message, so lookups can work even if no
            // consent callback follows.
            updateMorePartnersData(activity)
            spConsentLib.loadMessage()
        }
    }

    inner class LocalClient : SpClient {

        override fun onUIReady(view: View) {
            // Cached so that a later showIfNeeded can display this view.
            cmpUI = view
            if (tryingToShowCMP) {
                spConsentLib.showView(view)
            } else {
                delegate?.CMPNeedsUI()
            }
        }

        override fun onError(error: Throwable) {
            // The same error is reported as a show failure or a load failure depending on whether
            // a display was requested.
            tryingToShowCMP.let {
                if (it) {
                    delegate?.onCMPFailedToShow(error.toString())
                } else {
                    delegate?.onCMPFailedToLoad(error.toString())
                }
            }
        }

        override fun onUIFinished(view: View) {
            // Clearing the flag makes the next onUIReady ask the delegate through CMPNeedsUI
            // instead of showing the view itself.
            tryingToShowCMP = false
            spConsentLib.removeView(view)
        }

        override fun onConsentReady(consent: SPConsents) {
            // Re-reads preferences so getConsentForNetwork reflects the new choices; skipped when
            // no ad controller is available.
            AATKit.getAdController()?.application?.let {
                updateMorePartnersData(it)
            }

            val nullableGrants = consent.gdpr?.consent?.grants
            if (nullableGrants != null) {
                // filtering ids for which the user gave consent
                val yesVendors = nullableGrants
                        .filter { it.value.granted }

                // filtering ids for which the user didn't give consent
                val noVendors = nullableGrants
                        .filter { !it.value.granted }

                // both filled means partial consent (CUSTOM); if both are empty the state is unknown
                val state = when {
                    // Example: grants {a: granted, b: denied} give CUSTOM, {a: granted} gives
                    // OBTAINED, and an empty map gives UNKNOWN.
                    yesVendors.isNotEmpty() && noVendors.isNotEmpty() -> ManagedConsentState.CUSTOM
                    yesVendors.isNotEmpty() -> ManagedConsentState.OBTAINED
                    noVendors.isNotEmpty() -> ManagedConsentState.WITHHELD
                    else -> ManagedConsentState.UNKNOWN
                }
                delegate?.onConsentUpdated(state)
            } else {
                delegate?.onConsentUpdated(ManagedConsentState.UNKNOWN)
            }
        }

        override fun onMessageReady(message: JSONObject) {
            // Nothing to do
        }

        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            // Called on every user action; the action is passed back unchanged.
            delegate?.didShowCMP()
            return consentAction
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            // Nothing to do
        }

        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {
            // Nothing to do
        }

        override fun onNoIntentActivitiesFound(url: String) {
            // Nothing to do
        }
    }

    override fun setDelegate(delegate: CMPDelegate) {
        this.delegate = delegate
    }

    override fun editConsent(activity: Activity) {
        // Set before loading so the privacy manager view is shown as soon as onUIReady delivers
        // it.
        tryingToShowCMP = true
        spConsentLib.loadPrivacyManager(pmId, PMTab.DEFAULT, CampaignType.GDPR)
    }

    override fun showIfNeeded(activity: Activity) {
        // Does nothing until onUIReady has cached a view.
        cmpUI?.let {
            tryingToShowCMP = true
            spConsentLib.showView(it)
        }
    }

    override fun reload(activity: Activity) {
        // Nothing to do
    }

    override fun getConsentForNetwork(network: AdNetwork): NonIABConsent {
        return when (network) {
            // Each mapped network is checked by one fixed provider id against the enabled-partner
            // list.
            AdNetwork.APPLOVIN, AdNetwork.APPLOVINMAX -> readConsentForProviderId(1301)
            AdNetwork.FACEBOOK -> readConsentForProviderId(89)
            AdNetwork.PUBNATIVE -> readConsentForProviderId(2977)
            AdNetwork.IRONSOURCENEW -> readConsentForProviderId(2878)
            AdNetwork.UNITY -> readConsentForProviderId(3234)
            AdNetwork.VUNGLE2 -> readConsentForProviderId(2707)
            AdNetwork.KIDOZ -> readConsentForProviderId(3183)
            else -> {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(Log.WARN, Logger.formatMessage(this, "No mapping for network $network available, treating consent as withheld"))
                }
                // Unmapped networks are always treated as withheld.
                NonIABConsent.WITHHELD
            }
        }
    }

    private fun readConsentForProviderId(providerId: Int): NonIABConsent {
        return enabledAdditionalPartners?.let {
            // Matching compares exact strings, so 1301 matches only the entry "1301".
            if (it.contains(providerId.toString())) {
                NonIABConsent.OBTAINED
            } else {
                NonIABConsent.WITHHELD
            }
        } ?: run {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(Log.WARN, Logger.formatMessage(this, "Enabled additional partners list is not available"))
            }
            NonIABConsent.WITHHELD
        }
    }

    private fun updateMorePartnersData(context: Context) {
        // Reads the app's default shared preferences file, named after the package.
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        //  the stored string looks like this: 1~493.21.44.98.108, where 1 is a version and the rest are provider ids
        val morePartnersAdAppraiserReadableString = prefs.getString(MORE_PARTNERS_STRING_KEY, null)
        // Reset first so a removed key clears stale ids instead of keeping them.
        enabledAdditionalPartners = null

        //  the version prefix is dropped without checking its value
        if (morePartnersAdAppraiserReadableString != null) {
            // The greedy regex drops everything through the last "~". Example: "1~493.21" gives
            // ["493", "21"], and "1~" gives [""], which matches no id.
            enabledAdditionalPartners = morePartnersAdAppraiserReadableString.replaceFirst(".*~".toRegex(), "").split("\\.".toRegex())
        } else if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(Log.VERBOSE, Logger.formatMessage(this, "No more partners string found"))
        }
    }
}
