/*
 * Declares one tracking call per drawer menu action, some carrying a count or a new-install flag
 * to report.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.services

interface DrawerMenuTrackingService {

    fun openMyListing(numberOfListings: Int)
    fun openNewCar()
    fun openFavorites(numberOfFavorite: Int)
    fun openNotification(numberOfNotificationJobs: Int)
    fun openAutoZurich(isNewAppInstall: Boolean)
    fun openLogin()
    fun changePassword()
    fun logout()
}
