/*
 * Declares what the search result page view works with: LiveData streams it observes, fixed UI
 * models and strings it reads once, and methods it calls on user events such as sorting, opening a
 * vehicle, scrolling, resuming and answering prompts. No query property is declared, so calls that
 * need the search get the query string passed in each time.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import androidx.lifecycle.LiveData
import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.presentation.paging.SerpPagingService
import ch.welnezo.feature.serp.view.uimodel.DetailOpeningUiModel
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.NoConnectionMessage
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.feature.serp.view.uimodel.VisitedVehiclesLoaded
import ch.welnezo.shared.BaseViewModel
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.shared.uimodel.gps.GpsActivationUiModel
import ch.welnezo.shared.uimodel.gps.GpsDeniedUiModel
import ch.welnezo.shared.uimodel.gps.GpsInaccurateUiModel
import ch.welnezo.shared.uimodel.gps.GpsRationaleUiModel
import kotlinx.coroutines.Job

internal interface SearchResultPageViewModel : BaseViewModel {
    /**
     * Plain properties, unlike the LiveData ones, give a value at read time and notify no
     * observers when it changes.
     */
    val isNeedToShowFeedbackSurveyMessage: Boolean

    val genericErrorUiModel: GenericErrorUiModel

    val emptyResultListUiModel: GenericErrorUiModel

    val sortDistanceOption: LiveData<String>

    val totalMatchesLiveData: LiveData<Int>

    val defaultScreenTitle: String

    val loadingLabel: String

    val sortTitle: String

    val networkErrorToastMessage: String

    val feedbackSurveyUrl: String

    val resultListState: LiveData<State>

    val resumePendingRequestsSignal: LiveData<Boolean>

    val openDetailSignalLiveData: LiveData<DetailOpeningUiModel>

    val sortQueryStringLiveData: LiveData<String>

    val sortOptionsLiveData: LiveData<List<SortOptionUiModel>>

    val topVehicleLiveData: LiveData<List<TopVehicleItem>>

    val visitedVehiclePositionLiveData: LiveData<Int>

    val favoriteStatus: LiveData<FavoriteStatus>

    @UserState
    val currentUserState: Int

    val noConnectionMessage: NoConnectionMessage

    val networkErrorLiveData: LiveData<State.Error>

    val sortByLiveData: LiveData<String>

    val gpsActivationUiModel: GpsActivationUiModel

    val gpsInaccurateUiModel: GpsInaccurateUiModel

    val gpsDeniedUiModel: GpsDeniedUiModel

    val gpsRationaleUiModel: GpsRationaleUiModel

    val titleText: LiveData<String>

    val adTargeting: LiveData<Vehicle>

    val visitedVehiclesLoaded: LiveData<VisitedVehiclesLoaded>

    fun buildSerpPagingService(): SerpPagingService

    fun getIndexOfSelectedSortOption(
        queryString: String,
        sortOptions: List<SortOptionUiModel>
    ): Int

    fun getSearchJobState(queryString: String): LiveData<SearchJobState>

    fun toggleSearchJob()

    /**
     * Returns a Job so the caller can cancel or join the work; its inputs match those
     * applyFavoriteStatus uses to find the card.
     */
    fun refreshFavoriteStatus(
        vehicleId: Int,
        currentSearchResultItems: List<SearchResultItem>
    ): Job

    fun syncTopVehicleList(queryString: String)

    fun resetMaximumScrolledVehicles()

    fun checkToResumePendingRequest(
        canLoadMore: Boolean,
        loadedVehicleCount: Int,
        totalMatches: Int,
        state: State
    )

    /**
     * Nullable result: callers must handle a query string that yields no sort value.
     */
    fun extractSortValue(queryString: String): String?

    fun onTopVehicleOpened(@UserState userState: Int, topVehicle: TopVehicleItem, queryString: String)

    fun prepareSortOptionList(queryString: String)

    fun sort(queryString: String, sortOption: SortOptionUiModel)

    fun setUp(queryString: String)

    fun requestVehicleDetail(vehicleId: Int, fromImagePos: Int, vehiclePosition: Int, queryString: String)

    fun onScrollToNextVehicle(vehicleId: Int, queryString: String, position: Int)

    fun onVehicleImageListSelected(latestQueryString: String)

    fun onViewResumed(screenName: String, latestQueryString: String)

    /**
     * Like refreshFavoriteStatus it returns a Job, and its inputs match those of
     * applyVisitedStatus.
     */
    fun refreshVisitedStatus(vehicleId: Int, currentSearchResultItems: List<SearchResultItem>): Job

    fun onScreenshotTaken(screenName: String)

    /**
     * Longitude comes before latitude; swapping the two arguments still compiles but swaps the
     * coordinates.
     */
    fun sortWithLocationData(queryString: String, sortOptionValue: String, longitude: Double, latitude: Double)

    /**
     * These nine callbacks form three prompt flows, feedback, like-app and review, each with an
     * appears event, a yes answer and a no answer.
     */
    fun onFeedbackMessageAppears()

    fun onFeedbackAnswerYes()

    fun onFeedbackAppAnswerNo()

    fun onLikeAppMessageAppears()

    fun onLikeAppAnswerYes()

    fun onLikeAppAnswerNo()

    fun onReviewMessageAppears()

    fun onReviewAnswerYes()

    fun onReviewAnswerNo()

    /**
     * Survey answers have no appears event, unlike the three flows above.
     */
    fun onSurveyAnsweredYes()

    fun onSurveyAnsweredNo()

    fun onTopVehicleListVisibilityChanged(@UserState userState: Int, visibleItems: List<TopVehicleItem>, queryString: String)

    fun clearTrackedVehicles()

    /**
     * Returns a Job; the caller passes itemPosition alongside vehicleId rather than having the
     * position looked up.
     */
    fun toggleFavoriteStatus(queryString: String, vehicleId: Int, itemPosition: Int): Job
}
