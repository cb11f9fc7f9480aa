/*
 * Holds the process-wide AdColony setup. It collects zone ids from downloaded ad ids, then
 * configures the SDK for a single app id with GDPR consent settings and every zone collected so
 * far. For a zone to reach AdColony, onNewAdIdDownloaded must run for its ad id before configure,
 * and parseKey decodes ids for both paths.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import android.util.Log
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.module.Logger

object AdColonyHelper {

    /**
     * Only grows, so each configure call passes every zone seen up to that point.
     */
    private val usedZoneIds: MutableSet<String> = HashSet()
    /**
     * Set by the first configure call; a later different app id is refused, while the same id
     * configures again.
     */
    private var appIdInUse: String? = null

    fun onNewAdIdDownloaded(adId: String) {
        val parts = parseKey(adId)
        if (parts == null) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(AdColonyHelper::class.java, "Wrong ad id for AdColony downloaded: $adId")
            }
            return
        }
        usedZoneIds.add(parts.zoneId)
    }

    fun configure(activity: Activity, appId: String): Boolean {
        if (appIdInUse != null && appIdInUse != appId) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(
                    AdColonyHelper::class.java,
                    "AdColony already initialized with different appId. Check your network key configuration."
                )
            }
            return false
        }
        appIdInUse = appId
        val options = AdColonyAppOptions()
            .setPrivacyFrameworkRequired("GDPR", ConsentHelper.isConsentRequired)
        // An IAB consent string takes priority; without one, the network-specific choice maps to
        // "0" when withheld or "1" when obtained, and with neither no consent string is set.
        val consentString = ConsentHelper.consentString
        if (consentString != null) {
            options.setPrivacyConsentString("GDPR", consentString)
        } else if (ConsentHelper.getConsentForNetwork(AdNetwork.ADCOLONY) == NonIABConsent.WITHHELD) {
            options.setPrivacyConsentString("GDPR", "0")
        } else if (ConsentHelper.getConsentForNetwork(AdNetwork.ADCOLONY) == NonIABConsent.OBTAINED) {
            options.setPrivacyConsentString("GDPR", "1")
        }
        // Configure with every zone id seen so far
        val zoneIds = usedZoneIds.toTypedArray<String>()
        AdColony.configure(activity, options, appId, *zoneIds)
        return true
    }

    fun parseKey(adId: String): ParsedKey? {
        val parts = adId.split(":").toTypedArray()
        // With three or more parts, "RewardedVideo:app1:zoneA" is rewarded with appId app1 and
        // zoneId zoneA; with exactly two parts, "app1:zoneA" is not rewarded; fewer parts give
        // null after a warning.
        when {
            parts.size > 2 -> return ParsedKey(
                isRewarded = parts[0] == "RewardedVideo",
                appId = parts[1],
                zoneId = parts[2]
            )
            parts.size > 1 -> return ParsedKey(isRewarded = false, appId = parts[0], zoneId = parts[1])
            else -> {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(this, "Not enough ad id parts for AdColony")
                }
            }
        }
        return null
    }

    data class ParsedKey(val isRewarded: Boolean, val appId: String, val zoneId: String)
}
