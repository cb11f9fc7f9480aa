package ch.welnezo.vehicledetailfeature.ui.gallery

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Moves the page's view with the given id slower than the page, by the speed factor. */
class ParallaxTransformer(private val viewId: Int) : ViewPager.PageTransformer {
    private var speed = 0.2f

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    override fun transformPage(page: View, position: Float) {
        page.findViewById<View>(viewId)?.let { it.translationX = -position * page.width * speed }
    }
}
