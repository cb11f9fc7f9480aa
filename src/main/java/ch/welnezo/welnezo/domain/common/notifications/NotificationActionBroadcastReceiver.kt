/*
 * Handles taps on notification actions. It injects its services from the application's component,
 * cancels the notification whose id arrives in the intent, and, for the add-favorite action, loads
 * the vehicle, records a tracking event and then saves it as a favorite.
 */
package ch.welnezo.welnezo.domain.common.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import javax.inject.Inject
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Handle actions from notification
 */
class NotificationActionBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var mTrackingService: INotificationBarTrackingService
    @Inject lateinit var vehicleFavoriteService: IVehicleFavoriteService

    companion object {
        const val ACTION_ADD_FAVORITE = "ch.welnezo.welnezo.action.ADD_FAVORITE"
    }

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as App).AS24Component.inject(this)

        // Missing extras default to 0, so an intent without a notification id cancels notification
        // 0.
        val vehicleId = intent.getIntExtra(SearchJobNotificationCommand.VEHICLE_ID, 0)
        val notificationId = intent.getIntExtra(SearchJobNotificationCommand.NOTIFICATION_ID, 0)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(notificationId)

        // A vehicle that is already a favorite is neither tracked nor added again; any other
        // action only dismisses the notification.
        if (intent.action == ACTION_ADD_FAVORITE && !vehicleFavoriteService.isFavorite(vehicleId)) {
            val vehicle = vehicleFavoriteService.getVehicle(vehicleId)
            vehicle.subscribe { vehicle1 ->
                mTrackingService.eventAddFavoriteFromPush(vehicle1)
                // The add is subscribed on the io scheduler, and both its outcomes are only logged
                // with the vehicle id.
                vehicleFavoriteService
                    .add(vehicle1)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ o -> Timber.i("SUCCESS: %s", vehicle1.id) }) { throwable -> Timber.i("FAIL: %s", vehicle1.id) }
            }
        }
    }
}
