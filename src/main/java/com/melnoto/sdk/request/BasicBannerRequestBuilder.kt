/*
 * Follows the same flow as the sized banner builder, but sets no width or height. A BANNER
 * AdRequest filled from the source is converted with buildParams, overlaid with extraParams and
 * passed to onRequestReady.
 */
package com.melnoto.sdk.request

import com.melnoto.sdk.model.AdRequest
import com.melnoto.sdk.model.AdType
import io.refiner.BasicBannerCallback
import io.refiner.BasicBannerSource
import io.refiner.RequestParams

internal class BasicBannerRequestBuilder constructor(
    private val source: BasicBannerSource,
    private val extraParams: Map<String, Any>,
    private val callback: BasicBannerCallback
) : () -> Unit {
    override fun invoke() {
        val adRequest = AdRequest(AdType.BANNER, source.publisherId(), source.siteId())
        adRequest.bundleId = source.bundleId()
        adRequest.placementId = source.placementId()

        val params = RequestParams()
        params.values = adRequest.buildParams()

        // An extra key overwrites a generated key of the same name.
        if (!extraParams.isNullOrEmpty()) {
            params.values.putAll(extraParams)
        }

        callback.onRequestReady(params)
    }

}
