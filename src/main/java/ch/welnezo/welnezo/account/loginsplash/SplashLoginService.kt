/*
 * Decides whether the splash login should appear and records that it has appeared.
 */
package ch.welnezo.welnezo.account.loginsplash

interface SplashLoginService {

    fun getMustShowSplashLogin(): Boolean

    fun onSplashLoginDisplayed()
}
