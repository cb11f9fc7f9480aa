/*
 * Hides the activity's feedback info view when its animation ends; start, repeat and cancel
 * callbacks do nothing.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.animation.Animator
import android.view.View

internal class FeedbackHideAnimatorListener(private val activity: VehicleDetailActivity) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE, unlike INVISIBLE, also frees the view's space in the layout.
        activity.viewStubSnackbarBinding.feedbackInfo.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
