/*
 * Takes the signals gathered for a banner, logs its placement and app ids, and builds a banner
 * request from the configuration, size, signals and the holder's requester, which then runs or
 * waits on SDK initialization.
 */
package com.melnoto.sdk.banner

import com.melnoto.sdk.RTBBannerSize
import com.melnoto.sdk.request.BannerRequestBuilder
import io.refiner.BannerAdConfiguration
import io.refiner.BannerAdHolder
import io.refiner.SdkInitializer
import io.refiner.SdkLogger

internal class BannerSignalsCollector(
    private val adHolder: BannerAdHolder,
    private val config: BannerAdConfiguration,
    private val bannerSize: RTBBannerSize
) : (Map<String, Any>, List<String>) -> Unit {
    override fun invoke(signals: Map<String, Any>, errors: List<String>) {
        val logTagProvider = adHolder.logTagProvider
        // The message is formatted only when this level is loggable, so the string work is skipped
        // otherwise.
        if (SdkLogger.isLoggable(3)) {
            SdkLogger.log(
                3,
                SdkLogger.format(
                    logTagProvider,
                    "will load with placementId: ${config.placementId}, for appId: ${config.appId}"
                )
            )
        }

        val builder = BannerRequestBuilder(config, bannerSize, signals, adHolder.adRequester)
        // Runs the request now if the SDK is initialized, otherwise queues it
        synchronized(SdkInitializer) {
            // The flag check and the queuing share one lock, so code locking the same object
            // cannot change the state between the two steps.
            if (SdkInitializer.isInitialized) {
                builder.invoke()
            } else {
                SdkInitializer.pendingCallbacks.add(builder)
            }
        }
    }
}
