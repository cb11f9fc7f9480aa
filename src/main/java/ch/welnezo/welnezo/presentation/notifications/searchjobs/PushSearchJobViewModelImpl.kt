/*
 * Backs the screen that lists saved search jobs for push notifications, and handles refresh,
 * deleting one job and deleting all jobs. On creation it subscribes to the use case's job stream,
 * which feeds searchJobSubject, and it starts a forced fetch. Whether that fetch is still running
 * is published on syncSearchJobSubject. searchJobs hides jobs whose ids are in deletingIds, so a
 * job leaves the list as soon as its delete starts and comes back if the delete fails. Progress
 * and toast messages go out through the base view model's send methods.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobMessageUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import timber.log.Timber

class PushSearchJobViewModelImpl @Inject constructor(
    private val getSearchJobUseCase: GetSearchJobUseCase,
    private val deleteSearchJobUseCase: DeleteSearchJobUseCase,
    private val trackingService: PushSearchJobTrackingService,
    private val localizationService: ILocalizationService,
    private val transformer: PushSearchJobTransformer,
    private val notificationUseCase: NotificationUseCase
) : BaseViewModel(localizationService), PushSearchJobViewModel {

    /**
     * When this is non-null and not disposed, a fetch is running, and fetchSearchJobs skips any
     * non-forced call.
     */
    private var fetchingDisposable: Disposable? = null
    /**
     * A BehaviorSubject, so each new onSyncing subscriber first gets the latest flag.
     */
    private val syncSearchJobSubject: Subject<Boolean> = BehaviorSubject.create()
    private val searchJobSubject: Subject<List<SearchJob>> = BehaviorSubject.create()
    /**
     * Ids of jobs whose delete request is in flight. An id is added before the request and removed
     * on both success and error.
     */
    private val deletingIds: ArrayList<Int> = ArrayList()

    init {
        addDisposable(
            getSearchJobUseCase.observeSearchJobs()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { searchJobSubject.onNext(it) },
                    { Timber.e(it) }
                )
        )

        fetchSearchJobs(true)
    }

    override val textOfActionBarTitle: String
        get() = localizationService.localize("searchjobs.navbartitle")

    override val actionRemoveAllTitle: String
        get() {
            return localizationService.localize("searchjobs.deleteAll.buttonTitle")
                .replace("{0}", S24Formatter.formatInt(getSearchJobUseCase.getSearchJobs().size))
        }

    /**
     * Each access builds a new chain that filters at emission time. A change to deletingIds shows
     * up only on the next emission from searchJobSubject, so removeSearchJob re-emits after every
     * change.
     */
    override val searchJobs: Observable<PushSearchJobUiModel>
        get() = searchJobSubject
            .map { it.filter { item -> !deletingIds.contains(item.searchJobId) } }
            .map {
                transformer.transform(it, deletingIds)
            }

    /**
     * A forced call disposes any running fetch and starts a new one. A non-forced call returns
     * early while a fetch runs. For example, onResume during the fetch started in init does
     * nothing.
     */
    private fun fetchSearchJobs(forceFetch: Boolean = false) {
        if (forceFetch) {
            RxUtil.safetyDispose(fetchingDisposable)
        } else if (fetchingDisposable != null && fetchingDisposable?.isDisposed == false) {
            return
        }

        fetchingDisposable = getSearchJobUseCase.fetchSearchJob(forceFetch)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Clearing the field lets the next non-forced call, such as a later onResume,
                    // start a new fetch.
                    fetchingDisposable?.dispose()
                    fetchingDisposable = null
                    syncSearchJobSubject.onNext(false)
                },
                {
                    Timber.d(it)
                    syncSearchJobSubject.onNext(false)
                }
            )

        // This sends true while the fetch started above is still running. It sends false if the
        // success callback has already cleared the field.
        syncSearchJobSubject.onNext(fetchingDisposable != null && fetchingDisposable?.isDisposed == false)
    }

    override fun onResume() {
        super.onResume()
        fetchSearchJobs()

        trackingService.trackScreen(
            R.string.screen_notifications_edit,
            notificationUseCase.currentToken
        )
    }

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_notifications_edit)
    }

    override fun syncSearchJobs() {
        this.fetchSearchJobs(true)
    }

    override fun onSyncing(): Observable<Boolean> {
        // distinctUntilChanged drops the repeated false values that can come from both callbacks
        // and from the line that sets the flag after subscribing.
        return syncSearchJobSubject.distinctUntilChanged()
    }

    override fun executeSearch(uiModel: SearchJobItem) {
        trackingService.executeSearch(uiModel.numberOfVehicles)
    }

    override fun remove(uiModel: SearchJobItem) {
        // Taps on a job that is already being deleted are ignored. If no stored job has a matching
        // id, nothing happens.
        if (!deletingIds.contains(uiModel.id)) {
            getSearchJobUseCase.getSearchJobs().firstOrNull {
                it.searchJobId == uiModel.id
            }?.run {
                removeSearchJob(this)
            }
        }
    }

    override val pushSearchJobMessageUiModel: PushSearchJobMessageUiModel
        get() {
            return PushSearchJobMessageUiModel(
                confirmTitle = localizationService.localize("searchjobs.deleteAll.confirmTitle"),
                confirmMessage = localizationService.localize("searchjobs.deleteAll.confirmMessage"),
                cancel = localizationService.localize("general.buttontitle.cancel"),
                delete = localizationService.localize("general.delete")
            )
        }

    override fun removeAll() {
        // The count is read before the delete, so tracking gets the number of jobs the user
        // removed.
        val count = getSearchJobUseCase.getSearchJobs().size

        sendProgressMessage(localizationService.localize("searchjobs.deleteAll.confirmTitle"))
        addDisposable(
            deleteSearchJobUseCase.deleteAll()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        trackingService.removeAll(count)
                        sendProgressMessage(null)

                        sendToastMessage(
                            localizationService.localize("searchjobs.deleteAll.successMessage")
                        )
                    },
                    {
                        sendProgressMessage(null)
                        sendToastMessage(transformer.transformErrorMessage(it))
                    }
                )
        )
    }

    private fun removeSearchJob(sjToDelete: SearchJob) {
        // The count is read before the id is marked as deleting. A progress message is shown only
        // when this is the last job (count 1); otherwise the row simply disappears from the
        // filtered list.
        val count = getSearchJobUseCase.getSearchJobs().size
        deletingIds.add(sjToDelete.searchJobId)

        if (count == 1) {
            sendProgressMessage(localize("searchjobs.delete.title"))
        }

        addDisposable(
            deleteSearchJobUseCase.deleteSearchJob(sjToDelete.searchJobId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        sendProgressMessage(null)
                        deletingIds.remove(sjToDelete.searchJobId)
                        // Re-emitting after the id leaves deletingIds refreshes the list from the
                        // use case's current jobs.
                        searchJobSubject.onNext(getSearchJobUseCase.getSearchJobs())
                        trackingService.removeSearchJob(count)
                    },
                    {
                        sendProgressMessage(null)
                        sendToastMessage(transformer.transformErrorMessage(it))

                        deletingIds.remove(sjToDelete.searchJobId)
                        // The id is no longer filtered, so this emission brings the failed job
                        // back into the list.
                        searchJobSubject.onNext(getSearchJobUseCase.getSearchJobs())
                    }
                )
        )

        // This immediate emission hides the job as soon as its id is in deletingIds, before the
        // request completes.
        searchJobSubject.onNext(getSearchJobUseCase.getSearchJobs())
    }
}
