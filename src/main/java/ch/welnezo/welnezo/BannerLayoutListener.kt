/*
 * Measures a loaded banner once. On the first layout pass of the banner's view it stores and
 * reports the view's pixel height through the activity, then takes the view out of the hidden
 * measuring container and unregisters itself.
 */
package ch.welnezo.welnezo

import android.view.View
import io.refiner.BannerAd
import io.refiner.Logger

class BannerLayoutListener(
    private val bannerAd: BannerAd,
    private val activity: MainActivity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
        val height = v.height
        Logger.instance.debug("calculateBannerAdHeight - onLayoutChange - placement: ${bannerAd.placement.name}, height = $height")

        // Written to the activity's live height map so a later getPlacementNativeView call can
        // resend it.
        activity.getPlacementHeights()[bannerAd.placement] = height
        activity.reportAdHeight(bannerAd.placement, height)
        activity.getVirtualAdContainer().removeView(bannerAd.view)
        bannerAd.view.removeOnLayoutChangeListener(this)
    }
}
