/*
 * Sets out the contract between the favorites list screen and its view model. It covers localized
 * labels and sort options, a Flowable of list UI models, and Rx Observables for item changes, sync
 * state and data changes. It also covers pending-delete handling through `pendingToDeleteId` and
 * the set, process and cancel methods, plus navigation and sort actions.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Flowable
import rx.Observable

interface VehicleFavoriteListViewModel : IBaseViewModel, IGpsRequestViewModel {

    val actionBarTitle: String
    val deleteMessage: String
    val undoButtonTitle: String
    val actionSort: String
    val actionDeleteAll: String
    val sortOptions: List<IOptionViewModel>
    val currentSort: String

    /**
     * The main list stream uses RxJava 2, while the three event streams at the bottom use RxJava 1
     * Observables.
     */
    val favoriteData: Flowable<FavoriteListUiModel>
    val pendingToDeleteId: Int
    val isBigImageSize: Boolean

    /**
     * Counts offline objects between two list positions.
     */
    fun getNumberOfOfflineObjects(startPosition: Int, endPosition: Int): Int
    fun getVehicle(uiModel: VehicleItemUiModel): IVehicleCardItemViewModel?
    fun processPendingToDelete()
    fun cancelPendingToDeleteObject()

    fun onOpenMap()
    fun syncFavorites()
    fun openLogin()
    fun openSearch()
    fun openDetail(viewModel: IVehicleCardItemViewModel)
    fun openInsurance()
    /**
     * Sorts by the chosen option and returns a Boolean result.
     */
    fun sort(selectedSortBy: Option): Boolean
    fun onOpenFinancial(financialUiModel: FinancialUiModel)
    fun removeAllFavorites()
    fun setPendingToDelete(viewModel: IVehicleCardItemViewModel?)

    fun onItemChanged(): Observable<VehicleItemUiModel>
    fun onSyncing(): Observable<Boolean>
    fun onDataChanged(): Observable<Int>

    /**
     * Status codes numbered 0 to 3.
     */
    companion object {
        const val STATUS_NONE = 0
        const val STATUS_SORTED = 1
        const val STATUS_SYNCED = 2
        const val STATUS_DATA_CHANGED = 3
    }
}
