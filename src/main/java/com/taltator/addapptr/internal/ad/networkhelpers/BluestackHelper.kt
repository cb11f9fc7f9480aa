/*
 * Shares Bluestack SDK state across ads. It initializes the SDK for a single app id, builds
 * MNGPreference request settings from location, consent and targeting data, and tracks claimed
 * placement ids so that one cannot be added twice. All four methods are synchronized on the
 * object, so calls from different ads do not interleave over the app id or the placement list.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.module.LocationUtils
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.TargetingInformation
import com.mngads.MNGAdsFactory
import com.mngads.util.MNGPreference

object BluestackHelper {
    private var appIdInUse: String? = null

    private val placementsIdInUse = mutableListOf<String>()

    /**
     * The first app id wins, and a call with another id returns false without touching the SDK.
     * The SDK is initialized only when it reports that it is not yet initialized.
     */
    @Synchronized
    fun initialize(context: Context, appId: String): Boolean {
        if (appIdInUse != null && appIdInUse != appId) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(
                    BluestackHelper::class.java,
                    "Bluestack already initialized with different appId. Check your network key configuration."
                )
            }
            return false
        }
        appIdInUse = appId
        if (!MNGAdsFactory.isInitialized()) {
            MNGAdsFactory.initialize(context, appId)
        }
        return true
    }

    /**
     * Location is left out when consent is required, the consent string is not version 2 and
     * consent for Bluestack is withheld.
     */
    @Synchronized
    fun createMngPreference(
        activity: Activity,
        targetingInformation: TargetingInformation?
    ): MNGPreference? =
        (if (ConsentHelper.isConsentRequired &&
            ConsentHelper.getConsentStringVersion() != ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2 &&
            ConsentHelper.getConsentForNetwork(AdNetwork.BLUESTACK) === NonIABConsent.WITHHELD
        ) null else LocationUtils.getLocation())
            ?.let {
                // Reached only when a location is available; the preference gets the location plus
                // any targeting. Without a location, the branch after the elvis builds a
                // preference with targeting only, and with no targeting either the result is null.
                MNGPreference()
                    .apply {
                        setLocation(
                            it,
                            1,
                            activity
                        )
                        targetingInformation?.let { targetingInfo ->
                            targetingInformation.keywordTargetingMap?.let { map ->
                                map.values.forEach {
                                    // Each key is paired with each of its values and joined with
                                    // ";", so {"sport": ["ski", "golf"]} yields
                                    // "sport=ski;sport=golf".
                                    val strings = mutableListOf<String>()
                                    targetingInformation.keywordTargetingMap?.forEach { (key, values) ->
                                        values.forEach { value ->
                                            strings.add("$key=$value")
                                        }
                                    }
                                    setKeyword(TextUtils.join(";", strings))
                                }
                            }
                            targetingInfo.contentTargetingUrl?.let {
                                setContentUrl(it)
                            }
                        }
                    }
            } ?: targetingInformation?.let { targetingInfo ->
            MNGPreference()
                .apply {
                    targetingInfo.keywordTargetingMap?.let { map ->
                        map.values.forEach {
                            val strings = mutableListOf<String>()
                            targetingInfo.keywordTargetingMap?.forEach { (key, values) ->
                                values.forEach { value ->
                                    strings.add("$key=$value")
                                }
                            }
                            setKeyword(TextUtils.join(";", strings))
                        }
                    }
                    targetingInfo.contentTargetingUrl?.let {
                        setContentUrl(it)
                    }
                }
        }

    /**
     * Returns false and leaves the list unchanged when the id is already claimed, so the list
     * never holds duplicates.
     */
    @Synchronized
    fun addPlacementIdInUse(placementId: String): Boolean {
        if (placementsIdInUse.contains(placementId)) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackHelper::class.java, "Bluestack already used the same placementId.")
            }
            return false
        }
        placementsIdInUse.add(placementId)
        return true
    }

    /**
     * Removing an id that was never claimed has no effect.
     */
    @Synchronized
    fun removePlacementIdInUse(placementId: String) {
        placementsIdInUse.remove(placementId)
    }
}
