/*
 * Declares the analytics events the main view model reports.
 */
package ch.welnezo.welnezo.main.tracking

interface MainTracking {

    fun openInsertion()

    fun openMyListingInsertion()

    fun openFavorites(numberOfFavorite: Int)

    fun openNotification(numberOfNotificationJobs: Int)
}
