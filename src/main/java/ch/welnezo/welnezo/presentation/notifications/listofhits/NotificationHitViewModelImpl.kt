/*
 * Holds the rows in a BehaviorSubject, which hands the latest list to any view that subscribes
 * later, and the loading flag in a second subject. publish is the only place that rebuilds rows.
 * It filters the stored hit ids through removedIds and passes the rest to the transformer,
 * together with whether any search job exists. onResume, a completed sync and remove all call
 * publish, and each row's vehicle is loaded separately through getVehicle.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.notifications.NotificationHitService
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import rx.schedulers.Schedulers

/**
 * Lists the stored hits at once and refreshes them from the backend on sync; removed hits stay
 * hidden for the life of this view model.
 */
class NotificationHitViewModelImpl(
    private val notificationHitService: NotificationHitService,
    private val trackingService: NotificationHitTrackingService,
    private val countSearchJobUseCase: CountSearchJobUseCase,
    private val favoriteService: IVehicleFavoriteService,
    private val localizationService: ILocalizationService,
    private val transformer: NotificationHitTransformer,
    private val notificationUseCase: NotificationUseCase
) : BaseViewModel(localizationService), NotificationHitViewModel {

    /**
     * Has no initial value, so data emits nothing until the first publish.
     */
    private val items = BehaviorSubject.create<List<NotificationItemUiModel>>()
    private val loading = BehaviorSubject.createDefault(false)
    /**
     * A set, so removing the same id twice has no further effect on the rows.
     */
    private val removedIds = HashSet<Int>()

    override val actionBarTitle: String = localizationService.localize("notification.title")
    override val data: Observable<List<NotificationItemUiModel>> get() = items
    override val loadingState: Observable<Boolean> get() = loading
    /**
     * A count of 0 maps to None and a count of 2 to EditSearchJob with the edit label. Because
     * this is a getter, each read builds a new mapped stream.
     */
    override val floatingButtonState: Observable<FloatingButtonState>
        get() = countSearchJobUseCase.observeCount().map {
            if (it > 0) FloatingButtonState.EditSearchJob(localizationService.localize("notification.edit.title"))
            else FloatingButtonState.None
        }

    override fun onResume() {
        super.onResume()
        publish()
        trackingService.trackScreen(R.string.screen_notifications, notificationUseCase.currentToken)
    }

    private fun publish() {
        // Example: stored ids [5, 7, 9] with 7 removed give [5, 9], in the order of vehicleHits.
        val ids = notificationHitService.vehicleHits.map { it.id }.filterNot { removedIds.contains(it) }
        items.onNext(transformer.transform(ids, countSearchJobUseCase.count > 0))
    }

    override fun isSyncing(): Boolean = loading.value == true

    override fun syncVehicles() {
        // Set before subscribing. Error and completion both clear the flag, but only completion
        // republishes the rows, so after a failed sync the list stays as it was.
        loading.onNext(true)
        addSubscription(notificationHitService.sync().subscribeOn(Schedulers.io())
            .subscribe({ }, { loading.onNext(false) }, {
                publish()
                loading.onNext(false)
            }))
    }

    /** The backend lists only hits still online, so a sync drops the offline ones. */
    override fun removeOfflineHits() = syncVehicles()

    override fun viewFromNotificationMessage() {
        trackingService.viewFromNotificationMessage(notificationHitService.unwatchedIds.size)
    }

    /**
     * fromCallable delays the load until subscription, and toBlocking().first() then holds the
     * subscribing thread until the vehicle arrives. A load that ends without an item makes the
     * returned stream fail.
     */
    override fun getVehicle(item: NotificationVehicleItemUiModel): Observable<IVehicleCardItemViewModel> =
        Observable.fromCallable { transformer.transform(notificationHitService.loadById(item.vehicleId).toBlocking().first()) }

    override fun openDetail(viewModel: IVehicleCardItemViewModel) {
        trackingService.eventOpenDetail(viewModel.vehicle())
    }

    override fun toggleFavorite(viewModel: IVehicleCardItemViewModel?) {
        viewModel?.let { favoriteService.toggleFavorite(it.vehicle()) }
    }

    override fun remove(item: NotificationVehicleItemUiModel) {
        // Hides the id only in this view model and republishes at once. The hit service is not
        // called, so its stored hits still include the vehicle.
        removedIds.add(item.vehicleId)
        publish()
    }

    override fun goToSearch() = trackingService.goToSearch()
}
