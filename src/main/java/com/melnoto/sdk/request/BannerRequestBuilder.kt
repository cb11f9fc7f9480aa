/*
 * When invoked, builds banner request parameters and hands them to the callback. A BANNER
 * AdRequest is filled with the source's ids and the requested width and height, turned into a map
 * by buildParams, and wrapped in RequestParams.
 */
package com.melnoto.sdk.request

import com.melnoto.sdk.RTBBannerSize
import com.melnoto.sdk.model.AdRequest
import com.melnoto.sdk.model.AdType
import io.refiner.BannerRequestCallback
import io.refiner.BannerSource
import io.refiner.RequestParams

internal class BannerRequestBuilder constructor(
    private val source: BannerSource,
    private val size: RTBBannerSize,
    private val extraParams: Map<String, Any>?,
    private val callback: BannerRequestCallback
) : () -> Unit {
    override fun invoke() {
        val adRequest = AdRequest(AdType.BANNER, source.publisherId(), source.siteId())
        adRequest.bundleId = source.bundleId()
        adRequest.placementId = source.placementId()
        adRequest.width = size.width
        adRequest.height = size.height

        val params = RequestParams()
        params.values = adRequest.buildParams()

        // Extras are merged after buildParams, so a key present in both maps ends up with the
        // extraParams value; null or empty extras are skipped.
        if (!extraParams.isNullOrEmpty()) {
            params.values.putAll(extraParams)
        }

        callback.onRequestReady(params)
    }
}
