/*
 * Snackbar behavior that rejects every swipe, so a snackbar using it cannot be dismissed by
 * swiping.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean = false
}
