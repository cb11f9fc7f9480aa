/*
 * Receives the signals gathered for a fullscreen ad and builds a request from its configuration,
 * those signals and the ad's requester. The check and the queuing run under one lock on
 * SdkInitializer.
 */
package com.melnoto.sdk.signals

import com.melnoto.sdk.RTBFullscreenAd
import com.melnoto.sdk.request.BasicBannerRequestBuilder
import io.refiner.FullscreenAdConfiguration
import io.refiner.SdkInitializer

internal class SignalsCollector(
    private val ad: RTBFullscreenAd,
    private val config: FullscreenAdConfiguration
) : (Map<String, Any>, List<String>) -> Unit {
    override fun invoke(signals: Map<String, Any>, errors: List<String>) {
        val builder = BasicBannerRequestBuilder(config, signals, ad.getAdRequester())
        // Runs the request now if the SDK is initialized, otherwise queues it
        synchronized(SdkInitializer) {
            if (SdkInitializer.isInitialized) {
                builder.invoke()
            } else {
                SdkInitializer.pendingCallbacks.add(builder)
            }
        }
    }
}
