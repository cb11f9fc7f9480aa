/*
 * Declares three tracking calls: a screen view with an optional token, a screenshot, and
 * openNewCar.
 */
package ch.welnezo.welnezo.presentation.newcar.services

interface NewCarTrackingService {
    fun trackScreen(screenNameId: Int, notificationToken: String?)
    fun trackScreenshotTaken(screenNameId: Int)
    fun openNewCar()
}
