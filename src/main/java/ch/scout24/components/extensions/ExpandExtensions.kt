/*
 * Extension functions that animate a view open or closed by changing its layout height frame by
 * frame, and that rotate an arrow view to match the open state.
 */
package ch.scout24.components.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout

/**
 * Toggle arrow.
 *
 * @param isOpen the is open
 * @param isAnimated the animation is visible/invisible
 */
fun View.toggleArrow(isOpen: Boolean, isAnimated: Boolean = true) {
    // Open points the arrow at 180 degrees and closed at 0, over 200 ms when animated.
    if (isOpen) {
        if (isAnimated) {
            this.animate()
                .setDuration(200)
                .rotation(180f)
        } else {
            this.rotation = 180f
        }
    } else {
        if (isAnimated) {
            this.animate()
                .setDuration(200)
                .rotation(0f)
        } else {
            this.rotation = 0f
        }
    }
}

/**
 * Expand.
 *
 * @param duration the duration
 * @param contentViewHeight the height of view
 * @param animate the animation visible/invisible
 */
fun View.expand(duration: Long? = null, contentViewHeight: Int, animate: Boolean = true) {
    measure(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    if (animate) {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Height grows linearly to contentViewHeight and switches to WRAP_CONTENT on the
                // last frame, so later content changes still resize the view.
                layoutParams.height =
                    if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (contentViewHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }
        // Expansion speed of 1dp/ms
        animation.duration = duration
            ?: (contentViewHeight / context.resources.displayMetrics.density).toLong()
        // Height is zeroed before the view becomes visible so the first frame does not show it at
        // full size; for example, 300 px at density 2 animates over 150 ms by default.
        layoutParams.height = 0
        visibility = View.VISIBLE
        startAnimation(animation)
    } else {
        // Without animation only visibility changes; layoutParams.height keeps whatever value it
        // had.
        visibility = View.VISIBLE
    }
}

/**
 * Collapse.
 *
 * @param duration the duration
 */
fun View.collapse(duration: Long? = null) {
    // The collapse starts from the last measured height; for 200 px at density 2 the default
    // duration is 100 ms, and a quarter of the way through the height is 150 px.
    val actualHeight = this.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The final frame hides the view with GONE instead of setting height 0, which leaves
            // the last interpolated height in layoutParams.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }
    }
    // Collapse speed of 1dp/ms
    animation.duration = duration
        ?: (actualHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}
