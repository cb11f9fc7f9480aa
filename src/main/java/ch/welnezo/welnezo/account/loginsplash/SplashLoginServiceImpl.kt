/*
 * Decides whether to show the splash login by combining login state, a remote Firebase flag and a
 * persisted displayed flag, and sets that flag once the splash has been shown.
 */
package ch.welnezo.welnezo.account.loginsplash

import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.shared.firebase.FirebaseConfig
import javax.inject.Inject

class SplashLoginServiceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val firebaseConfig: FirebaseConfig,
    private val userService: IUserService
) : SplashLoginService {

    private fun isSplashLoginEnabled(): Boolean {
        return firebaseConfig.getBoolean(KEY_SPLASH_LOGIN_ENABLED)
    }

    private fun wasSplashLoginDisplayed(): Boolean {
        // A missing preference reads as false, so a fresh install counts as not yet displayed.
        return preferencesManager.getBoolean(
            PREFERENCES_SETTING,
            WAS_SPLASH_LOGIN_DISPLAYED,
            false
        )
    }

    private fun isLoggedIn(): Boolean {
        return userService.isLoggedIn
    }

    override fun getMustShowSplashLogin(): Boolean {
        // Short-circuits: when logged in, neither the remote flag nor the preference is read.
        // Example: logged out, flag on and not yet displayed gives true; after
        // onSplashLoginDisplayed it gives false for good, since nothing here resets the flag.
        return !isLoggedIn() && isSplashLoginEnabled() && !wasSplashLoginDisplayed()
    }

    override fun onSplashLoginDisplayed() {
        preferencesManager.putBoolean(PREFERENCES_SETTING, WAS_SPLASH_LOGIN_DISPLAYED, true)
    }

    companion object {
        private const val PREFERENCES_SETTING = "PREFERENCES_SETTING"
        private const val WAS_SPLASH_LOGIN_DISPLAYED = "WAS_SPLASH_LOGIN_DISPLAYED"
        private const val KEY_SPLASH_LOGIN_ENABLED = "splash_login_enabled"
    }
}
