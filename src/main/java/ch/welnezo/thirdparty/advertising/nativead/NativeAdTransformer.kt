/*
 * Converts SDK NativeAdData into a NativeAd for a placement. It picks GoogleAd for the ADMOB and
 * DFP networks and DefaultAd for any other network, then fills the two lateinit fields.
 */
package ch.welnezo.thirdparty.advertising.nativead

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.ad.NativeAdData
import javax.inject.Inject

class NativeAdTransformer @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) {

    fun transformNativeAd(
        placement: AatKitPlacement,
        nativeAd: NativeAdData
    ): NativeAd = with(nativeAd) {
        // A missing title or description becomes an empty string, because NativeAd requires
        // non-null text.
        val title = title ?: ""
        val description = description ?: ""
        val result = when (network) {
            AdNetwork.ADMOB,
            AdNetwork.DFP -> NativeAd.GoogleAd(placement, title, description)
            else -> NativeAd.DefaultAd(placement, title, description, this.imageUrl)
        }
        // Sets both lateinit properties right after construction, so the view holders can read
        // sponsoredLabel without an uninitialized-property exception.
        result.apply {
            this.nativeAdData = nativeAd
            this.sponsoredLabel = localizationUseCase.localize("nativead.sponsored")
        }
    }
}
