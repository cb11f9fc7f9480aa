/*
 * Shows the paged results for one query string and keeps that string in step with sorting.
 * onCreate wires the views, builds the paging service and adapter, and subscribes to the view
 * model's signals before calling vm.setUp and the first load(). load() swaps the observed
 * search-job and result LiveData for fresh ones built for the current queryString, so each sort or
 * pull-to-refresh restarts paging. Sorting goes through the view model: the menu requests options,
 * the dialog picks one, and sortQueryStringLiveData returns the new query, which triggers load().
 * finish() reports the match count, query and sort value back to the caller.
 */
package ch.welnezo.feature.serp.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.feature.serp.SerpNavigator
import ch.welnezo.feature.serp.databinding.ActivitySearchResultPageBinding
import ch.welnezo.feature.serp.presentation.paging.SerpPagingService
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.VehicleResultCardItem
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.shared.BaseActivity
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.services.As24NetworkManager
import ch.welnezo.shared.services.GpsTracker
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.AppRatingCallback
import ch.welnezo.shared.view.GenericErrorViewHolder
import ch.welnezo.shared.view.SurveyRequestViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.thirdparty.advertising.AatKitService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The search result page: the paged result list of one query, its sort, its search job button and top vehicles. */
class SearchResultPageActivity : BaseActivity<SearchResultPageViewModelImpl>(),
    VehicleCardViewHolder.VehicleListener<VehicleResultCardItem>, AppRatingCallback, SurveyRequestViewHolder.SurveyRequestListener {

    /**
     * Read in injectDependencies right after injection to build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var serpNavigator: SerpNavigator
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var networkManager: As24NetworkManager
    @Inject lateinit var aatKitService: AatKitService
    @Inject lateinit var gpsTracker: GpsTracker
    @Inject lateinit var firebaseConfig: FirebaseConfig
    @Inject lateinit var showIDListener: ShowIDListener
    @Inject lateinit var priceReductionService: PriceReductionService

    private lateinit var binding: ActivitySearchResultPageBinding
    private lateinit var adapter: PagedVehicleListAdapter
    private lateinit var pagingService: SerpPagingService
    private lateinit var errorView: GenericErrorViewHolder
    /**
     * This field and searchJobState hold the LiveData observed by the last load(). This lets the
     * next load() detach their observers first. Both are null until the first load().
     */
    private var resultList: LiveData<PagedList<SearchResultItem>>? = null
    private var searchJobState: LiveData<SearchJobState>? = null
    /**
     * Current query. It is replaced by sortQueryStringLiveData and is passed to every view model
     * call, to load(), and to the result set in finish().
     */
    private var queryString = ""

    /**
     * Returns getViewModel(), the instance set in injectDependencies.
     */
    private val vm get() = getViewModel()

    override fun getEnglishScreenName() = "Search result page"

    override fun injectDependencies() {
        // Injection must come first. viewModelFactory is lateinit, and reading it before injection
        // throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory)[SearchResultPageViewModelImpl::class.java])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHomeAsUpToolbar(binding.toolbar)
        // A missing extra gives an empty query rather than null.
        queryString = intent.getStringExtra(EXTRA_QUERY_STRING).orEmpty()
        title = vm.defaultScreenTitle
        errorView = GenericErrorViewHolder(binding.serpGenericError)
        // The paging service is built once per activity, and every later load() reuses it for the
        // current query.
        pagingService = vm.buildSerpPagingService()
        adapter = PagedVehicleListAdapter(
            imageLoader, aatKitService, priceReductionService, vm.loadingLabel, this, this,
            {
                // Top vehicle click: the open is tracked with the current user state and query,
                // then the detail screen is opened with REQUEST_DETAIL. This lets onActivityResult
                // refresh favorite and visited status on return.
                vm.onTopVehicleOpened(vm.currentUserState, it, queryString)
                serpNavigator.openDetailForResult(this, REQUEST_DETAIL, it.vehicleId)
            },
            { vm.onTopVehicleListVisibilityChanged(vm.currentUserState, it, queryString) },
            this, showIDListener.isIDShown()
        )
        binding.searchResultList.layoutManager = LinearLayoutManager(this)
        binding.searchResultList.adapter = adapter
        // Pull-to-refresh reruns load() with the unchanged queryString.
        binding.refresher.setOnRefreshListener { load() }
        binding.btnNotification.setOnClickListener { vm.toggleSearchJob() }

        vm.titleText.observe(this) { title = it }
        vm.resultListState.observe(this) { showState(it) }
        vm.favoriteStatus.observe(this) { adapter.updateFavoriteStatus(it) }
        vm.topVehicleLiveData.observe(this) { adapter.updateTopVehicles(it) }
        vm.visitedVehiclePositionLiveData.observe(this) { adapter.showVisitedMarker(it) }
        vm.resumePendingRequestsSignal.observe(this) { pagingService.resumeAllPendingRequests() }
        vm.openDetailSignalLiveData.observe(this) {
            serpNavigator.openDetailForResult(this, REQUEST_DETAIL, it.vehicle.id, it.vehicle, it.imagePosition)
        }
        vm.sortOptionsLiveData.observe(this) { showSortDialog(it) }
        // A distance sort needs a position. With no last known location, the callback does nothing
        // and no sort is applied.
        vm.sortDistanceOption.observe(this) { sortOption ->
            gpsTracker.getLastKnownLocation()?.let { vm.sortWithLocationData(queryString, sortOption, it.longitude, it.latitude) }
        }
        // The view model returns the query rewritten for the chosen sort. It is stored before
        // load() so that the reload and all later calls use it.
        vm.sortQueryStringLiveData.observe(this) {
            queryString = it
            load()
        }
        vm.setUp(queryString)
        load()
    }

    override fun onResume() {
        super.onResume()
        vm.onViewResumed(getEnglishScreenName(), queryString)
    }

    private fun load() {
        // The old LiveData is detached first, so pages or job state from the previous query cannot
        // reach the adapter or the button after the switch.
        resultList?.removeObservers(this)
        searchJobState?.removeObservers(this)
        // State left over from the previous query is reset before the new LiveData objects are
        // built.
        adapter.clear()
        vm.clearTrackedVehicles()
        searchJobState = vm.getSearchJobState(queryString).also { live -> live.observe(this) { binding.btnNotification.bind(it) } }
        vm.syncTopVehicleList(queryString)
        // true is passed as affordBigImage. Each call creates a new PagedList LiveData, with pages
        // of PAGE_SIZE (20) items.
        resultList = pagingService.buildSearchResultLiveData(queryString, true, PAGE_SIZE).also { live ->
            live.observe(this) { adapter.setUpList(it, vm.isNeedToShowFeedbackSurveyMessage) }
        }
    }

    private fun showState(state: State) {
        adapter.state = state
        // The spinner shows only while loading into an empty list. For example, Loading with 12
        // items already shown leaves it off.
        binding.refresher.isRefreshing = state is State.Loading && adapter.itemCount == 0
        val empty = state is State.Done && adapter.itemCount == 0
        // && binds before ||, so this reads empty || (Error && no items). Done with 0 items shows
        // the empty model, and Error with 0 items shows the generic error. Error with 5 items
        // hides the error view and keeps the list.
        if (empty || state is State.Error && adapter.itemCount == 0) {
            errorView.bindTo(if (empty) vm.emptyResultListUiModel else vm.genericErrorUiModel)
            errorView.show()
        } else {
            errorView.hide()
        }
    }

    private fun showSortDialog(options: List<SortOptionUiModel>) {
        // The preselected index comes from the view model for the current query. Tapping an option
        // sorts by it and closes the dialog, and the reload follows through
        // sortQueryStringLiveData.
        MaterialAlertDialogBuilder(this)
            .setTitle(vm.sortTitle)
            .setSingleChoiceItems(options.map { it.label }.toTypedArray(), vm.getIndexOfSelectedSortOption(queryString, options)) { dialog, which ->
                vm.sort(queryString, options[which])
                dialog.dismiss()
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // MENU_SORT (1) ties this item to the branch in onOptionsItemSelected.
        menu.add(Menu.NONE, MENU_SORT, Menu.NONE, vm.sortTitle).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // true.also runs the side effect and reports the item as handled. The options arrive later
        // through sortOptionsLiveData, which opens the dialog.
        MENU_SORT -> true.also { vm.prepareSortOptionList(queryString) }
        android.R.id.home -> true.also { finish() }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data and a missing id both give 0, which skips the refresh. For example, data
        // null gives vehicleId 0, and nothing is refreshed.
        val vehicleId = data?.getIntExtra(EXTRA_VEHICLE_ID, 0) ?: 0
        if (requestCode == REQUEST_DETAIL && vehicleId != 0) {
            // Both refreshes read the adapter's current list, or an empty list if none is loaded
            // yet.
            vm.refreshFavoriteStatus(vehicleId, adapter.currentList.orEmpty())
            vm.refreshVisitedStatus(vehicleId, adapter.currentList.orEmpty())
        }
    }

    override fun finish() {
        // setResult has to run before super.finish() for the caller to receive it. A total that
        // has not loaded yet is sent as 0.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("result.totalMatches", vm.totalMatchesLiveData.value ?: 0)
                .putExtra("result.queryString", queryString)
                .putExtra("sort", vm.extractSortValue(queryString))
        )
        super.finish()
    }

    override fun onOpenVehicle(vehicleItem: VehicleResultCardItem, imagePosition: Int) =
        vm.requestVehicleDetail(vehicleItem.vehicleId, imagePosition, vehicleItem.vehiclePosition, queryString)

    override fun onImageSelected(vehicleItem: VehicleResultCardItem) = vm.onVehicleImageListSelected(queryString)

    override fun toggleFavoriteStatus(vehicleItem: VehicleResultCardItem, itemPosition: Int) {
        vm.toggleFavoriteStatus(queryString, vehicleItem.vehicleId, itemPosition)
    }

    /**
     * These callbacks forward each prompt event to the view model. The yes answers for review and
     * feedback also navigate after the view model call.
     */
    override fun onLikeAppMessageAppears() = vm.onLikeAppMessageAppears()
    override fun onLikeAppAnswerYes() = vm.onLikeAppAnswerYes()
    override fun onLikeAppAnswerNo() = vm.onLikeAppAnswerNo()
    override fun onReviewMessageAppears() = vm.onReviewMessageAppears()
    override fun onReviewAnswerYes() = vm.onReviewAnswerYes().also { serpNavigator.openGooglePlay(this) }
    override fun onReviewAnswerNo() = vm.onReviewAnswerNo()
    override fun onFeedbackMessageAppears() = vm.onFeedbackMessageAppears()
    override fun onFeedbackAnswerYes() = vm.onFeedbackAnswerYes().also { serpNavigator.openFeedbackActivity(this) }
    override fun onFeedbackAppAnswerNo() = vm.onFeedbackAppAnswerNo()

    override fun onAnswerYes() {
        vm.onSurveyAnsweredYes()
        serpNavigator.openUrl(this, vm.feedbackSurveyUrl)
    }

    override fun onAnswerNo() = vm.onSurveyAnsweredNo()

    companion object {
        private const val EXTRA_QUERY_STRING = "extra.queryString"
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"
        // Request code that links detail screens opened here to onActivityResult.
        private const val REQUEST_DETAIL = 101
        private const val MENU_SORT = 1
        private const val PAGE_SIZE = 20

        // Puts the query under the same extra key that onCreate reads.
        fun createSerpIntent(context: Context, queryString: String): Intent =
            Intent(context, SearchResultPageActivity::class.java).putExtra(EXTRA_QUERY_STRING, queryString)
    }
}
