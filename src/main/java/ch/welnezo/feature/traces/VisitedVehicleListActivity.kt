/*
 * Shows a paged list of vehicles the user has visited, optionally limited to ones with a price
 * reduction, and reacts to list states emitted by VisitedVehicleListViewModel. onCreate builds the
 * adapter and list, registers every view-model observer and only then passes the price-reduction
 * flag to the view model. A ListTypeChanged state or a refreshVisitedVehicleList event makes
 * changeVisitedVehicleDataSource request a fresh paged LiveData from the paging service and feed
 * its pages to the adapter. Tapping a card makes the view model emit vehicleDetail, which opens
 * the detail screen for a result. The vehicle id returned from that screen updates the favorite
 * and price-reduction markers of the loaded list.
 */
package ch.welnezo.feature.traces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel
import ch.welnezo.feature.traces.view.VisitedVehicleListAdapter
import ch.welnezo.feature.traces.view.uimodel.State
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel.VisitedVehicleCardItem
import ch.welnezo.feature.traces.view.uimodel.VehicleDetailUiModel
import ch.welnezo.shared.BaseActivity
import ch.welnezo.shared.exts.getRefreshViewSchemeColors
import ch.welnezo.shared.exts.hasWifiWithInternet
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.services.paging.PagingService
import ch.welnezo.shared.view.GenericErrorViewHolder
import ch.welnezo.shared.view.LinearSpaceDecoration
import ch.welnezo.shared.view.VehicleCardViewHolder.VehicleListener
import com.welnezo.feature.traces.R
import com.welnezo.feature.traces.databinding.ActivityVisitedVehicleListBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class VisitedVehicleListActivity : BaseActivity<VisitedVehicleListViewModel>(),
    VehicleListener<VisitedVehicleCardItem> {

    /**
     * Comes from the view model in injectDependencies, and each data-source change asks it for a
     * new paged LiveData.
     */
    private lateinit var vehicleCardPagingService: PagingService<TracesUiModel>
    private lateinit var viewBinding: ActivityVisitedVehicleListBinding
    private var visitedVehicleListAdapter: VisitedVehicleListAdapter? = null
    /**
     * Kept so its observers can be removed before it is replaced; otherwise pages from the old
     * source would still reach the adapter.
     */
    private var visitedVehiclesLiveData: LiveData<PagedList<TracesUiModel>>? = null
    internal lateinit var genericErrorViewHolder: GenericErrorViewHolder

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracesNavigator: TracesNavigator

    @Inject
    lateinit var showIDListener: ShowIDListener

    /**
     * Read again on every access; it is false when the intent or the extra is missing.
     */
    private val priceReductionOnly: Boolean
        get() = intent?.getBooleanExtra(EXTRA_PRICE_REDUCTION_ONLY, false) ?: false

    private val priceReductionScreenName by lazy { getString(R.string.price_dropped_vehicles_page) }

    private val _englishScreenName by lazy { getString(R.string.visited_vehicles_page) }

    override fun getEnglishScreenName(): String = _englishScreenName

    internal val vehicleList: RecyclerView
        get() = viewBinding.vehicleList

    internal val refresherView: SwipeRefreshLayout
        get() = viewBinding.refresher

    internal val startSearchButton: ExtendedFloatingActionButton
        get() = viewBinding.startSearch

    companion object {
        private const val EXTRA_TOTAL_VISITED = "extra.totalVehicleCount"
        /**
         * Read from the result bundle of the detail screen in onActivityResult.
         */
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"
        private const val EXTRA_PRICE_REDUCTION_ONLY = "extra.priceReductionOnly"
        private const val PAGE_SIZE = 20
        /**
         * Links the detail screen opened in openVehicleDetail to the result handled in
         * onActivityResult.
         */
        private const val DETAIL_REQUEST_CODE = 674

        @JvmStatic
        fun start(fromContext: Context, totalVehicleCount: Int, priceReductionOnly: Boolean) {
            fromContext.startActivity(Intent(fromContext, VisitedVehicleListActivity::class.java)
                .putExtra(EXTRA_TOTAL_VISITED, totalVehicleCount)
                .putExtra(EXTRA_PRICE_REDUCTION_ONLY, priceReductionOnly))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityVisitedVehicleListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        this.setupHomeAsUpToolbar(viewBinding.toolbar)
        initUI()
        // The price-reduction toggle callback is a reference to the view model's method, so
        // adapter toggles go straight to the view model.
        val adapter = VisitedVehicleListAdapter(
            imageLoader,
            getViewModel().loadingLabel,
            this,
            getViewModel()::onPriceReductionFlagChanged,
            showIDListener.isIDShown())
        visitedVehicleListAdapter = adapter
        vehicleList.adapter = adapter
        vehicleList.addItemDecoration(
            LinearSpaceDecoration(
                resources,
                R.dimen.app_medium_space,
                -1,
                R.dimen.app_medium_space,
                R.dimen.app_medium_space,
                R.dimen.app_medium_space,
                -1,
                1,
                listOf(4, 2)))
        vehicleList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        setUpViewModelObservers(adapter)
        // Runs after the observers are registered, so the views and adapter already exist when the
        // view model emits in response.
        getViewModel().setPriceReductionFlag(priceReductionOnly)
    }

    override fun onResume() {
        super.onResume()
        // Both screen names are passed on every resume.
        getViewModel().onPageVisible(getEnglishScreenName(), priceReductionScreenName)
        // Checked again on each resume because connectivity can change while the screen is paused.
        getViewModel().setBigImageAffordable(this.hasWifiWithInternet())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only detail results that carry data are handled, and resultCode is not checked.
        if (requestCode == DETAIL_REQUEST_CODE && data != null) {
            data.extras?.let {
                // getInt yields 0 when the bundle has no vehicle id.
                val vehicleId = it.getInt(EXTRA_VEHICLE_ID)
                // Null when the adapter has not been created yet; it is passed on unchanged to
                // both view-model calls.
                val vehicleList = visitedVehicleListAdapter?.currentList
                getViewModel().refreshFavoriteStatus(vehicleId, vehicleList)
                getViewModel().hidePriceReductionStatus(vehicleId, vehicleList)
            }
        }
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory)
            .get(VisitedVehicleListViewModel::class.java))
        // changeVisitedVehicleDataSource and checkAndResumeLoadingData use this field, so it must
        // be set before either of them runs.
        this.vehicleCardPagingService = getViewModel().buildPagingService()
    }

    override fun onOpenVehicle(vehicleItem: VisitedVehicleCardItem, imagePosition: Int) {
        // Cards with a price reduction open through a separate view-model path, and both paths
        // carry the tapped image position.
        if (vehicleItem.hasPriceReduction) {
            getViewModel().openPriceDroppedVehicle(imagePosition, vehicleItem.vehicleId)
        } else {
            getViewModel().openVehicle(imagePosition, vehicleItem.vehicleId)
        }
    }

    override fun toggleFavoriteStatus(vehicleItem: VisitedVehicleCardItem, itemPosition: Int) {
        getViewModel().toggleFavoriteStatus(vehicleItem.vehicleId, itemPosition)
    }

    private fun initUI() {
        // Falls back to a count of 0 when the extra is missing, and later titleText emissions
        // replace this title.
        title = getViewModel().getInitialScreenTitle(intent.getIntExtra(EXTRA_TOTAL_VISITED, 0))
        val viewId = viewBinding.listGenericError
        genericErrorViewHolder = GenericErrorViewHolder(viewId)
        refresherView.setColorSchemeColors(*getRefreshViewSchemeColors())
        // Pull-to-refresh only notifies the view model, and the reload happens when
        // refreshVisitedVehicleList emits.
        refresherView.setOnRefreshListener { getViewModel().requestListRefreshing() }
        startSearchButton.setText(getViewModel().startSearchButton)
        // Starting a search simply closes this screen.
        startSearchButton.setOnClickListener { finish() }
    }

    private fun setUpViewModelObservers(adapter: VisitedVehicleListAdapter) {
        getViewModel().listState.observe(this, Observer { state ->
            Timber.d("Current state: $state, itemCount: ${adapter.itemCount}")
            when (state) {
                is State.Loading -> {
                    vehicleList.becomeVisible()
                    // When rows are already shown, the adapter displays the loading state; on an
                    // empty list (itemCount 0) the swipe spinner shows instead.
                    if (adapter.itemCount > 0) {
                        adapter.state = state
                    } else {
                        refresherView.isRefreshing = true
                    }
                    startSearchButton.becomeGone()
                }
                is State.Error -> {
                    // With 0 items the list is hidden and the full-screen error is shown;
                    // otherwise the list stays and only the adapter receives the error.
                    val isEmptyList = adapter.itemCount == 0
                    vehicleList.becomeVisibleIf(!isEmptyList)
                    adapter.state = state
                    refresherView.isRefreshing = false
                    if (isEmptyList) {
                        showErrorView()
                    }
                }
                is State.PageLoaded -> {
                    adapter.state = state
                    vehicleList.becomeVisible()
                    refresherView.isRefreshing = false
                    // Clears any earlier full-screen error or empty view once a page arrives.
                    genericErrorViewHolder.hide()
                    startSearchButton.becomeGone()
                }
                is State.Done -> {
                    adapter.state = state
                    refresherView.isRefreshing = false
                    // Done switches the holder to the empty content and shows the search button,
                    // whatever the item count.
                    showEmptyView()
                }
                is State.ListTypeChanged -> {
                    // The adapter learns the new list type before the data source is rebuilt for
                    // it.
                    adapter.currentListType = state.visitedListType
                    changeVisitedVehicleDataSource()
                }
            }
        })
        getViewModel().priceReductionToggle.observe(this, Observer {
            adapter.updatePriceReductionToggle(it.first, it.second)
        })
        getViewModel().hideVehiclePriceReductionStatus.observe(this, Observer {
            adapter.hidePriceReductionStatus(it.first, it.second)
        })
        getViewModel().titleText.observe(this, Observer { title = it })
        getViewModel().favoriteStatus.observe(this, Observer { adapter.updateFavoriteStatus(it) })
        getViewModel().vehicleDetail.observe(this, Observer { openVehicleDetail(it) })
        getViewModel().refreshVisitedVehicleList.observe(this, Observer {
            // After an error, a refresh resumes the pending paging requests and keeps the current
            // source; in any other state the whole source is rebuilt.
            if (getViewModel().listState.value is State.Error) {
                checkAndResumeLoadingData()
            } else {
                changeVisitedVehicleDataSource()
            }
        })
    }

    internal fun changeVisitedVehicleDataSource() {
        // Detaches the previous paged LiveData so its later emissions are not submitted.
        this.visitedVehiclesLiveData?.removeObservers(this)
        // Nothing is rebuilt while the adapter is null.
        this.visitedVehicleListAdapter?.run {
            // Empties the adapter before the new source's first page arrives.
            this.clear()
            this@VisitedVehicleListActivity.visitedVehiclesLiveData = this@VisitedVehicleListActivity
                .vehicleCardPagingService.buildPagingLiveData(PAGE_SIZE)
            this@VisitedVehicleListActivity.visitedVehiclesLiveData?.observe(
                this@VisitedVehicleListActivity,
                Observer { submitList(it) })
        }
    }

    private fun checkAndResumeLoadingData() {
        val currentState = getViewModel().listState.value
        // Checked again here, so the call does nothing unless the list is currently in the Error
        // state.
        if (currentState is State.Error) {
            vehicleCardPagingService.resumeAllPendingRequests()
        }
    }

    internal fun showErrorView() {
        // Shares the holder with showEmptyView; the two differ only in icon, bound model and
        // search-button visibility.
        genericErrorViewHolder.show()
        genericErrorViewHolder.changeErrorIcon(R.drawable.ic_generic_error)
        genericErrorViewHolder.bindTo(getViewModel().genericErrorUiModel)
        startSearchButton.becomeGone()
    }

    internal fun showEmptyView() {
        genericErrorViewHolder.show()
        genericErrorViewHolder.changeErrorIcon(R.drawable.ic_empty_list)
        genericErrorViewHolder.bindTo(getViewModel().emptyUiModel)
        startSearchButton.becomeVisible()
    }

    internal fun openVehicleDetail(vehicleDetailUiModel: VehicleDetailUiModel) {
        // Uses DETAIL_REQUEST_CODE so that onActivityResult can pick out the vehicle id returned
        // by this screen.
        tracesNavigator.openDetailForResult(
            this@VisitedVehicleListActivity,
            DETAIL_REQUEST_CODE,
            vehicleDetailUiModel.vehicle,
            vehicleDetailUiModel.imagePosition)
    }
}
