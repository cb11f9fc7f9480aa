package ch.welnezo.thirdparty.advertising.bannerad

import android.view.ViewGroup
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import com.taltator.addapptr.BannerPlacementLayout

/** A loaded banner of one placement; adView is the view that the lists show. */
class BannerAd(val placement: AatKitPlacement, private val bannerView: BannerPlacementLayout) {
    val adView: ViewGroup get() = bannerView

    fun destroy() = bannerView.destroy()
}
