/*
 * Backs the search result page: it loads vehicle results page by page through use cases and turns
 * each page into list items, splicing in top vehicles, ads and a rating or survey prompt. It
 * publishes loading state, title, match count and one-shot signals through LiveData fields and two
 * Rx subjects. Paging enters through getSearchResultItemList, whose side effects update the shared
 * state, title, totalMatches and tracking before the visited lookup and item mapping run. Search
 * jobs, favorites, sorting and detail opening each start one-shot Rx or coroutine work that posts
 * its outcome back into the same fields. Every Rx subscription is added to the injected
 * compositeDisposable, which cleanUp clears.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.extensions.isConnectionTimeoutError
import ch.welnezo.core.extensions.isNetworkError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.domain.SerpVehicleList
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase
import ch.welnezo.feature.serp.exts.launchOnIO
import ch.welnezo.feature.serp.presentation.paging.SerpPagingService
import ch.welnezo.feature.serp.presentation.paging.SerpPagingServiceImpl
import ch.welnezo.feature.serp.presentation.paging.VehicleResultService
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer
import ch.welnezo.feature.serp.view.uimodel.DetailOpeningUiModel
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.NoConnectionMessage
import ch.welnezo.feature.serp.view.uimodel.S24Formatter
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.feature.serp.view.uimodel.VisitedVehiclesLoaded
import ch.welnezo.shared.reactivex.throttleComplete
import ch.welnezo.shared.reactivex.throttleSuccess
import ch.welnezo.shared.services.AppRatingService
import ch.welnezo.shared.services.FeedbackSurveyConfig
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.shared.services.TracesService
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.uimodel.YesNoQuestionMessage
import ch.welnezo.shared.uimodel.apprating.AppRatingGeneralModel
import ch.welnezo.shared.uimodel.gps.GpsActivationUiModel
import ch.welnezo.shared.uimodel.gps.GpsDeniedUiModel
import ch.welnezo.shared.uimodel.gps.GpsInaccurateUiModel
import ch.welnezo.shared.uimodel.gps.GpsRationaleUiModel
import ch.welnezo.shared.viewmodel.AlertDialogViewModel
import ch.welnezo.shared.viewmodel.ToastViewModel

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.max

import kotlinx.coroutines.Job

import timber.log.Timber

/**
 * Serves four roles at once: the page view model, the VehicleResultService handed to the paging
 * service, and the sources of alert dialogs and toasts. The three internal members stay reachable
 * from outside the class within the module.
 */
