/*
 * Turns a position and an optional map of ad properties into an ad view: the ad_id entry and a
 * boolean resource pick an AatKitPlacement, whose ad type chooses between two view classes, each
 * given the listener's container-changed and container-removed callbacks.
 */
package ch.welnezo.welnezo.ad

import android.content.Context
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.ad.aatkit.AatKitPlacement
import ch.welnezo.welnezo.ad.aatkit.AdType
import io.refiner.ad3
import io.refiner.ew4
import io.refiner.ji3
import io.refiner.ps3
import io.refiner.qs3
import io.refiner.r85
import io.refiner.vz4
import io.refiner.x93

class AdViewFactory(val onAdViewChangedListener: ji3) : qs3(ew4.a_4) {

    override fun create(context: Context, position: Int, data: Any?
    ): ps3 {
        // Null data falls back to an empty map, so every lookup below yields null instead of
        // failing.
        val map = data as Map<*, *>? ?: emptyMap<String, Any>()

        // A missing ad_id becomes the text "null", since toString on a null value returns that, so
        // fromAdId receives that string rather than null.
        val adIdProperties = map["ad_id"].toString()

        val isAatKitCountry = context.resources.getBoolean(R.bool.is_as24)

        val placement = AatKitPlacement.fromAdId(adIdProperties, isAatKitCountry)
        r85.a.a("AdViewFactory - create ad with placement=$placement")

        return when(placement.adType) {
            AdType.MultipleSizeBanner -> x93(context,
                position,
                placement,
                onAdViewChangedListener::onContainerChanged,
                onAdViewChangedListener::onContainerRemoved)
            AdType.Native -> {
                // A non-blank sponsored label is stored app-wide before the native ad view is built
                map["native_ad_sponsored_label"]?.toString()
                    ?.takeIf { !vz4.A(it) }?.also {
                        (context.applicationContext as App).adConfig()
                            .setSponsoredLabel(it)
                    }
                ad3(context,
                    position,
                    placement,
                    onAdViewChangedListener::onContainerChanged,
                    onAdViewChangedListener::onContainerRemoved)
            }
        }
    }
}
