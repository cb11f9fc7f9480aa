/*
 * Callback without arguments for a requested login.
 */
package ch.welnezo.welnezo.more.listener

interface LoginRequestListener {
    fun onLoginRequested()
}