class SearchResultPageViewModelImpl @Inject constructor(
    @param:Named("SERPCompositeDisposable")
    private val compositeDisposable: CompositeDisposable,
    private val localizationUseCase: LocalizationUseCase,
    internal val vehicleFavoriteUseCase: VehicleFavoriteUseCase,
    private val getTopVehicleListUseCase: GetTopVehicleListUseCase,
    private val getVehicleResultUseCase: GetVehicleResultUseCase,
    private val getSearchJobUseCase: GetSearchJobUseCase,
    private val addSearchJobUseCase: AddSearchJobUseCase,
    private val deleteSearchJobUseCase: DeleteSearchJobUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val storeVehicleListUseCase: StoreVehicleListUseCase,
    private val clearSerpCacheUseCase: ClearSerpCacheUseCase,
    private val filterVisitedVehiclesUseCase: FilterVisitedVehiclesUseCase,
    private val topVehicleUiTransformer: TopVehicleUiTransformer,
    private val serpItemTransformer: SearchResultItemTransformer,
    private val searchJobTransformer: SearchJobTransformer,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val stringManipulationService: StringManipulationService,
    private val appRatingService: AppRatingService,
    private val appRatingTrackingService: AppRatingTrackingService,
    private val feedbackSurveyConfig: FeedbackSurveyConfig,
    private val feedbackSurveyTracking: FeedbackSurveyTracking,
    internal val trackingService: SerpTrackingService,
    private val userService: IUserService,
    private val genericErrorModelService: GenericErrorModelService,
    internal val tracesService: TracesService,
    private val schedulersProvider: SchedulersProvider,
    private val notificationUseCase: NotificationUseCase,
) : ViewModel(),
    SearchResultPageViewModel,
    VehicleResultService,
    AlertDialogViewModel,
    ToastViewModel {
    // Set only by getSearchJobState. While it is null, toggleSearchJob does nothing.
    private var activeQueryString: String? = null

    // Holds the last value chosen through sort(), whether or not it is a distance sort, and is
    // sent as sortBy in visibility tracking. sortWithLocationData does not change it.
    internal var sortOptionSelected: String? = null

    // Overwritten by every loaded page's total. activateSearchJob compares it against the allowed
    // maximum, and visibility tracking reports it.
    internal var totalMatches: Int = 0

    // Records the page view and one more search for app rating, then clears the result cache on
    // the io scheduler. The subscription is kept so that cleanUp can dispose it.
    override fun setUp(queryString: String) {
        trackingService.eventPageView(queryString = queryString)
        appRatingService.increaseSearchCountTime()

        clearSerpCacheUseCase.execute()
            .subscribeOn(schedulersProvider.io())
            .subscribe()
            .apply { compositeDisposable.add(this) }
    }

    // Besides being observed, this list is read synchronously by insertAdditionalItems. A page
    // built before syncTopVehicleList delivers gets an empty top vehicle row.
    private val _topVehicleLiveData = MutableLiveData<List<TopVehicleItem>>()
    override val topVehicleLiveData: LiveData<List<TopVehicleItem>> = _topVehicleLiveData

    // Receives Loading, PageLoaded, Done and Error from paging, and Error from a failed favorite
    // toggle, so one stream reflects both kinds of work.
    internal val _state = MutableLiveData<State>()
    override val resultListState: LiveData<State> = _state

    // Only network and connection-timeout paging errors are posted here. They also go to _state.
    private val _networkErrorLiveData = MutableLiveData<State.Error>()
    override val networkErrorLiveData: LiveData<State.Error> = _networkErrorLiveData

    // Each value pairs an adapter position with a favorite flag. It is posted on refresh and, on a
    // failed toggle, with the pre-toggle flag.
    internal val _favoriteStatus = MutableLiveData<FavoriteStatus>()
    override val favoriteStatus: LiveData<FavoriteStatus> = _favoriteStatus

    private val _titleText = MutableLiveData<String>()
    // Each read builds a new distinct-until-changed LiveData over _titleText. An observer of one
    // instance does not see the same title posted twice in a row.
    override val titleText: LiveData<String>
        get() = _titleText.distinctUntilChanged()
    // The title shown before any count is known is the loading text, localized once at
    // construction.
    override val defaultScreenTitle: String
        get() = defaultLoadingLabel
    override val sortTitle: String
        get() = _sortTitle

    // Kept private and exposed only through getSearchJobState. toggleSearchJob reads its current
    // value to pick activate or deactivate.
    private val _searchJobState = MutableLiveData<SearchJobState>()

    // A PublishSubject replays nothing. Dialogs or toasts emitted while no one is subscribed are
    // dropped.
    private val _alertDialog = PublishSubject.create<AlertDialogUiModel>()
    override val alertDialog: Subject<AlertDialogUiModel> = _alertDialog
    private val _toastMessage = PublishSubject.create<ToastUiModel>()
    override val toastMessage: Subject<ToastUiModel> = _toastMessage

    private val _sortOptionList = MutableLiveData<List<SortOptionUiModel>>()
    override val sortOptionsLiveData: LiveData<List<SortOptionUiModel>> = _sortOptionList

    // Only distance sort options are published here. No query string is built for them in sort().
    private val _sortDistanceOption = MutableLiveData<String>()
    override val sortDistanceOption: LiveData<String> = _sortDistanceOption

    // Carries the full query string with its sort parameter replaced. Both sort() and
    // sortWithLocationData post to it.
    private val _sortQueryStringLiveData = MutableLiveData<String>()

    // Read in handleLoadedPage. When it is not blank, a first-page load fires a sorting event.
    private val _sortBy = MutableLiveData<String>()
    override val sortByLiveData: LiveData<String> = _sortBy

    private val _totalMatchesLiveData = MutableLiveData<Int>()
    override val totalMatchesLiveData: LiveData<Int> = _totalMatchesLiveData

    override val sortQueryStringLiveData: LiveData<String> = _sortQueryStringLiveData

    // Only ever posted as true, by checkToResumePendingRequest.
    private val _resumePendingRequestsSignal = MutableLiveData<Boolean>()
    override val resumePendingRequestsSignal: LiveData<Boolean> = _resumePendingRequestsSignal

    // Posted when a page request is subscribed: the default label for page 0, the load-more label
    // for later pages.
    private val _loadingLiveData = MutableLiveData<String>()

    // Carries the adapter position of a vehicle found visited by refreshVisitedStatus.
    internal val _visitedVehiclePositionLiveData = MutableLiveData<Int>()
    override val visitedVehiclePositionLiveData: LiveData<Int> = _visitedVehiclePositionLiveData

    internal val _openDetailSignalLiveData = MutableLiveData<DetailOpeningUiModel>()
    override val openDetailSignalLiveData: LiveData<DetailOpeningUiModel> = _openDetailSignalLiveData

    internal val _visitedVehiclesLoaded = MutableLiveData<VisitedVehiclesLoaded>()
    override val visitedVehiclesLoaded: LiveData<VisitedVehiclesLoaded> = _visitedVehiclesLoaded

    // The title and message are localized again on every access.
    override val noConnectionMessage: NoConnectionMessage
        get() = _noConnectionMessage
    override val networkErrorToastMessage: String
        get() = localizationUseCase.localize("serp.networkConnectionMessage.description")
    override val loadingLabel: String
        get() = _loadingLabel

    private val loadMoreErrorLabel: String
        get() = localizationUseCase.localize("serp.loadMore.error")
    // Before any page request has posted a label, the default loading text is returned.
    private val _loadingLabel: String
        get() = _loadingLiveData.value ?: defaultLoadingLabel
    private val noResultLabel: String
        get() = localizationUseCase.localize("serp.navigation.noResult")
    private val oneResultLabel: String
        get() = localizationUseCase.localize("serp.navigation.oneResult")
    // This and the other plain vals below are localized once at construction, whereas the
    // getter-based properties look up their keys on every access.
    private val defaultLoadingLabel: String = localizationUseCase.localize("serp.loading")
    private val loadMoreLabel = localizationUseCase.localize("serp.loadingMore")
    private val _sortTitle = localizationUseCase.localize("serp.sort.title")
    // The four GPS dialog models are built fresh from localized keys on each read.
    private val _gpsRationaleUiModel: GpsRationaleUiModel
        get() =
            GpsRationaleUiModel(
                message = localizationUseCase.localize("serp.gps.rationale.message.location"),
                cancelButtonLabel = localizationUseCase.localize("serp.gps.rationale.buttontitle.cancel"),
                allowButtonLabel = localizationUseCase.localize("serp.gps.rationale.buttontitle.allow.location"),
            )
    private val _gpsActivationUiModel: GpsActivationUiModel
        get() =
            GpsActivationUiModel(
                title = localizationUseCase.localize("serp.gps.activation.title"),
                message = localizationUseCase.localize("serp.gps.activation.message.device.android.setting"),
                cancelButtonLabel = localizationUseCase.localize("serp.gps.activation.buttontitle.cancel"),
                activeButtonLabel = localizationUseCase.localize("serp.gps.activation.buttontitle.settings"),
            )
    private val _gpsInaccurateUiModel: GpsInaccurateUiModel
        get() =
            GpsInaccurateUiModel(
                title = localizationUseCase.localize("serp.gps.inaccurate.title"),
                message = localizationUseCase.localize("serp.gps.inaccurate.message"),
                cancelButtonLabel = localizationUseCase.localize("serp.gps.inaccurate.buttontitle.cancel"),
                retryButtonLabel = localizationUseCase.localize("serp.gps.inaccurate.buttontitle.retry"),
            )
    private val _gpsDeniedUiModel: GpsDeniedUiModel
        get() =
            GpsDeniedUiModel(
                title = localizationUseCase.localize("serp.gps.denied.title"),
                message = localizationUseCase.localize("serp.gps.denied.message.activation.location"),
                cancelButtonLabel = localizationUseCase.localize("serp.gps.denied.buttontitle.cancel"),
                openSettingButtonLabel = localizationUseCase.localize("serp.gps.denied.buttontitle.settings"),
            )
    private val _noConnectionMessage: NoConnectionMessage
        get() =
            NoConnectionMessage(
                title = localizationUseCase.localize("serp.networkConnectionMessage.title"),
                message = localizationUseCase.localize("serp.networkConnectionMessage.description"),
            )
    private val _emptyResultListUiModel: GenericErrorUiModel
        get() =
            GenericErrorUiModel(
                title = localizationUseCase.localize("serp.emptyScreen.title"),
                message = localizationUseCase.localize("serp.emptyScreen.description"),
            )
    // Both the error model and the error screen title come from genericErrorModelService.
    // handlePagingError uses the title when the first page fails.
    private val _genericErrorUiModel: GenericErrorUiModel
        get() = genericErrorModelService.getErrorModel()
    private val genericErrorTitle: String
        get() = genericErrorModelService.getScreenTitle()
    // Contains a "{0}" placeholder that getNewScreenTitle replaces with the formatted count.
    private val resultsLabelTemplate: String = localizationUseCase.localize("serp.navigation.results")

    // The highest 1-based page requested since the last reset. It starts at 1 and is reported with
    // the sorting event.
    private var currentMaximumPage = 1

    // The toast is chosen by the favorite state before the toggle: a failure on an already
    // favorite vehicle gets the remove error.
    private val favoriteAddError = localizationUseCase.localize("serp.favorite.addError")
    private val favoriteRemoveError = localizationUseCase.localize("serp.favorite.removeError")

    private val _adTargeting = MutableLiveData<Vehicle>()
    // Each read builds a new distinct-until-changed view. Reposting the same first vehicle does
    // not notify again.
    override val adTargeting: LiveData<Vehicle>
        get() = _adTargeting.distinctUntilChanged()
    private val appRatingMessageModel: AppRatingGeneralModel
        get() {
            val question = localizationUseCase.localize("serp.feedback.rating.question")
            val yes = localizationUseCase.localize("serp.feedback.rating.answerYes")
            val no = localizationUseCase.localize("serp.feedback.rating.answerNo")
            // The model is built with the question, then the no label, then the yes label. The two
            // getters below keep the same order.
            return AppRatingGeneralModel(question, no, yes)
        }
    private val appRatingLikeModel: AppRatingGeneralModel
        get() {
            val question = localizationUseCase.localize("serp.feedback.review.store.android.question")
            val yes = localizationUseCase.localize("serp.feedback.review.store.answerYes")
            val no = localizationUseCase.localize("serp.feedback.review.store.answerNo")
            return AppRatingGeneralModel(question, no, yes)
        }
    private val appRatingFeedbackModel: AppRatingGeneralModel
        get() {
            val question = localizationUseCase.localize("serp.feedback.review.app.question")
            val yes = localizationUseCase.localize("serp.feedback.review.app.answerYes")
            val no = localizationUseCase.localize("serp.feedback.review.app.answerNo")
            return AppRatingGeneralModel(question, no, yes)
        }
    // Bundles the three rating stages into one list item. insertAdditionalItems uses it when the
    // survey is disabled and a rating is due.
    private val appRatingItem: SearchResultItem.AppRatingItem
        get() {
            return SearchResultItem.AppRatingItem(
                likeAppModel = appRatingMessageModel,
                reviewModel = appRatingLikeModel,
                feedbackModel = appRatingFeedbackModel,
            )
        }
    // Question and button texts come from feedbackSurveyConfig, not from localization.
    private val feedbackSurveyItem: SearchResultItem.FeedbackSurveyItem
        get() {
            return SearchResultItem.FeedbackSurveyItem(
                YesNoQuestionMessage(
                    feedbackSurveyConfig.getFeedbackSurveyMainText(),
                    feedbackSurveyConfig.getFeedbackSurveyButtonNoLabel(),
                    feedbackSurveyConfig.getFeedbackSurveyButtonYesLabel(),
                ),
            )
        }
    // Read again in confirmSurveyAnswered, which stores it as the last answered survey.
    override val feedbackSurveyUrl: String
        get() = feedbackSurveyConfig.getCurrentSurveyUrl()

    // Adds the current push token to the screen view event.
    override fun onViewResumed(screenName: String, latestQueryString: String) {
        trackingService.trackScreenView(
            screenName = screenName,
            queryString = latestQueryString,
            pushToken = notificationUseCase.getCurrentToken(),
        )
    }

    override fun onScreenshotTaken(screenName: String) {
        trackingService.trackScreenShotTaken(screenName)
    }

    override fun onVehicleImageListSelected(latestQueryString: String) {
        trackingService.eventSwipeImageWithinCardView(queryString = latestQueryString)
    }

    // Forwards the opened top vehicle to tracking together with the caller's user state and query.
    override fun onTopVehicleOpened(
        @UserState userState: Int,
        topVehicle: TopVehicleItem,
        queryString: String,
    ) {
        trackingService.trackTopVehicleOpened(
            userState = userState,
            topVehicle = topVehicle,
            queryString = queryString,
        )
    }

    override fun onTopVehicleListVisibilityChanged(
        @UserState userState: Int,
        visibleItems: List<TopVehicleItem>,
        queryString: String,
    ) {
        // An empty visible list sends no display event.
        if (visibleItems.isNotEmpty()) {
            trackingService.trackTopVehiclesDisplay(
                userState = userState,
                visibleItems = visibleItems,
                queryString = queryString,
            )
        }
    }

    // All rating callbacks label their events "In List", the placement of the rating item inside
    // the result list.
    override fun onLikeAppMessageAppears() {
        appRatingTrackingService.appRatingViewJoyQuery("In List")
    }

    override fun onReviewMessageAppears() {
        appRatingTrackingService.appRatingViewReviewQuery("In List")
    }

    override fun onFeedbackMessageAppears() {
        appRatingTrackingService.appRatingViewFeedbackQuery("In List")
    }

    // Only the first rating question, yes or no, marks the rating as answered. Review and feedback
    // answers are tracked only.
    override fun onLikeAppAnswerYes() {
        confirmAppRatingAnswered()
        appRatingTrackingService.appRatingJoyQueryYes("In List")
    }

    override fun onLikeAppAnswerNo() {
        confirmAppRatingAnswered()
        appRatingTrackingService.appRatingJoyQueryNo("In List")
    }

    override fun onReviewAnswerYes() {
        appRatingTrackingService.appRatingReviewQueryYes("In List")
    }

    override fun onReviewAnswerNo() {
        appRatingTrackingService.appRatingReviewQueryNo("In List")
    }

    override fun onFeedbackAnswerYes() {
        appRatingTrackingService.appRatingFeedbackQueryYes("In List")
    }

    override fun onFeedbackAppAnswerNo() {
        appRatingTrackingService.appRatingFeedbackQueryNo("In List")
    }

    // Remembers the query for later toggles and posts the state read synchronously from
    // getSearchJobUseCase. The returned view drops repeats of an equal state.
    override fun getSearchJobState(queryString: String): LiveData<SearchJobState> {
        activeQueryString = queryString
        _searchJobState.postValue(mapToSearchJobState(queryString))
        return _searchJobState.distinctUntilChanged()
    }

    override fun toggleSearchJob() {
        // With no query stored nothing happens. Only Active or Inactive values lead to work. Any
        // other value, or null, is ignored.
        activeQueryString?.let { queryString ->
            when (_searchJobState.value) {
                is SearchJobState.Active -> deactivateSearchJob(queryString, totalMatches)
                is SearchJobState.Inactive -> activateSearchJob(queryString, totalMatches)
                else -> Unit
            }
        }
    }

    private fun activateSearchJob(
        queryString: String,
        numberOfVehicles: Int,
    ) {
        // Checked locally before any request. Example: with 150 matches and a maximum of 100, the
        // job is not added, and the same tracking and dialog as a server-side TooManyHitsException
        // are shown instead.
        if (numberOfVehicles > addSearchJobUseCase.maxAllowedNumberOfVehicles) {
            trackingService.activatePushNotificationWithTooManyHits(queryString, numberOfVehicles)
            alertDialog.onNext(searchJobTransformer.transformErrorAddingSearchJobWithTooManyHits())
        } else {
            trackingService.tryActivatePushNotification(queryString, numberOfVehicles)

            // Keeps the activating state visible for a minimum time
            addSearchJobUseCase
                .addSearchJob(queryString, numberOfVehicles)
                .throttleSuccess(SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
                .doOnSubscribe { _searchJobState.postValue(searchJobTransformer.getActivatingState()) }
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        // The final state is re-read from getSearchJobUseCase rather than assumed.
                        // The shown state therefore matches the stored job after success or
                        // failure.
                        _searchJobState.postValue(mapToSearchJobState(queryString))
                        trackingService.activatePushNotificationSuccess(queryString, numberOfVehicles)
                    },
                    {
                        Timber.d(it)
                        trackingService.activatePushNotificationFailed(queryString, numberOfVehicles)
                        // Chooses a dialog or toast by exception type before the state is restored
                        // below.
                        handleSearchJobActivationErrorMessage(it, queryString, numberOfVehicles)
                        _searchJobState.postValue(mapToSearchJobState(queryString))
                    },
                ).apply {
                    compositeDisposable.add(this)
                }
        }
    }

    private fun deactivateSearchJob(
        queryString: String,
        numberOfVehicles: Int,
    ) {
        // Mirrors activation: a deactivating state is posted on subscribe, completion is delayed
        // by the same minimum visible time, and the real state is re-read at the end. Failure
        // shows a toast but sends no failure tracking event.
        deleteSearchJobUseCase
            .deleteSearchJob(queryString)
            .throttleComplete(SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
            .doOnSubscribe { _searchJobState.postValue(searchJobTransformer.getDeactivatingState()) }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    _searchJobState.postValue(mapToSearchJobState(queryString))
                    trackingService.deactivatePushNotificationSuccess(queryString, numberOfVehicles)
                },
                {
                    Timber.d(it)
                    sendToastMessage(searchJobTransformer.transformSearchJobDeactivationApiError(it))
                    _searchJobState.postValue(mapToSearchJobState(queryString))
                },
            ).apply {
                compositeDisposable.add(this)
            }
    }

    // A synchronous lookup, run from getSearchJobState and from the Rx callbacks on the io
    // scheduler.
    private fun mapToSearchJobState(queryString: String): SearchJobState {
        val isActive = getSearchJobUseCase.isSearchJobActivated(queryString)

        return if (isActive) {
            searchJobTransformer.getActiveState()
        } else {
            searchJobTransformer.getInactiveState()
        }
    }

    private fun handleSearchJobActivationErrorMessage(
        throwable: Throwable,
        queryString: String,
        numberOfVehicles: Int,
    ) {
        Timber.d(throwable)
        // TooManyHitsException gets the same dialog as the local check, so a server-side limit
        // looks identical to the user. Two other known exceptions map to fixed toasts, and
        // anything else gets an API error toast built from the throwable.
        when (throwable) {
            is TooManyHitsException -> {
                trackingService.activatePushNotificationWithTooManyHits(queryString, numberOfVehicles)
                alertDialog.onNext(searchJobTransformer.transformErrorAddingSearchJobWithTooManyHits())
            }
            is TooManySearchJobsException -> {
                sendToastMessage(searchJobTransformer.transformErrorReachMaximumNumberOfSearchJobs())
            }
            is IllegalSearchJobParamException -> {
                sendToastMessage(searchJobTransformer.transformErrorAddingSearchJobWithAgeParam())
            }
            else -> {
                sendToastMessage(searchJobTransformer.transformSearchJobActivationApiError(throwable))
            }
        }
    }

    override val gpsRationaleUiModel: GpsRationaleUiModel
        get() = _gpsRationaleUiModel
    override val gpsActivationUiModel: GpsActivationUiModel
        get() = _gpsActivationUiModel
    override val gpsInaccurateUiModel: GpsInaccurateUiModel
        get() = _gpsInaccurateUiModel
    override val gpsDeniedUiModel: GpsDeniedUiModel
        get() = _gpsDeniedUiModel
    override val emptyResultListUiModel: GenericErrorUiModel
        get() = _emptyResultListUiModel
    override val genericErrorUiModel: GenericErrorUiModel
        get() = _genericErrorUiModel
    // Asks the config on each read and does not cache the answer.
    override val isNeedToShowFeedbackSurveyMessage: Boolean
        get() = feedbackSurveyConfig.isNeedToShowFeedbackSurveyInSERP()

    // 1 = logged-in dealer, 3 = logged-in non-dealer, 0 = not logged in
    @UserState
    override val currentUserState: Int
        get() {
            // isDealer is consulted only after isLoggedIn returns true.
            return if (userService.isLoggedIn()) {
                if (userService.isDealer()) {
                    1
                } else {
                    3
                }
            } else {
                0
            }
        }

    // Runs the whole body through launchOnIO. An unknown vehicle id ends the work silently, with
    // no state or toast.
    override fun toggleFavoriteStatus(
        queryString: String,
        vehicleId: Int,
        itemPosition: Int,
    ) = launchOnIO {
        val vehicle = getVehicleUseCase.execute(vehicleId) ?: return@launchOnIO
        // Captured before the toggle so that a failure can restore the shown state and pick the
        // right toast.
        val favoriteStatusBeforeToggle = vehicleFavoriteUseCase.isFavorite(vehicleId)

        if (!favoriteStatusBeforeToggle) {
            // The try event is sent only when the vehicle is about to become a favorite.
            trackingService.eventTryAddFavorite(queryString = queryString)
        }
        try {
            vehicleFavoriteUseCase.toggleFavorite(vehicle)
            // Re-reading after the toggle decides between the add and remove events, instead of
            // inverting the earlier flag.
            if (vehicleFavoriteUseCase.isFavorite(vehicleId)) {
                trackingService.eventAddFavorite(queryString = queryString, vehicle = vehicle)
            } else {
                trackingService.eventRemoveFavorite(queryString = queryString)
            }
        } catch (throwable: Throwable) {
            // Revert displayed favorite state to pre-toggle
            _favoriteStatus.postValue(FavoriteStatus(itemPosition, favoriteStatusBeforeToggle))
            // Besides the revert, the failure is posted as an Error on the shared result state.
            _state.postValue(State.Error(throwable, "Failed to change favorite status of vehicle ${vehicle.id}"))
            if (favoriteStatusBeforeToggle) {
                sendToastMessage(favoriteRemoveError)
            } else {
                sendToastMessage(favoriteAddError)
            }
        }
    }

    override fun refreshFavoriteStatus(
        vehicleId: Int,
        currentSearchResultItems: List<SearchResultItem>,
    ) = launchOnIO {
        val itemPosition =
            currentSearchResultItems.indexOfFirst {
                it is SearchResultItem.VehicleResultCardItem && it.vehicleId == vehicleId
            }
        // The position is searched in the caller's current item list, so inserted ads and banners
        // are counted. A vehicle not found gives -1 and posts nothing.
        if (itemPosition >= 0) {
            _favoriteStatus.postValue(FavoriteStatus(itemPosition, vehicleFavoriteUseCase.isFavorite(vehicleId)))
        }
    }

    override fun refreshVisitedStatus(
        vehicleId: Int,
        currentSearchResultItems: List<SearchResultItem>,
    ) = launchOnIO {
        // Only a visited vehicle is reported. An unvisited one posts nothing, so an existing
        // visited mark is never cleared here.
        if (tracesService.isVisited(vehicleId)) {
            val itemPosition =
                currentSearchResultItems.indexOfFirst {
                    it is SearchResultItem.VehicleResultCardItem && it.vehicleId == vehicleId
                }
            if (itemPosition >= 0) {
                _visitedVehiclePositionLiveData.postValue(itemPosition)
            }
        }
    }

    override fun getSearchResultItemList(
        filter: String,
        affordBigImage: Boolean,
        page: Int,
        pageSize: Int,
    ): Single<List<SearchResultItem>> {
        // Records the highest 1-based page requested. Example: requesting page 3 raises it to 4,
        // and a later page 1 leaves it at 4.
        currentMaximumPage = max(currentMaximumPage, page + 1)
        // The chain order matters. Loading is posted on subscribe, and load errors are handled
        // before flatMap, so errors from the visited lookup bypass handlePagingError.
        // handleLoadedPage runs before the visited lookup and before the items are built.
        return getVehicleResultUseCase.execute(filter, page, pageSize)
            .doOnSubscribe {
                _state.postValue(State.Loading)
                _loadingLiveData.postValue(if (page == 0) defaultLoadingLabel else loadMoreLabel)
            }
            .doOnError { handlePagingError(page, it) }
            .doOnSuccess { handleLoadedPage(filter, it) }
            .flatMap { serpVehicleList ->
                val vehicleIdList = serpVehicleList.vehicleList.map { it.id }
                // Only a non-empty page queries visited vehicles and posts VisitedVehiclesLoaded.
                val filterVisitedVehiclesSingle =
                    if (vehicleIdList.isNotEmpty()) {
                        filterVisitedVehiclesUseCase
                            .execute(vehicleIdList)
                            .doOnSuccess(::visitedListLoaded)
                    } else {
                        // An empty page skips the lookup and continues with no visited ids.
                        Single.just(emptyList())
                    }

                // The page is paired with its visited ids so the final map has both.
                filterVisitedVehiclesSingle.map { visitedIdList -> serpVehicleList to visitedIdList }
            }
            .map { (serpVehicleList, visitedIdList) ->
                transformUiModelList(serpVehicleList, visitedIdList, page, pageSize, affordBigImage)
            }
    }

    private fun visitedListLoaded(visitedIdList: List<Int>) {
        _visitedVehiclesLoaded.postValue(VisitedVehiclesLoaded(visitedIdList))
    }

    // Builds one Error state for every failure. It is also posted to the network stream for
    // network or timeout errors. A failed first page switches the title to the error title; a
    // failed later page toasts the load-more error only when it was not a network or timeout
    // error.
    private fun handlePagingError(
        page: Int,
        throwable: Throwable,
    ) {
        val state = State.Error(throwable, "Failed to load vehicle result")
        val isNetworkOrTimeoutError = throwable.isNetworkError() || throwable.isConnectionTimeoutError()
        if (isNetworkOrTimeoutError) _networkErrorLiveData.postValue(state)
        _state.postValue(state)
        if (page == 0) {
            _titleText.postValue(genericErrorTitle)
        } else if (!isNetworkOrTimeoutError) {
            sendToastMessage(loadMoreErrorLabel)
        }
    }

    private fun handleLoadedPage(
        filter: String,
        serpVehicleList: SerpVehicleList,
    ) {
        // A positive total posts PageLoaded with this page's vehicle count, even when the page
        // itself is empty. A total of 0 posts Done.
        if (serpVehicleList.total > 0) {
            _state.postValue(State.PageLoaded(serpVehicleList.vehicleList.size))
        } else {
            _state.postValue(State.Done)
        }
        _titleText.postValue(getNewScreenTitle(serpVehicleList.total))
        // Stored before the later tracking calls, so that search job activation and visibility
        // tracking use the newest total.
        totalMatches = serpVehicleList.total
        _totalMatchesLiveData.postValue(serpVehicleList.total)

        // Ad targeting follows the first vehicle of the first page only.
        if (serpVehicleList.pageIndex == 0 && serpVehicleList.vehicleList.isNotEmpty()) {
            _adTargeting.postValue(serpVehicleList.vehicleList.first())
        }

        val sortBy = _sortBy.value
        val vehicleIdList = serpVehicleList.vehicleList.map { it.id }

        // This tracking call and the sorting event below fire only for the first page of a result.
        if (serpVehicleList.pageIndex == 0) {
            trackingService.facebookTrackSerpPage(filter, vehicleIdList)
        }

        // After a sort, the first page reports how deep the previous list was paged and then
        // resets the count to 1.
        if (!sortBy.isNullOrBlank() && serpVehicleList.pageIndex == 0) {
            trackingService.eventSorting(sortBy, filter, currentMaximumPage)
            resetMaximumScrolledVehicles()
        }
        // Later pages are tracked only when they contain vehicles. The first page is tracked even
        // when empty.
        if (vehicleIdList.isNotEmpty() || serpVehicleList.pageIndex == 0) {
            trackingService.eventPageLoaded(filter, vehicleIdList)
        }
        // Loaded vehicles are stored so that getVehicleUseCase can find them later for favorites
        // and detail opening.
        if (vehicleIdList.isNotEmpty()) {
            storeVehicleListUseCase.execute(serpVehicleList.vehicleList)
        }
    }

    private fun transformUiModelList(
        serpVehicleList: SerpVehicleList,
        visitedIdList: List<Int>,
        page: Int,
        pageSize: Int,
        affordBigImage: Boolean,
    ): List<SearchResultItem> {
        // Each vehicle gets a 1-based absolute position. Example: page 2 with pageSize 20 gives
        // positions 41 to 60.
        val baseItemList =
            serpVehicleList.vehicleList.mapIndexed { index, vehicle ->
                val isVehicleFavorite = vehicleFavoriteUseCase.isFavoriteVehicle(vehicle.id)
                val isVehicleVisited = visitedIdList.contains(vehicle.id)
                serpItemTransformer.transform(
                    vehicle,
                    affordBigImage,
                    isVehicleFavorite,
                    isVehicleVisited,
                    index + 1 + page * pageSize,
                )
            } as ArrayList

        // An empty page gets no extra items at all, not even the top vehicle row.
        return if (baseItemList.size > 0) {
            insertAdditionalItems(baseItemList, pageSize, serpVehicleList.pageIndex, serpVehicleList.total)
        } else {
            baseItemList
        }
    }

    // Inserting additional elements like one-list-element: TopVehicleListItem above all of the items in the list
    private fun insertAdditionalItems(
        resultList: ArrayList<SearchResultItem>,
        pageSize: Int,
        pageIndex: Int,
        total: Int,
    ): ArrayList<SearchResultItem> {
        // Counts how many items have been inserted so far, so that page-relative targets shift
        // past earlier insertions.
        var index = 0
        val initSize = resultList.size
        // True when the whole result fits on one page. Mandatory items then go at the end of the
        // list, even when their index lies beyond it.
        val isLessResultsThanMandatoryIndex = (total <= pageSize)
        // Keeps the indexes that fall on this page and inside its vehicle count, plus mandatory
        // ones for short results. Example with pageSize 20 and 20 vehicles: page 0 keeps 0, 6 and
        // 16, and page 1 keeps 20 and 26.
        val itemsInPageToInstert =
            additionalItems.filter {
                (it / pageSize == pageIndex && (it % pageSize) < initSize) || (mandatoryItems.contains(it) && isLessResultsThanMandatoryIndex)
            }
        itemsInPageToInstert
            .sorted()
            .forEach { itIndex ->
                val itSize = resultList.size
                // For a mandatory item in a short result, the offset is the vehicle count so far.
                // Otherwise it is the index within the page. Example: total 5, pageSize 20: top
                // vehicle goes to 0, then app rating gets offset 6 minus 1, so it lands at 6, the
                // end.
                val itMod = if (mandatoryItems.contains(itIndex) && isLessResultsThanMandatoryIndex) itSize - index else itIndex % pageSize

                when (itIndex) {
                    // The top vehicle row copies the current top vehicle list, so later updates to
                    // the LiveData do not change an item already built.
                    INDEX_TOP_VEHICLE ->
                        resultList.add(
                            itMod + index,
                            SearchResultItem.TopVehicleListItem(
                                ArrayList(_topVehicleLiveData.value ?: listOf()),
                            ),
                        )
                    INDEX_NATIVE_AD ->
                        resultList.add(
                            itMod + index,
                            SearchResultItem.NativeAdItem,
                        )
                    INDEX_FIRST_BANNER_AD ->
                        resultList.add(
                            itMod + index,
                            SearchResultItem.FirstBannerAdItem,
                        )
                    INDEX_SECOND_BANNER_AD ->
                        resultList.add(
                            itMod + index,
                            SearchResultItem.SecondBannerAdItem,
                        )
                    // When the survey is enabled, it replaces the rating item and is shown only if
                    // the config asks for it. Otherwise the rating item appears only while a
                    // rating is due. In both cases nothing may be inserted.
                    INDEX_APP_RATING -> {
                        if (feedbackSurveyConfig.isFeedbackSurveyEnabled()) {
                            if (feedbackSurveyConfig.isNeedToShowFeedbackSurveyInSERP()) {
                                resultList.add(
                                    itMod + index,
                                    feedbackSurveyItem,
                                )
                            }
                        } else {
                            if (appRatingService.hasAppRating) {
                                resultList.add(itMod + index, appRatingItem)
                            }
                        }
                    }
                }
                // Counts only what was actually inserted, so a skipped rating or survey item does
                // not shift the following positions.
                index += resultList.size - itSize
            }
        return resultList
    }

    // Stores the top vehicles for later lookup before mapping them to UI items. Each item's list
    // index is passed to the transformer. Errors are only logged.
    override fun syncTopVehicleList(queryString: String) {
        getTopVehicleListUseCase
            .execute(ScreenType.SERP, queryString)
            .doOnSuccess {
                // An empty result is not stored, but it is still posted as an empty list.
                if (it.isNotEmpty()) {
                    storeVehicleListUseCase.execute(it.map { value -> value.vehicle })
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                {
                    Timber.d("Top vehicles: ${it.size}")
                    _topVehicleLiveData.postValue(
                        it.mapIndexed { index: Int, value: TopVehicle ->
                            topVehicleUiTransformer.transformTopVehicleCardItem(index, value)
                        },
                    )
                },
                { Timber.e(it) },
            ).apply {
                compositeDisposable.add(this)
            }
    }

    // Each call builds a new paging service. It gets this instance in its VehicleResultService
    // role and shares compositeDisposable, so cleanUp also clears its subscriptions.
    override fun buildSerpPagingService(): SerpPagingService =
        SerpPagingServiceImpl(compositeDisposable, this, schedulersProvider)

    override fun sort(
        queryString: String,
        sortOption: SortOptionUiModel,
    ) {
        // Distance options only publish their value. Other options update the sort state and build
        // a new query at once.
        sortOptionSelected = sortOption.stringValue
        if (sortOption.isDistanceSort) {
            _sortDistanceOption.postValue(sortOption.stringValue)
        } else {
            _sortBy.postValue(sortOption.stringValue)
            val listingSortQueryString = buildSortQueryString(queryString, sortOption.stringValue)
            _sortQueryStringLiveData.postValue(listingSortQueryString)
        }
    }

    override fun sortWithLocationData(
        queryString: String,
        sortOptionValue: String,
        longitude: Double,
        latitude: Double,
    ) {
        _sortBy.postValue(sortOptionValue)
        // Locale.US keeps a dot as the decimal separator, and latitude comes before longitude.
        // Example: value x, latitude 47.5, longitude 8.25 gives x_47.500000,8.250000.
        val locationData = "%s_%f,%f".format(Locale.US, sortOptionValue, latitude, longitude)
        val listingSortQueryString = buildSortQueryString(queryString, locationData)
        _sortQueryStringLiveData.postValue(listingSortQueryString)
    }

    // Options are loaded off the main thread and posted. A failure is only logged, leaving the
    // previous list.
    override fun prepareSortOptionList(queryString: String) {
        getSortOptionsUseCase
            .execute(queryString)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { _sortOptionList.postValue(it) },
                { Timber.e(it) },
            ).apply {
                compositeDisposable.add(this)
            }
    }

    // Returns null when the query has no sort parameter. Otherwise the value passes through
    // removeLatLong before it is compared with option values.
    override fun extractSortValue(queryString: String): String? {
        val sort = stringManipulationService.extractValue(queryString, "sort")
        return sort?.let {
            stringManipulationService.removeLatLong(it)
        }
    }

    override fun getIndexOfSelectedSortOption(
        queryString: String,
        sortOptions: List<SortOptionUiModel>,
    ): Int {
        val sort = extractSortValue(queryString)
        // A missing or blank sort selects the first option. A sort that matches no option returns
        // -1.
        return if (sort.isNullOrBlank()) {
            0
        } else {
            sortOptions.indexOfFirst { sort == it.stringValue }
        }
    }

    // Both survey answers are tracked and then recorded the same way, so the answer itself is not
    // stored.
    override fun onSurveyAnsweredYes() {
        feedbackSurveyTracking.trackAnswerYes()
        confirmSurveyAnswered()
    }

    override fun onSurveyAnsweredNo() {
        feedbackSurveyTracking.trackAnswerNo()
        confirmSurveyAnswered()
    }

    private fun confirmAppRatingAnswered() {
        appRatingService.setAppRatingAnswered(true)
    }

    // The current survey URL is saved as the last one answered, and the user is marked as aware of
    // the survey request.
    private fun confirmSurveyAnswered() {
        feedbackSurveyConfig.setLastSurveyUrl(feedbackSurveyUrl)
        feedbackSurveyConfig.setUserAwareOfSurveyRequest()
    }

    override fun requestVehicleDetail(
        vehicleId: Int,
        fromImagePos: Int,
        vehiclePosition: Int,
        queryString: String,
    ) {
        // getVehicleDetail completes empty for an unknown id, which posts no detail signal and
        // logs nothing. Only errors reach Timber.
        getVehicleDetail(vehicleId)
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    _openDetailSignalLiveData.postValue(
                        DetailOpeningUiModel(it, fromImagePos, vehiclePosition, queryString),
                    )
                },
                Timber::e,
            ).apply {
                compositeDisposable.add(this)
            }
    }

    // Vehicle ids whose visibility has already been tracked. They are kept until
    // clearTrackedVehicles empties the set.
    private var listOfTrackedVehicles = mutableSetOf<Int>()

    override fun onScrollToNextVehicle(
        vehicleId: Int,
        queryString: String,
        position: Int,
    ) {
        // Each vehicle id is tracked once, even when it shows up again at another position.
        if (!listOfTrackedVehicles.contains(vehicleId)) {
            trackingService.trackVisibilityPackage(
                vehicleId = vehicleId,
                queryString = queryString,
                totalCount = totalMatches,
                position = position,
                sortBy = sortOptionSelected,
            )
            listOfTrackedVehicles.add(vehicleId)
        }
    }

    override fun clearTrackedVehicles() {
        listOfTrackedVehicles.clear()
    }

    override fun resetMaximumScrolledVehicles() {
        currentMaximumPage = 1
    }

    override fun checkToResumePendingRequest(
        canLoadMore: Boolean,
        loadedVehicleCount: Int,
        totalMatches: Int,
        state: State,
    ) {
        // All three conditions must hold. Example: 40 of 100 loaded, the state is Error and more
        // can load, so true is posted. With all 100 loaded, nothing is posted.
        if (loadedVehicleCount < totalMatches && state is State.Error && canLoadMore) {
            _resumePendingRequestsSignal.postValue(true)
        }
    }

    // clear disposes all current subscriptions but leaves the container usable for new ones.
    override fun cleanUp() {
        compositeDisposable.clear()
    }

    companion object {
        /**
         * These indexes are absolute positions across the whole result. Dividing by pageSize picks
         * the page and the remainder gives the offset within it.
         */
        private const val INDEX_TOP_VEHICLE = 0
        private const val INDEX_NATIVE_AD = 6
        private const val INDEX_FIRST_BANNER_AD = 16
        private const val INDEX_SECOND_BANNER_AD = 26
        private const val INDEX_APP_RATING = 20

        private val additionalItems =
            listOf(
                INDEX_TOP_VEHICLE,
                INDEX_NATIVE_AD,
                INDEX_FIRST_BANNER_AD,
                INDEX_SECOND_BANNER_AD,
                INDEX_APP_RATING,
            )
        /**
         * Items shown even when the result is too short to reach their index. They are then
         * appended at the end of the single page.
         */
        private val mandatoryItems = listOf(INDEX_APP_RATING)

        /**
         * The minimum time an activating or deactivating search job state stays shown.
         */
        private const val SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS = 1_000L
    }

    private fun buildSortQueryString(
        queryString: String,
        value: String?,
    ): String {
        // A null value becomes an empty sort value instead of being omitted.
        return stringManipulationService.updateQueryString(queryString, "sort", value.orEmpty())
    }

    // Zero and one use their own labels. Any other total, including a negative one, fills the
    // template, so 1234 replaces "{0}" with S24Formatter's formatting of 1234.
    private fun getNewScreenTitle(totalResult: Int): String {
        return when (totalResult) {
            0 -> noResultLabel
            1 -> oneResultLabel
            else ->
                resultsLabelTemplate.replace(
                    oldValue = "{0}",
                    newValue = S24Formatter.formatInt(totalResult),
                    ignoreCase = false,
                )
        }
    }

    // Wraps the synchronous lookup so that it runs on the subscriber's scheduler. A missing
    // vehicle completes empty instead of failing.
    private fun getVehicleDetail(vehicleId: Int): Maybe<Vehicle> =
        Maybe.create { emitter ->
            val vehicle = getVehicleUseCase.execute(vehicleId)
            if (vehicle != null) {
                emitter.onSuccess(vehicle)
            } else {
                emitter.onComplete()
            }
        }
}
