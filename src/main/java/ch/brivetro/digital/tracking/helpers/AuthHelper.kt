/*
 * Keeps the logged-in user id in memory and in the default shared preferences so it survives
 * restarts: the constructor reloads it, setLoggedInUserId stores it and can track a "loggedIn"
 * event, and logout removes it.
 */
package ch.brivetro.digital.tracking.helpers

import android.content.Context
import android.preference.PreferenceManager
import ch.brivetro.digital.BeagleNative

class AuthHelper(private val context: Context) {

    var userId: String? = null
        private set

    init {
        // Get previously logged in user id
        userId = PreferenceManager.getDefaultSharedPreferences(context).getString(
            KEY_LOGGED_IN_USER_ID, null
        )
    }

    /**
     * The read in init uses the constructor's context, while this write and the removal in logout
     * go through BeagleNative.getContext(). apply() writes asynchronously, but the in-memory
     * userId is updated at once.
     */
    fun setLoggedInUserId(userId: String, sendLoggedInEvent: Boolean) {
        this.userId = userId
        // Store the userId to default preference
        PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext()).edit().putString(
            KEY_LOGGED_IN_USER_ID, userId
        ).apply()
        if (sendLoggedInEvent) {
            BeagleNative.getEventTracker().trackEvent(
                "loggedIn", null, mutableSetOf("userId")
            )
        }
    }

    fun logout() {
        PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext()).edit().remove(
            KEY_LOGGED_IN_USER_ID
        ).apply()
        // Logout tracks no event; only the stored and in-memory ids are cleared.
        userId = null
    }

    companion object {
        private const val KEY_LOGGED_IN_USER_ID = "ch.brivetro.digital.tracking.loggedInUserId"
    }
}
