/*
 * Builds native request parameters. A NATIVE AdRequest filled with the source's publisher, site,
 * bundle and placement ids is converted by buildParams, wrapped in RequestParams and passed to the
 * callback.
 */
package com.melnoto.sdk.request

import com.melnoto.sdk.model.AdRequest
import com.melnoto.sdk.model.AdType
import io.refiner.NativeRequestCallback
import io.refiner.NativeSource
import io.refiner.RequestParams

internal class NativeRequestBuilder constructor(
    private val source: NativeSource,
    private val callback: NativeRequestCallback
) : () -> Unit {

    private val extraParams: Map<String, Any>? = null

    override fun invoke() {
        val adRequest = AdRequest(AdType.NATIVE, source.publisherId(), source.siteId())
        adRequest.bundleId = source.bundleId()
        adRequest.placementId = source.placementId()

        val params = RequestParams()
        params.values = adRequest.buildParams()

        // The merge runs only when extraParams is non-null and non-empty.
        if (!extraParams.isNullOrEmpty()) {
            params.values.putAll(extraParams)
        }

        callback.onRequestReady(params)
    }
}
