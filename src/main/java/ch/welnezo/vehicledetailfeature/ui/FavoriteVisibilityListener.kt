/*
 * Shows the favorite menu when the incoming flag says not hidden, and hides it otherwise.
 */
package ch.welnezo.vehicledetailfeature.ui

internal class FavoriteVisibilityListener(private val activity: VehicleDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(hidden: Boolean) {
        activity.updateFavoriteMenuVisibility(!hidden)
    }
}
