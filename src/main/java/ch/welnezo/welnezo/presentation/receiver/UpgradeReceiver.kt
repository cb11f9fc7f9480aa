/*
 * Reacts to the broadcast sent after this app's own package is replaced by clearing app rating
 * state for a fixed string.
 */
package ch.welnezo.welnezo.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.welnezo.welnezo.App
import ch.welnezo.shared.services.AppRatingService
import javax.inject.Inject
import timber.log.Timber

class UpgradeReceiver : BroadcastReceiver() {
    @Inject
    lateinit var appRatingService: AppRatingService

    override fun onReceive(context: Context, intent: Intent?) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            Timber.d("UpgradeReceiver() - onReceive")
            val app = context.applicationContext as App
            // Fills appRatingService, which is lateinit, so reading it before this line would
            // throw.
            app.getAS24Component().inject(this)

            appRatingService.clearAppRating("5.2.1")
        }
    }
}
