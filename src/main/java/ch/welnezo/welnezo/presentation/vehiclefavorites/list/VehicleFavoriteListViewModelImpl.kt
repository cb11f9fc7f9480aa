/*
 * Runs the favorites list screen. It starts syncs and sorts on the favorite service, rebuilds
 * list-item UI models from the service's id list, and pushes them through a BehaviorSubject. Each
 * user or lifecycle action stores its kind in mSyncType before starting work. The synchronization
 * callback then reads the status code and mSyncType, picks a code to send on mDataChanged, and
 * resets mSyncType. Deletion has two steps: setPendingToDelete only hides an id, and
 * processPendingToDelete actually removes it, keeping the id in mProcessingFavoriteIds until a
 * success or failure callback arrives. notifyDataChange must be called after any of these id sets
 * change so the emitted list leaves them out.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import android.app.Application
import android.text.TextUtils
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.EventBus
import ch.welnezo.welnezo.shared.models.GpsRequestViewModel
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.GpsTracker
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.masterdata.entities.Filter
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Built by dependency injection. application is used only for the image-size check in init, and
 * gpsTracker is only handed to the base class. currentLocation, mAlertDialog, addSubscription and
 * sendProgressMessage are inherited and not defined in this class.
 */
class VehicleFavoriteListViewModelImpl @Inject
constructor(
    application: Application,
    gpsTracker: GpsTracker,
    private val mMasterDataService: IMasterDataService,
    private val mFavoriteService: IVehicleFavoriteService,
    private val mViewedVehicleService: IViewedVehicleService,
    private val mUserService: IUserService,
    private val mLocalizationService: ILocalizationService,
    internal val mTrackingService: FavoriteListTrackingService,
    private val mVehicleApiService: IVehicleApiService,
    internal val transformer: FavoriteListTransformer,
    private val nativeTrackingService: INativeTrackingService,
    private val notificationUseCase: NotificationUseCase
) : GpsRequestViewModel(mLocalizationService, gpsTracker), VehicleFavoriteListViewModel {

    // Computed once in init and passed to every card view model that getVehicle creates.
    override val isBigImageSize: Boolean
    // Wraps the service's syncing stream and is re-sent with the service's current flag after
    // every synchronization event.
    private val mSyncing: EventBus<Boolean>
    // Lazily built cache for sortOptions; it stays null until the first read.
    private var mSortOptions: List<IOptionViewModel>? = null
    // Emits a row model once its vehicle has loaded asynchronously in getVehicle.
    internal val mItemChanged: EventBus<VehicleItemUiModel>
    // Codes sent: 3 after a normal sync, a sync error or when the favorite count drops to 0; 2
    // after a forced sync; 1 after a sort; 0 for any unlisted status code.
    private val mDataChanged: EventBus<Int>
    // A BehaviorSubject replays the last list, so a new subscriber gets the current list at once.
    private val mFavoriteData: BehaviorSubject<FavoriteListUiModel>
    // Ids whose removal was requested but whose result has not been reported yet; notifyDataChange
    // leaves them out of the list. This list is changed both from service callbacks and from
    // processPendingToDelete.
    private val mProcessingFavoriteIds: ArrayList<Int>
    // Records which action started the running sync so the synchronization callback knows what to
    // report; it returns to TYPE_NONE on codes 2, 3, -1 and 5.
    private var mSyncType: Int = 0
    // -1 means nothing is pending, and only values above 0 count as pending. The id is hidden from
    // the list but stays in the service until processPendingToDelete runs.
    override var pendingToDeleteId: Int = -1
        private set

    override val actionBarTitle: String
        get() = mLocalizationService.localize("favorites.navbartitle")

    override val actionSort: String
        get() = mLocalizationService.localize("matches.buttontitle.sort")

    override val actionDeleteAll: String
        get() = mLocalizationService.localize("general.label.removeall")

    // With LATEST, a slow consumer skips intermediate lists and receives only the newest one.
    override val favoriteData: Flowable<FavoriteListUiModel>
        get() = mFavoriteData.toFlowable(BackpressureStrategy.LATEST)

    override val deleteMessage: String
        get() = mLocalizationService.localize("favorites.buttontitle.deleted")

    override val undoButtonTitle: String
        get() = mLocalizationService.localize("favorites.buttontitle.undo")

    // The stored key can carry coordinates appended by executeSortWithDistance; it passes through
    // StringUtil.removeLatLong before being returned.
    override val currentSort: String
        get() = StringUtil.removeLatLong(mFavoriteService.getSortBy())

    override val sortOptions: List<IOptionViewModel>
        get() {
            // Built only once, so later reads return the cached list even if master data changes.
            if (mSortOptions == null) {
                val models = ArrayList<IOptionViewModel>()
                // Sorts a copy so the master data list itself is not reordered; the !! throws if
                // the sort parameter has no options.
                val options = ArrayList(mMasterDataService.getParameter("sort").options!!)
                MasterDataUtil.sortSortOptions(options)

                val label: String = mLocalizationService.localize("search.rowtitle.all")
                // A synthetic first option with an empty value, which sort passes to executeSort
                // unchanged.
                val defaultOption = object : Option {
                    override val value = ""
                    override val parameterName = "sort"
                    override val id = "sort.default"
                    // The same localized label is returned for all three languages.
                    override val labels = object : Label {
                        override val de: String
                            get() = label
                        override val fr: String
                            get() = label
                        override val it: String
                            get() = label
                    }
                    override val isDeleted = false
                    override val groupId: String?
                        get() = null
                    override val filters: List<Filter>?
                        get() = null
                }
                models.add(OptionViewModel(defaultOption, mLocalizationService))
                for (option in options) {
                    // Options whose value starts with "watchlist_" are left out of the sort menu.
                    if (!option.value.startsWith("watchlist_"))
                        models.add(OptionViewModel(option, mLocalizationService))
                }

                mSortOptions = models
            }
            return mSortOptions!!
        }

    // The subjects are created before the subscriptions because the callbacks send on them.
    init {
        isBigImageSize = AppUtil.isBigImageSize(application)
        mItemChanged = EventBus(PublishSubject.create())
        mDataChanged = EventBus(PublishSubject.create())
        mSyncing = EventBus(mFavoriteService.isSyncing)
        mProcessingFavoriteIds = ArrayList()
        mFavoriteData = BehaviorSubject.create<FavoriteListUiModel>()
        // Tracking and the list rebuild only happen for ids this class is removing. Add versus
        // remove is decided by the favorite state after the change. The count check runs for every
        // vehicle, so emptying the list sends 3 even for changes made elsewhere.
        addSubscription(mFavoriteService.onFavoriteSuccess(), object : OnNextSubscriber<Vehicle>() {
            override fun onNext(vehicle: Vehicle) {
                if (mProcessingFavoriteIds.contains(vehicle.id)) {
                    if (mFavoriteService.isFavorite(vehicle.id))
                        mTrackingService.eventAddFavorite(vehicle)
                    else
                        mTrackingService.eventRemoveFavorite(vehicle)
                    mProcessingFavoriteIds.remove(vehicle.id)
                    notifyDataChange()
                }
                if (mFavoriteService.count == 0)
                    mDataChanged.send(3)
            }
        })
        // Dropping the id from the processing list makes the item reappear on the next rebuild.
        addSubscription(mFavoriteService.onFavoriteFail(), object : OnNextSubscriber<Vehicle>() {
            override fun onNext(vehicle: Vehicle) {
                if (mProcessingFavoriteIds.contains(vehicle.id)) {
                    mProcessingFavoriteIds.remove(vehicle.id)
                    notifyDataChange()
                }
            }
        })
        addSubscription(mFavoriteService.onSynchronization(), object : OnNextSubscriber<Int>() {
            override fun onNext(integer: Int?) {
                // Reacts to the synchronization status codes reported by the favorite service
                when (integer) {
                    // Code 2 rebuilds the list and then reports by action. For example, after
                    // sort() set TYPE_SORTING, it tracks the sort with currentSort and sends 1.
                    2 -> {
                    notifyDataChange()
                        when (mSyncType) {
                            TYPE_SYNC -> mDataChanged.send(3)
                            TYPE_FORCE_SYNC -> {
                                mTrackingService.forcedSync()
                                mDataChanged.send(2)
                            }
                            TYPE_SORTING -> {
                                mTrackingService.sort(currentSort)
                                mDataChanged.send(1)
                            }
                            else -> mDataChanged.send(3)
                        }
                        mSyncType = TYPE_NONE
                    }
                    // Code 3 only tracks a forced sync; it neither rebuilds the list nor sends on
                    // mDataChanged.
                    3 -> {
                        if (mSyncType == TYPE_FORCE_SYNC) {
                            mTrackingService.forcedSync()
                        }
                        mSyncType = TYPE_NONE
                    }
                    -1 -> {
                    // Code -1 rebuilds the list and sends 3, whatever action started the sync.
                    notifyDataChange()
                        mDataChanged.send(3)
                        mSyncType = TYPE_NONE
                    }
                    5 -> mSyncType = TYPE_NONE
                    // Codes 0 and 1 change nothing beyond the syncing flag sent below.
                    0, 1 -> {}
                    else -> mDataChanged.send(0)
                }
                // Sent for every status code, including the ones ignored above.
                mSyncing.send(mFavoriteService.isSyncing)
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        mFavoriteService.releaseMemory()
    }

    // A pending deletion is committed here so it still happens when the screen goes away.
    override fun onPause() {
        super.onPause()

        processPendingToDelete()
    }

    // Commits any pending deletion first. mSyncType is set before the sync starts so its
    // completion sends 3. The trailing rebuild shows the ids the service already holds without
    // waiting for the sync.
    override fun onResume() {
        processPendingToDelete()

        mSyncType = TYPE_SYNC
        if (mUserService.isLoggedIn)
            mFavoriteService.syncWithAccount()
        else
            mFavoriteService.syncAnonymousAccount()

        mTrackingService.trackScreen(R.string.screen_favorites, notificationUseCase.currentToken)
        notifyDataChange()
    }

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_favorites)
    }

    // Returns a card at once when the vehicle is in the memory cache. Otherwise it returns null,
    // starts a load, and later emits the same uiModel with financialUiModel filled in through
    // mItemChanged. An index at or past the favorite count returns null without loading.
    override fun getVehicle(uiModel: VehicleItemUiModel): IVehicleCardItemViewModel? {
        val position = uiModel.index
        val vehicleId = uiModel.vehicleId
        if (position >= mFavoriteService.count) {
            return null
        }

        val p = mFavoriteService.getFromMemoryCache(vehicleId)
        if (p != null) {
            return VehicleCardItemViewModel(
                p, isBigImageSize, mVehicleApiService, mFavoriteService,
                mViewedVehicleService, mTrackingService, mLocalizationService
            )
        } else {
            // Work and delivery both happen on the io scheduler, so mItemChanged emits off the
            // main thread. The filter drops vehicles that are no longer favorites, so no item
            // update is sent for them.
            addSubscription(mFavoriteService.getVehicle(vehicleId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { p: Vehicle? -> p != null && mFavoriteService.isFavorite(p.id) }
                .subscribe(object : OnNextSubscriber<Vehicle>() {
                    public override fun onNext(vehicle: Vehicle) {
                        uiModel.financialUiModel = vehicle.financial?.let(transformer::transformFinancialUiModel)
                        mItemChanged.send(uiModel)
                    }

                    public override fun onError(throwable: Throwable) {
                        super.onError(throwable)

                        // Only an ApiError with status 404 rebuilds the list; every other error is
                        // handled just by the base onError.
                        if (throwable is ApiError) {
                            if (throwable.metaData.httpStatusCode == 404) {
                                notifyDataChange()
                            }
                        }
                    }
                }))
        }
        return null
    }

    // Counts ids in the inclusive range that are not online, stopping at the end of the list. For
    // example, with 5 ids and the range 3..10, only positions 3 and 4 are checked.
    override fun getNumberOfOfflineObjects(startPosition: Int, endPosition: Int): Int {
        var numberOfOfflineEntities = 0

        val allItems = mFavoriteService.ids
        for (i in startPosition..endPosition) {
            if (i >= allItems.size)
                break

            val favoriteId = allItems[i]

            if (!mFavoriteService.isOnline(favoriteId))
                numberOfOfflineEntities++
        }
        return numberOfOfflineEntities
    }

    // Example: ids [7, 8, 9], processing {8} and pending 9 leave [7]. That yields the open-map
    // item, one favorite item, and the login item when logged out.
    internal fun notifyDataChange() {
        val ids = ArrayList(mFavoriteService.ids)
        val removedIds = HashSet<Int>(mProcessingFavoriteIds)
        if (pendingToDeleteId > 0) {
            removedIds.add(pendingToDeleteId)
        }
        if (removedIds.isNotEmpty()) {
            // Removes in place and does not advance i after a removal, so the element that moves
            // into slot i is still checked.
            var i = 0
            while (i < ids.size) {
                if (removedIds.contains(ids[i])) {
                    ids.removeAt(i)
                    continue
                }
                i++
            }
        }
        val uiModels = mutableListOf<FavoriteListItemUiModel>()

        // If no ids are left while a sync is running, an empty list is emitted instead of the
        // empty-state item.
        if (ids.isNotEmpty()) {
            uiModels.add(transformer.transformOpenMapItem())
            uiModels.addAll(transformer.transformFavoriteItem(ids.filterNotNull()))
            if (!mUserService.isLoggedIn) {
                uiModels.add(transformer.transformRequestLoginItem())
            }
        } else if (!mFavoriteService.isSyncing) {
            uiModels.add(transformer.transformEmptyItem())
        }

        mFavoriteData.onNext(FavoriteListUiModel(uiModels))
    }

    // TYPE_FORCE_SYNC makes completion track a forced sync and send 2.
    override fun syncFavorites() {
        processPendingToDelete()
        mSyncType = TYPE_FORCE_SYNC
        if (mUserService.isLoggedIn)
            mFavoriteService.syncWithAccount()
        else
            mFavoriteService.syncAnonymousAccount()
    }

    // Shows a confirmation dialog; only the positive button shows progress and runs removeAll on
    // the io scheduler. The progress message is cleared on both success and error, but only
    // success tracks and rebuilds the list.
    override fun removeAllFavorites() {
        mAlertDialog.send(AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("general.label.removeall"))
                .message(mLocalizationService.localize("favorites.delete.confirm"))
                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
                .positiveButton(mLocalizationService.localize("general.label.yes")) {
                    sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"))
                    mFavoriteService.removeAll().subscribeOn(Schedulers.io())
                            .subscribe({
                                sendProgressMessage(null)
                                mTrackingService.removeAllFavorites()
                                notifyDataChange()
                            }, { e -> sendProgressMessage(null) })
                }
                .create())
    }

    override fun openDetail(viewModel: IVehicleCardItemViewModel) {
        mViewedVehicleService.setVehicleViewed(viewModel.vehicleId())
        mTrackingService.eventOpenDetail(viewModel.vehicle())
    }

    override fun openLogin() {
        mTrackingService.openLogin()
    }

    override fun openSearch() {
        mTrackingService.switchToSearch()
    }

    override fun onOpenMap() {
        mTrackingService.openMap()
    }

    // Returns false only for a distance sort when no location is available; in that case nothing
    // is sorted.
    override fun sort(option: Option): Boolean {
        processPendingToDelete()
        return when {
            TextUtils.isEmpty(option.value) -> {
                executeSort(option.value)
                true
            }
            option.value.startsWith("distance_") -> executeSortWithDistance(option.value)
            else -> {
                executeSort(option.value)
                true
            }
        }
    }

    private fun executeSortWithDistance(sortOption: String): Boolean {
        val location = currentLocation
        // The location is appended to the key; for example, "distance_asc" at 47.3, 8.5 becomes
        // "distance_asc_47.3,8.5".
        location?.run { executeSort("${sortOption}_${latitude},$longitude") }
        return location != null
    }

    // TYPE_SORTING makes the next sync code 2 track the sort and send 1.
    private fun executeSort(sortBy: String) {
        mFavoriteService.sort(sortBy)
        mSyncType = TYPE_SORTING
    }

    override fun onSyncing(): rx.Observable<Boolean> {
        return mSyncing.asObservable()
    }

    override fun onItemChanged(): rx.Observable<VehicleItemUiModel> {
        return mItemChanged.asObservable()
    }

    override fun onDataChanged(): rx.Observable<Int> {
        return mDataChanged.asObservable()
    }

    // Commits any earlier pending deletion first, so at most one id is pending at a time. The !!
    // throws on a null view model.
    override fun setPendingToDelete(viewModel: IVehicleCardItemViewModel?) {
        processPendingToDelete()
        pendingToDeleteId = viewModel!!.vehicleId()
        notifyDataChange()
    }

    // Undo: the list is rebuilt only if something was actually pending.
    override fun cancelPendingToDeleteObject() {
        if (pendingToDeleteId > 0) {
            pendingToDeleteId = -1
            notifyDataChange()
        }
    }

    // Removes the id only if it is still a favorite. Adding it to mProcessingFavoriteIds keeps it
    // hidden until a success or failure callback arrives. Errors from the chain are replaced by an
    // empty Observable, and the pending id is cleared in every case.
    override fun processPendingToDelete() {
        if (pendingToDeleteId > 0 && mFavoriteService.isFavorite(pendingToDeleteId)) {
            mProcessingFavoriteIds.add(pendingToDeleteId)
            addSubscription(mFavoriteService.getVehicle(pendingToDeleteId)
                    .flatMap { vehicle -> mFavoriteService.remove(vehicle) }
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.empty())
                    .subscribe()
            )
        }

        pendingToDeleteId = -1
    }

    override fun openInsurance() {
        mTrackingService.eventClickedInsurance()
    }

    // Only credit offers get the credit tracking event, while any model with a tracking URL has it
    // pushed to the native tracking service.
    override fun onOpenFinancial(financialUiModel: FinancialUiModel) {
        if (financialUiModel.type == FinancialType.Credit) {
            mTrackingService.openCredit()
        }
        financialUiModel.trackingUrl
            ?.let { trackingUrl -> nativeTrackingService.pushEvent(trackingUrl) }
    }

    // Values for mSyncType, naming the action that started the current sync.
    companion object {
        private const val TYPE_NONE = 0
        private const val TYPE_SYNC = 1
        private const val TYPE_FORCE_SYNC = 2
        private const val TYPE_SORTING = 3
    }
}
