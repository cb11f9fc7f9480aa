/*
 * Builds a JSON ad request for one banner impression and posts it to an endpoint. The request is
 * filled from a colon-separated network key, keyword targeting, consent state and device data.
 * makeRequest splits the key and fills nested objects: imp, app, device, regs and, only when a
 * consent value exists, user. It then hands the body to PostRequest, whose success and failure
 * callbacks are forwarded unchanged to the caller's LoadListener. Consent is read from
 * ConsentHelper twice: first to decide whether the advertising ID and location go into device,
 * then to fill regs.ext.gdpr and user.ext.consent.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.config.AdConfig
import com.taltator.addapptr.internal.http.AdRequestParams
import com.taltator.addapptr.internal.http.PostRequest
import com.taltator.addapptr.internal.module.AdvertisingIdHelper
import com.taltator.addapptr.internal.module.LocationUtils
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.TargetingInformation
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object RubiconHelper {

    /**
     * Returns true once the body has been handed to PostRequest; the ad result arrives later
     * through listener. Returns false when the key is too short, in which case listener.onFailed
     * is also called right away. Returns false on a JSONException, which goes only to the log and
     * not to listener.
     */
    fun makeRequest(activity: Activity,
                    adId: String,
                    bannerSize: BannerSize?,
                    targetingInformation: TargetingInformation?,
                    adConfig: AdConfig,
                    listener: LoadListener): Boolean {
        // The endpoint itself contains a colon, so a key such as "scheme:rest:11:22:33:44" splits
        // into six parts. The endpoint is "scheme:rest", account 11, site 22, zone 33 and size 44.
        // Parts past the sixth are ignored, and a second colon in the endpoint, such as a port,
        // would shift every later field.
        val parts = adId.split(":".toRegex()).toTypedArray()
        if (parts.size < 6) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(RubiconHelper::class.java,
                        "not enough arguments for Rubicon config! Check your network key configuration.")
            }
            listener.onFailed("adId doesn't have the four required parts")
            return false
        }

        val endpoint = parts[0] + ":" + parts[1]
        val accountId = parts[2]
        val siteId = parts[3]
        val zoneId = parts[4]
        val sizeId = parts[5]
        val requestJson = JSONObject()
        val impression = JSONObject()
        val imps = JSONArray()
        val banner = JSONObject()
        val bannerExt = JSONObject()
        val rpFormat = JSONObject()
        val impExt = JSONObject()
        val impRp = JSONObject()
        val app = JSONObject()
        val publisherExt = JSONObject()
        val publisherRp = JSONObject()
        val publisherAccount = JSONObject()
        val siteExt = JSONObject()
        val siteRp = JSONObject()
        val device = JSONObject()
        val geo = JSONObject()
        val regs = JSONObject()
        val regsExt = JSONObject()
        try {
            banner.put("id", "1")
            when {
                // Banner320x53 is reported as 320x50, any other size uses its own width and
                // height, and a null size leaves w and h out of the banner object.
                bannerSize === BannerSize.Banner320x53 -> {
                    banner.put("w", 320)
                    banner.put("h", 50)
                }
                bannerSize != null -> {
                    banner.put("w", bannerSize.width)
                    banner.put("h", bannerSize.height)
                }
            }
            banner.put("api", 5)
            rpFormat.put("size_id", sizeId)
            rpFormat.put("mime", "text/html")
            bannerExt.put("rp", rpFormat)
            banner.put("ext", bannerExt)
            impression.put("banner", banner)
            impression.put("id", "1")
            impRp.put("zone_id", zoneId)
            val target: JSONObject?

            if (targetingInformation != null) {
                target = JSONObject()
                // Keywords are copied only when targetingInformation is present; impRp.target is
                // set only when the map is non-null, so an empty map yields an empty target
                // object.
                when (val tmp = targetingInformation.keywordTargetingMap) {
                    null -> { }
                    else -> tmp.map { target.put(it.key, it.value) }
                }
                when (targetingInformation.keywordTargetingMap) {
                    null -> { /* nop */ }
                    else -> impRp.put("target", target)
                }
            }

            impExt.put("rp", impRp)
            impression.put("ext", impExt)
            imps.put(impression)
            val applicationContext: Context = activity.applicationContext

            app.put("name", getApplicationName(applicationContext))
            app.put("bundle", activity.applicationContext.packageName)
            publisherAccount.put("account_id", accountId)
            publisherRp.put("rp", publisherAccount)
            publisherExt.put("ext", publisherRp)
            app.put("publisher", publisherExt)
            siteRp.put("site_id", siteId)
            siteExt.put("rp", siteRp)
            app.put("ext", siteExt)
            // The limit-ad-tracking setting drives both dnt and lmt, so the two fields always
            // carry the same "1" or "0".
            val dntValue = if (AdvertisingIdHelper.isLimitAdTrackingEnabled()) "1" else "0"
            device.put("dnt", dntValue)
            device.put("lmt", dntValue)

            val shouldPassAdvertisingId: Boolean
            var location: Location? = null

            // The advertising ID is passed whenever consent is not required. When consent is
            // required and an IAB consent string exists, ConsentHelper.addApptrHasConsentForAdId
            // decides. Otherwise the per-network consent for RUBICON must be OBTAINED.
            if (ConsentHelper.isConsentRequired()) {
                if (ConsentHelper.consentString != null) {
                    shouldPassAdvertisingId = ConsentHelper.addApptrHasConsentForAdId()
                } else {
                    shouldPassAdvertisingId = ConsentHelper.getConsentForNetwork(AdNetwork.RUBICON) == NonIABConsent.OBTAINED
                }
            } else {
                shouldPassAdvertisingId = true
            }

            // Without consent only the zero UUID is sent and no location
            device.put("ifa",
                    when {
                        // Location is read only in this branch, so it stays null, and geo is never
                        // added, whenever the advertising ID is withheld.
                        shouldPassAdvertisingId -> AdvertisingIdHelper.advertisingIdString.also { location = LocationUtils.location }
                        else -> AdvertisingIdHelper.zeroUuid
                    })

            device.put("ua", System.getProperty("http.agent"))
            device.put("ip", AdRequestParams.getIP())

            // Latitude and longitude are sent as strings, and the whole geo object is left out
            // when no location is known.
            if (location != null) {
                geo.put("lat", location!!.latitude.toString())
                geo.put("lon", location!!.longitude.toString())
                geo.put("type", "GPS")
                device.put("geo", geo)
            }

            device.put("os", "Android")

            var user: JSONObject? = null
            // The consent string takes precedence. Without one, "opt-out" is sent only when
            // consent for adConfig.network is WITHHELD. In every other case user stays null and is
            // omitted.
            if (ConsentHelper.isConsentRequired()) {
                regsExt.put("gdpr", "1")
                val consent = when {
                    ConsentHelper.consentString != null -> ConsentHelper.consentString
                    ConsentHelper.getConsentForNetwork(adConfig.network) == NonIABConsent.WITHHELD -> "opt-out"
                    else -> null
                }

                if (consent != null) {
                    user = JSONObject()
                    val userExt = JSONObject()
                    userExt.put("consent", consent)
                    user.put("ext", userExt)
                }
            } else {
                regsExt.put("gdpr", "0")
            }
            regs.put("ext", regsExt)
            // A fresh random UUID identifies each request.
            requestJson.put("id", UUID.randomUUID())
            requestJson.put("imp", imps)
            requestJson.put("app", app)
            requestJson.put("device", device)
            requestJson.put("regs", regs)
            when (user) {
                null -> { /* nop */ }
                else -> requestJson.put("user", user)
            }
        } catch (e: JSONException) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(RubiconHelper::class.java, "Error preparing JSON for Rubicon request.", e)
            }
            return false
        }
        val body = requestJson.toString()
        val requestListener: PostRequest.RequestListener = object : PostRequest.RequestListener {
            override fun onSuccess(response: String) {
                listener.onSucceeded(response)
            }

            override fun onFailure(reason: String) {
                listener.onFailed(reason)
            }
        }
        // The returned true reflects only that this call was reached; success or failure is
        // reported later through requestListener.
        PostRequest(endpoint, body, requestListener, "RUBICON_USERNAME", "RUBICON_PASSWORD")
        return true
    }

    /**
     * A labelRes of 0 means the label is not a string resource, so the non-localized label is used
     * instead of a resource lookup.
     */
    private fun getApplicationName(context: Context): String {

        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes

        return when (stringId) {
            0 -> applicationInfo.nonLocalizedLabel.toString()
            else -> context.getString(stringId)
        }
    }

    /**
     * Receives the outcome relayed from PostRequest; onFailed is also called directly by
     * makeRequest when the network key has fewer than six parts.
     */
    interface LoadListener {
        /**
         * Called when rubicon ad was successfully loaded.
         *
         * @param response String containing ad payload
         */
        fun onSucceeded(response: String)

        /**
         * Called when rubicon ad load failed.
         *
         * @param reason String with reason of load failure
         */
        fun onFailed(reason: String)
    }
}
