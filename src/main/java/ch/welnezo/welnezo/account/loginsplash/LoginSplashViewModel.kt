/*
 * Turns splash-sheet lifecycle moments into tracking events. Each call pushes two events: one
 * under the shared interaction name carrying the action, and one named by the action with no
 * parameters. onVisible also records the display through SplashLoginService, so later checks stop
 * asking for the splash.
 */
package ch.welnezo.welnezo.account.loginsplash

import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class LoginSplashViewModel @Inject constructor(
    private val gtmService: IGtmService,
    private val splashLoginService: SplashLoginService
) : ViewModel() {

    fun onLoggedIn() {
        gtmService.pushEvent(PI_LOGIN_SPLASH, LOGIN)
        gtmService.pushEvent(LOGIN, emptyMap())
    }

    fun onRegistered() {
        gtmService.pushEvent(PI_LOGIN_SPLASH, REGISTER)
        gtmService.pushEvent(REGISTER, emptyMap())
    }

    fun onVisible() {
        splashLoginService.onSplashLoginDisplayed()
        gtmService.pushEvent(PI_LOGIN_SPLASH, SHOW)
        gtmService.pushEvent(SHOW, emptyMap())
    }

    fun onClose() {
        gtmService.pushEvent(PI_LOGIN_SPLASH, CLOSE)
        gtmService.pushEvent(CLOSE, emptyMap())
    }

    companion object {
        private const val PI_LOGIN_SPLASH = "app_Interaction_PI-LoginSplash"
        private const val LOGIN = "Login"
        private const val REGISTER = "Register"
        private const val SHOW = "Show"
        private const val CLOSE = "Close"
    }
}
