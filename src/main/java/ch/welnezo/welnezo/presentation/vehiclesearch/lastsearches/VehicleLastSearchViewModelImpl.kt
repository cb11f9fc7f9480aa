/*
 * Backs the list of recent vehicle searches: stored searches and the set of query strings whose
 * search job is being saved or deleted are kept in two BehaviorSubjects and merged by the
 * transformer into UI models. onAttach must run before the list shows anything, because it starts
 * feeding stored searches into mLastSearches; refreshes also push whole lists there. Toggling a
 * search job marks its query string as processing while the use case runs on the io scheduler,
 * then clears it on the main thread and turns any failure into a dialog or toast. History removal
 * and search execution start background work whose disposables go to addDisposable.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches

import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformer
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VehicleLastSearchViewModelImpl @Inject
constructor(
    private val searchService: ISearchConfigurationService,
    private val getLastSearchUsecase: GetLastSearchUsecase,
    private val addLastSearchUsecase: AddLastSearchUsecase,
    private val deleteLastSearchUsecase: DeleteLastSearchUsecase,
    private val updateLastSearchUsecase: UpdateLastSearchUsecase,
    private val addSearchJobUseCase: AddSearchJobUseCase,
    private val deleteSearchJobUseCase: DeleteSearchJobUseCase,
    internal val trackingService: VehicleLastSearchTrackingService,
    private val localizationService: ILocalizationService,
    private val transformer: VehicleLastSearchTransformer,
) : SubscriptionViewModel(), VehicleLastSearchViewModel {

    // Holds the running count refresh; null or disposed means a new refresh may start. It is kept
    // apart from addDisposable so removeAll can cancel just this one.
    private var mRefreshing: Disposable? = null
    // Starts with an empty set so combineLatest can emit as soon as the first list arrives;
    // afterwards the mutable mProcessingItems set itself is pushed after each change.
    internal val mProcessingQueryStrings = BehaviorSubject.createDefault<Set<String>>(HashSet())
    // Has no initial value, so getLastSearches emits nothing until onAttach or a refresh delivers
    // a list.
    private val mLastSearches = BehaviorSubject.create<List<VehicleLastSearch>>()
    internal val mProcessingItems = HashSet<String>()

    /**
     * Combines the last searches with the query strings currently being processed, debounced by 200 ms
     */
    override fun getLastSearches(): Flowable<List<VehicleLastSearchUiModel>> {
        // combineLatest waits for both subjects, then reruns transform on every change of either.
        // The debounce keeps only the last pair within 200 ms, e.g. a processing add followed 50
        // ms later by its removal yields a single list. DROP discards lists the subscriber has not
        // requested.
        return Observable.combineLatest(
            mLastSearches,
            mProcessingQueryStrings,
            BiFunction<List<VehicleLastSearch>, Set<String>, List<VehicleLastSearchUiModel>> { lastSearches, queryStrings -> transformer.transform(lastSearches, queryStrings) }
        ).debounce(200, TimeUnit.MILLISECONDS).toFlowable(BackpressureStrategy.DROP)
    }

    override fun getEmptyUiModel(): VehicleLastSearchEmptyUiModel = transformer.transformEmptyUiModel()

    override fun onAttach() {
        // Errors are only logged, so the list keeps its last emitted value.
        addDisposable(getLastSearchUsecase.getLastSearches()
            .subscribeOn(Schedulers.io())
            .subscribe({
                mLastSearches.onNext(it)
            }) {
                Timber.d(it)
            })
    }

    override fun requestUpdateNumberOfVehicles() {
        // True when mRefreshing is null (null != false) or disposed, false while a refresh is
        // live, so at most one refresh runs at a time and repeated calls are ignored.
        if (mRefreshing?.isDisposed != false) {
            mRefreshing = updateLastSearchUsecase.refreshNumberOfVehicles()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    mLastSearches.onNext(it)
                }) {
                    Timber.e(it)
                }
        }
    }

    override fun updateNumberOfVehicles(queryString: String, numberOfVehicles: Int) {
        // Success only logs; the list is not re-emitted from here.
        addDisposable(updateLastSearchUsecase.updateNumberOfVehicles(queryString, numberOfVehicles)
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.i("updated last search `$queryString`: $numberOfVehicles")
            }) { Timber.e(it) })
    }

    override fun executeSearch(uiModel: VehicleLastSearchUiModel) {
        // The count is read before the add below, so tracking gets the history size as it was
        // before this search is stored.
        trackingService.executeSearch(getLastSearchUsecase.getCount(), uiModel.queryString)
        addDisposable(addLastSearchUsecase.addLastSearches(uiModel.queryString)
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.i("add last searches successfully")
            }) { Timber.e(it) })
        // These two calls run on the calling thread in this order and do not wait for the
        // background add above.
        searchService.fromQueryString(uiModel.queryString)
        searchService.storeSearchConfiguration()
    }

    override fun toggleSearchJob(uiModel: VehicleLastSearchUiModel) {
        // Removing an existing job needs confirmation through a dialog; creating one starts at
        // once.
        if (uiModel.isSearchJob) {
            mAlertDialog.send(
                AlertDialogViewModel.Builder()
                    .title(localizationService.localize("notification.alert.deletesingle.title"))
                    .message(localizationService.localize("notification.alert.deletesingle.message.pn"))
                    .positiveButton(localizationService.localize("general.buttontitle.delete")) {
                        executeDeleteSearchJob(uiModel)
                    }
                    .negativeButton(localizationService.localize("general.buttontitle.cancel"), null)
                    .create()
            )
        } else {
            executeSaveSearchJob(uiModel)
        }
    }

    private fun executeDeleteSearchJob(uiModel: VehicleLastSearchUiModel) {
        addDisposable(deleteSearchJobUseCase.deleteSearchJob(uiModel.queryString)
            .doOnSubscribe {
                mProcessingItems.add(uiModel.queryString)
                mProcessingQueryStrings.onNext(mProcessingItems)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and error both remove the entry and re-emit, so the item never stays
                // marked as processing after the call ends.
                mProcessingItems.remove(uiModel.queryString)
                mProcessingQueryStrings.onNext(mProcessingItems)
            }) {
                mProcessingItems.remove(uiModel.queryString)
                mProcessingQueryStrings.onNext(mProcessingItems)

                showProcessingSearchJobError(it)
            })
        // Emits the set again from the calling thread once the subscription is set up, independent
        // of whether the io-side add has run yet.
        mProcessingQueryStrings.onNext(mProcessingItems)
    }

    private fun executeSaveSearchJob(uiModel: VehicleLastSearchUiModel) {
        val numberOfVehicles = uiModel.numberOfVehicles
        // Read once before subscribing, so the attempt check and both callbacks compare against
        // the same limit.
        val maxAllowedNumberOfVehicles = addSearchJobUseCase.maxAllowedNumberOfVehicles
        addDisposable(
            addSearchJobUseCase.addSearchJob(uiModel.queryString, numberOfVehicles)
                .doOnSubscribe {
                    mProcessingItems.add(uiModel.queryString)
                    mProcessingQueryStrings.onNext(mProcessingItems)

                    // Attempts are tracked only below the limit; e.g. with a limit of 500, a
                    // search with 1200 vehicles is not tracked here and on failure lands in the
                    // too-many-hits tracking branch.
                    if (numberOfVehicles < maxAllowedNumberOfVehicles) {
                        trackingService.activateSearchJobAttempt(numberOfVehicles)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mProcessingItems.remove(uiModel.queryString)
                    mProcessingQueryStrings.onNext(mProcessingItems)
                    trackingService.activateSearchJobSuccess(numberOfVehicles)
                }) {
                    // A TooManyHitsException while the stored count is under the limit means that
                    // count disagrees with the server, so it is reported, which then triggers a
                    // refresh.
                    if (numberOfVehicles < maxAllowedNumberOfVehicles && it is TooManyHitsException) {
                        reportInvalidNumberOfVehicle(uiModel.queryString)
                    }
                    mProcessingItems.remove(uiModel.queryString)
                    mProcessingQueryStrings.onNext(mProcessingItems)
                    showProcessingSearchJobError(it)
                    // The tracked failure kind depends only on the count, not on the exception
                    // type: below the limit it is a plain failure, at or above it a too-many-hits
                    // error.
                    if (numberOfVehicles < maxAllowedNumberOfVehicles) {
                        trackingService.activateSearchJobFailure(numberOfVehicles)
                    } else {
                        trackingService.activateSearchJobTooManyHitsError(numberOfVehicles)
                    }
                }
        )
    }

    override fun remove(uiModel: VehicleLastSearchUiModel) {
        trackingService.remove(getLastSearchUsecase.getCount())
        // onErrorComplete turns a failed delete into completion, so failures are silent and the
        // list changes only through what getLastSearches emits.
        val task: Completable = deleteLastSearchUsecase.deleteLastSearch(uiModel.queryString)
        addDisposable(task.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    override fun removeAll() {
        mAlertDialog.send(
            AlertDialogViewModel.Builder()
                .title(localizationService.localize("searchhistory.deleteall.title"))
                .message(localizationService.localize("searchhistory.alert.deleteall"))
                .negativeButton(localizationService.localize("general.buttontitle.cancel"), null)
                .positiveButton(localizationService.localize("general.buttontitle.yes")) {
                    // Count is taken before deleting. Disposing mRefreshing stops a refresh in
                    // flight from pushing its list into mLastSearches after the delete; resetting
                    // it to null lets the next requestUpdateNumberOfVehicles start a new one.
                    trackingService.removeAll(getLastSearchUsecase.getCount())
                    RxUtil.safetyDispose(mRefreshing)
                    mRefreshing = null

                    addDisposable(deleteLastSearchUsecase.deleteAll().onErrorComplete()
                        .subscribeOn(Schedulers.io())
                        .subscribe())
                }
                .create()
        )
    }

    override fun textOfActionRemoveAll(): String =
        localizationService.localize("searchhistory.deleteall.title")

    // TooManyHitsException gets a dialog with a single OK button; every other error becomes a
    // toast. For ApiError an httpStatusCode of -1 selects the no-internet text, any other code the
    // generic failure text, as do unknown throwables.
    internal fun showProcessingSearchJobError(throwable: Throwable) {
        when (throwable) {
            is TooManyHitsException -> {
                mAlertDialog.send(
                    AlertDialogViewModel.Builder()
                        .title(localizationService.localize("matches.alert.tomanyresults.title"))
                        .message(localizationService.localize("matches.alert.tomanyresults.message"))
                        .positiveButton(localizationService.localize("general.responses.ok"), null)
                        .create()
                )
            }
            is TooManySearchJobsException -> {
                sendToastMessage(localizationService.localize("matches.searchjobs.limitreached"))
            }
            is IllegalSearchJobParamException -> {
                sendToastMessage(localizationService.localize("notification.toast.ageoflisting"))
            }
            is ApiError -> {
                if (throwable.metaData.httpStatusCode == -1) {
                    sendToastMessage(localizationService.localize("hud.statustext.nointernet"))
                } else {
                    sendToastMessage(localizationService.localize("hud.statustext.otherfailure"))
                }
            }
            else -> {
                sendToastMessage(localizationService.localize("hud.statustext.otherfailure"))
            }
        }
    }

    internal fun reportInvalidNumberOfVehicle(queryString: String) {
        // After a successful report the counts are refreshed through
        // requestUpdateNumberOfVehicles, which does nothing if a refresh is already live.
        addDisposable(updateLastSearchUsecase.reportInvalidNumberOfVehicles(queryString)
            .subscribeOn(Schedulers.io())
            .subscribe({
                requestUpdateNumberOfVehicles()
            }) {
                Timber.e(it)
            })
    }
}
