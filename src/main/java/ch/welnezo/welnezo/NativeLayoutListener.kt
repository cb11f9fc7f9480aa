/*
 * Measures a native ad's hidden copy once. On the first layout pass it stores and reports the
 * view's pixel height through the activity, removes the given view from the hidden measuring
 * container and unregisters itself, so later layouts change nothing.
 */
package ch.welnezo.welnezo

import android.view.View
import ch.welnezo.welnezo.ad.aatkit.AatKitPlacement
import io.refiner.Logger

class NativeLayoutListener(
    private val placement: AatKitPlacement,
    private val activity: MainActivity,
    private val view: View,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
        val height = v.height
        Logger.instance.debug("calculateNativeAdHeight - onLayoutChange - placement: ${placement.name} - height = ${height}")

        activity.getPlacementHeights()[placement] = height
        activity.reportAdHeight(placement, height)
        // Removes the view passed in when the listener was built, which is the measuring copy, not
        // a view in a real container.
        activity.getVirtualAdContainer().removeView(view)
        view.removeOnLayoutChangeListener(this)
    }
}
