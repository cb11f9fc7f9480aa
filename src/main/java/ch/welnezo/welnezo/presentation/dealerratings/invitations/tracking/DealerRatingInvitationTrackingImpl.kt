/*
 * Sends dealer rating invitation analytics through IGtmService and takes the screen name from app
 * resources. A screen view pushes a "screenview" event with that name and, for a non-empty token,
 * the token in two parts, then records the screen. Opening or deleting an invitation pushes a
 * fixed action string.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking

import android.app.Application
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class DealerRatingInvitationTrackingImpl @Inject constructor(
    private val application: Application,
    private val gtmService: IGtmService
) : DealerRatingInvitationTracking {

    companion object {
        private const val PUSH_TOKEN_LENGTH = 100
    }

    override fun trackScreenView(deviceToken: String?) {
        val screenName = application.getString(R.string.screen_dealerrating)
        val eventData = hashMapOf<String, Any>().apply {
            // The token is split into two parameters at a fixed index
            if (!deviceToken.isNullOrEmpty()) {
                // A non-empty token needs at least 100 characters, or substring throws; a
                // 160-character token gives parts of 100 and 60 characters.
                val pushTokenPart1: String = deviceToken.substring(0, PUSH_TOKEN_LENGTH)
                put("push_token_part1", pushTokenPart1)
                val pushTokenPart2: String = deviceToken.substring(PUSH_TOKEN_LENGTH)
                put("push_token_part2", pushTokenPart2)
            }
            put("englishScreenName", screenName)
        }
        // The event is pushed before trackScreen, and both use the same resolved name.
        gtmService.pushEvent("screenview", eventData)
        gtmService.trackScreen(screenName)
    }

    override fun trackInvitationOpened(item: DealerRatingItem.RatingInvitation) {
        gtmService.pushEvent("app_Interaction_PI-DealerRating", "Start_Rate_Via_InApp")
    }

    override fun trackInvitationDeleted(item: DealerRatingItem.RatingInvitation) {
        gtmService.pushEvent("app_Interaction_PI-DealerRating", "Dismiss_Rate_Via_InApp")
    }
}
