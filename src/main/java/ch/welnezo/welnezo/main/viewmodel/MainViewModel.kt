/*
 * Exposes the main screen's localized labels, login and dealer state, and streams of unwatched
 * counts and ids. It also provides tracking hooks and an asynchronous check for whether the
 * vehicle pool may be opened.
 */
package ch.welnezo.welnezo.main.viewmodel

import ch.welnezo.welnezo.main.model.NavigationUIModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable
import io.reactivex.Single

interface MainViewModel : IBaseViewModel {
    val isUserLoggedIn: Boolean
    val isDealer: Boolean
    val navigationUIModel: NavigationUIModel
    val generalLoadingMessage: String

    fun onUnwatchedGuidsReceived(): Observable<Int>
    fun onUnwatchedNotifications(): Observable<List<Int>>
    fun trackOpenFavorite()
    fun trackOpenNotifications()
    fun trackOpenInsertion()
    fun trackOpenMyListingInsertion()
    fun canNavigateToVehiclePool(): Single<Boolean>
}
