/*
 * Decides from the IAB TCF values in the default shared preferences whether tracking is allowed
 * and whether geolocation may be collected. The constructor registers a preference listener and
 * computes hasConsent once. After that, hasConsent is recomputed only when the TC string or CMP
 * SDK id key changes, and both optional listeners are then called with the new states. The
 * geolocation answer is not cached: every call to getCanCollectGeoLocationData reads the
 * preferences again.
 */
package ch.brivetro.digital.tracking.helpers

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.preference.PreferenceManager

class ConsentChecker(private val context: Context) {
    private val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. Changes to
     * the purpose or vendor strings alone do not trigger a recompute.
     */
    private val preferenceChangedListener = OnSharedPreferenceChangeListener { _, key ->
        if (TC_STRING == key || KEY_CMP_SDK_ID == key) {
            checkHasConsent()
            // A listener set after construction only hears about later changes.
            if (this.onConsentChangedListener != null) {
                this.onConsentChangedListener!!.onConsentChanged(hasConsent)
            }
            if (this.onLocationTrackingAllowedListener != null) {
                this.onLocationTrackingAllowedListener!!.onStateChanged(getCanCollectGeoLocationData())
            }
        }
    }
    /**
     * Whether the stored TCF consent allows tracking.
     */
    var hasConsent: Boolean = true
        private set
    private var canCollectGeoLocationData = true
    /**
     * Each slot holds one listener, so setting it replaces the earlier one. OptInOutHelper assigns
     * this slot in its init.
     */
    var onConsentChangedListener: OnConsentChangedListener? = null
    var onLocationTrackingAllowedListener: OnLocationTrackingAllowedListener? = null

    init {
        preference.registerOnSharedPreferenceChangeListener(preferenceChangedListener)
        checkHasConsent()
    }

    /**
     * This returns true when no CMP id is stored (default -1) or no opt-ins string exists.
     * Otherwise the first character must be '1': "10" gives true, while "01" or "" gives false.
     */
    fun getCanCollectGeoLocationData(): Boolean {
        var allowed = true
        if (preference.getInt(KEY_CMP_SDK_ID, -1) != -1) {
            val option = preference.getString(KEY_SPECIAL_FEATURES_OPT_INS, null)
            if (option != null) {
                allowed = hasConsentForId(
                    option,
                    SPECIAL_FEATURE_1
                )
            }
        }
        return allowed
    }

    private fun checkHasConsent() {
        val hasCmpId = preference.getInt(KEY_CMP_SDK_ID, -1) != -1
        val hasTcString = preference.getString(TC_STRING, "")
        // && binds tighter than ||, so this means hasCmpId || (non-null && non-empty). If neither
        // holds, consent is assumed and the method falls through to hasConsent = true.
        if (hasCmpId || hasTcString != null && !hasTcString.isEmpty()) {
            val purposeConsents = preference.getString(PURPOSE_CONSENTS, null)
            val vendorConsents = preference.getString(VENDOR_CONSENTS, null)
            val vendorLegitimateInterests = preference.getString(
                KEY_VENDOR_LEGITIMATE_INTERESTS, null
            )
            val gdprApplies = preference.getInt(KEY_GDPR_APPLIES, 0) == 1
            val purposeOneIsLegitimateInterest = preference.getInt(
                KEY_PURPOSE_ONE_TREATMENT, 0
            ) == 1
            val publisherCountryCode = preference.getString(KEY_PUBLISHER_CC, null)
            // Vendor ids are 1-based positions, so a vendor consent string shorter than 828
            // characters fails the first vendor check unless the legitimate-interest string has a
            // '1' there. A null purposes string or a null vendor string counts as passing.
            if ((purposeConsents == null || hasConsentForId(purposeConsents, PURPOSE_1)) && (
                            vendorConsents == null
                            || hasConsentForId(vendorConsents, TX_VENDOR_ID)
                            || hasConsentForId(vendorLegitimateInterests, TX_VENDOR_ID))
                    && (
                            vendorConsents == null
                                    || hasConsentForId(vendorConsents, GOLDBACH_VENDOR_ID)
                                    || hasConsentForId(vendorLegitimateInterests, GOLDBACH_VENDOR_ID))) {
                // hasExplicitConsent only checks length. A non-empty purposes string therefore
                // passes both tests. Trace with purposes null: if gdprApplies is 1, the result is
                // false at 123; if it is 0, the result is true only when PurposeOneTreatment is 1
                // and the publisher country code is "CH".
                if (hasExplicitConsent(purposeConsents, PURPOSE_1) || !gdprApplies) {
                    if (hasExplicitConsent(purposeConsents, PURPOSE_1) || gdprApplies || purposeOneIsLegitimateInterest && "CH" == publisherCountryCode) {
                        hasConsent = true
                        return
                    }
                    hasConsent = false
                    return
                }
                hasConsent = false
                return
            }
            hasConsent = false
            return
        }
        hasConsent = true
    }

    /**
     * The character values are ignored, so "0" with id 1 still returns true.
     */
    private fun hasExplicitConsent(consents: String?, id: Int): Boolean {
        return consents != null && id in 1..consents.length
    }

    /**
     * Reads character id-1, so "10" gives true for id 1 and false for id 2. Null, empty, too short
     * or a non-positive id all give false.
     */
    private fun hasConsentForId(consents: String?, id: Int): Boolean {
        return if (consents == null) {
            false
        } else consents.isNotEmpty() && consents.length >= id
                && id > 0 && consents.toCharArray()[id - 1] == '1'
    }

    fun interface OnConsentChangedListener {
        fun onConsentChanged(hasConsent: Boolean)
    }

    fun interface OnLocationTrackingAllowedListener {
        fun onStateChanged(allowed: Boolean)
    }

    companion object {
        private const val PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
        private const val PURPOSE_1 = 1
        private const val TX_VENDOR_ID = 828
        private const val VENDOR_CONSENTS = "IABTCF_VendorConsents"
        private const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val KEY_PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment"
        private const val KEY_VENDOR_LEGITIMATE_INTERESTS = "IABTCF_VendorLegitimateInterests"
        private const val KEY_PUBLISHER_CC = "IABTCF_PublisherCC"
        private const val TC_STRING = "IABTCF_TCString"
        private const val KEY_CMP_SDK_ID = "IABTCF_CmpSdkID"
        private const val GOLDBACH_VENDOR_ID = 580
        private const val KEY_SPECIAL_FEATURES_OPT_INS = "IABTCF_SpecialFeaturesOptIns"
        private const val SPECIAL_FEATURE_1 = 1
    }
}
