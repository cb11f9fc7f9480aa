/*
 * Contract between the hits list screen and its view model. It exposes three observable streams,
 * one each for the rows, the loading flag and the floating button. It also offers calls to sync,
 * remove and open hits, toggle favorites and go to the search.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits

import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import io.reactivex.Observable

/**
 * The hits tab: the vehicles this device's search jobs delivered.
 */
interface NotificationHitViewModel : IBaseViewModel {
    val actionBarTitle: String
    val data: Observable<List<NotificationItemUiModel>>
    val loadingState: Observable<Boolean>
    val floatingButtonState: Observable<FloatingButtonState>

    fun isSyncing(): Boolean
    fun syncVehicles()
    fun removeOfflineHits()
    fun viewFromNotificationMessage()
    /**
     * Turns a row that holds only an id into a card view model; the vehicle is loaded when the
     * returned stream is subscribed.
     */
    fun getVehicle(item: NotificationVehicleItemUiModel): Observable<IVehicleCardItemViewModel>
    fun openDetail(viewModel: IVehicleCardItemViewModel)
    /**
     * Accepts null, which the implementation ignores.
     */
    fun toggleFavorite(viewModel: IVehicleCardItemViewModel?)
    fun remove(item: NotificationVehicleItemUiModel)
    fun goToSearch()
}
