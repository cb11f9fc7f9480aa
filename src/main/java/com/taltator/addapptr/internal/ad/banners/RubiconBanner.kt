/*
 * Loads a Rubicon banner by handing the request to RubiconHelper and parsing its JSON bid
 * response. The first bid of the first seat supplies the markup, which the MRAID base class
 * renders, and the price, which getPrice returns.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity

import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.internal.ad.networkhelpers.RubiconHelper

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

internal class RubiconBanner : MraidBannerAd() {

    /**
     * Stays 0.0 until a response is parsed, then holds the most recently parsed price.
     */
    private var price = 0.0

    override fun getPrice(): Double = price

    override fun loadInternal(activity: Activity, adId: String, size: BannerSize): Boolean {
        // The return value comes straight from the helper; success or failure arrives later
        // through the listener.
        return RubiconHelper.makeRequest(activity, adId, size, targetingInformation, getConfig(), createListener())
    }

    private fun createListener(): RubiconHelper.LoadListener {
        return object : RubiconHelper.LoadListener {
            override fun onSucceeded(response: String) {
                val tokener = JSONTokener(response)
                try {
                    val jsonObject = JSONObject(tokener)
                    // Only the first seat and its first bid are read; a missing key or an empty
                    // array throws JSONException, which fails the load.
                    val seatbid = jsonObject.getJSONArray("seatbid")
                    val bid = seatbid.getJSONObject(0)
                    val adsArray = bid.getJSONArray("bid")
                    val ads = adsArray.getJSONObject(0)
                    val adm = ads.getString("adm")
                    price = ads.getDouble("price")

                    // Rendering is posted to the activity's UI thread, where Android views must be
                    // created.
                    activity!!.runOnUiThread { prepareBannerView(adm, null) }
                } catch (e: JSONException) {
                    notifyListenerThatAdFailedToLoad("Failed to parse Rubicon JSON: " + e.message)
                }
            }

            override fun onFailed(reason: String) {
                notifyListenerThatAdFailedToLoad(reason)
            }
        }
    }

}
