/*
 * Hides a favorite view with a scale-and-fade animation when the app bar collapses past the
 * collapsing toolbar's scrim trigger, and shows it again when the bar expands back above it. Each
 * change is also reported through the callback. A single visibility flag makes each transition
 * happen once, rather than on every offset event the app bar sends while scrolling.
 */
package ch.welnezo.vehicledetailfeature.ui.helpers

import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import timber.log.Timber

class FavoriteScrollingBehaviorHelper(
    appBarLayout: AppBarLayout,
    collapsingToolbarLayout: CollapsingToolbarLayout,
    favoriteComponent: View,
    onFavoriteIconVisibilityChange: (isVisible: Boolean) -> Unit
) {

    /**
     * Starts true, so the view is assumed to be shown at first and the first collapse below the
     * trigger hides it.
     */
    private var favoriteIsVisible = true

    init {
        // verticalOffset is 0 when fully expanded and negative while collapsing, so height plus
        // offset is the bar's still-visible height; e.g. height 600 and offset -500 leave 100,
        // which hides the view when the trigger is 150.
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if ((appBarLayout.height + verticalOffset) < collapsingToolbarLayout.scrimVisibleHeightTrigger) {
                if (favoriteIsVisible) {
                    Timber.v("FavoriteHelperLog hide favorite")
                    favoriteComponent.animate()
                        .scaleX(0.toFloat())
                        .scaleY(0.toFloat())
                        .alpha(0.toFloat())
                        .start()

                    onFavoriteIconVisibilityChange.invoke(false)
                    favoriteIsVisible = false
                }
            } else {
                if (!favoriteIsVisible) {
                    Timber.v("FavoriteHelperLog showing favorite")
                    favoriteComponent.animate()
                        .scaleX(1.toFloat())
                        .scaleY(1.toFloat())
                        .alpha(1.toFloat())
                        .start()

                    onFavoriteIconVisibilityChange.invoke(true)
                    favoriteIsVisible = true
                }
            }
        }
    }
}
