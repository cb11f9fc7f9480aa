/*
 * Declares the contract between the Auto Zurich screen and its view model: one stream of whole UI
 * models and one of vehicle search queries, setters that move the screen between states, and calls
 * that pass user actions on to tracking.
 */
package ch.welnezo.welnezo.presentation.autozurich

import ch.welnezo.welnezo.presentation.autozurich.uimodels.AutoZurichUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable

interface AutoZurichViewModel : IBaseViewModel {

    fun onDataChange(): Observable<AutoZurichUiModel>
    fun onShowVehicles(): Observable<String>
    fun setAppTitle(title: String)
    fun setLoadingInProgress()
    fun setLoadingError()
    fun trackScreenView(id: Int)
    fun trackView(key: String)
    fun trackBackView(key: String)
    fun showVehicles(queryString: String)
    fun showMenuButton()
    fun showBackButton()
    fun quitAutoZurich(viewedTimeInSeconds: Int)
}
