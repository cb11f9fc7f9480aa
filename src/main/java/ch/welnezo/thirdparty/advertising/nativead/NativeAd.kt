/*
 * Models a native ad in two shapes. GoogleAd is for rows rendered through the Google SDK
 * container, and DefaultAd also carries an optional image URL for the generic layout.
 */
package ch.welnezo.thirdparty.advertising.nativead

import ch.welnezo.thirdparty.advertising.AatKitPlacement
import com.taltator.addapptr.ad.NativeAdData

sealed class NativeAd {
    abstract val placement: AatKitPlacement
    abstract val adTitle: String
    abstract val adDescription: String
    /**
     * These are declared in the body, so equals, hashCode and copy leave them out. They must be
     * set before they are read.
     */
    lateinit var sponsoredLabel: String
    lateinit var nativeAdData: NativeAdData

    data class GoogleAd(
        override val placement: AatKitPlacement,
        override val adTitle: String,
        override val adDescription: String
    ) : NativeAd()

    data class DefaultAd(
        override val placement: AatKitPlacement,
        override val adTitle: String,
        override val adDescription: String,
        val adImageUrl: String?
    ) : NativeAd()
}
