/*
 * Shows the user's paged listings with swipe-to-refresh, a status filter sheet, an edit-action
 * sheet and a booster purchase sheet, all driven by a view model shared with the host activity.
 * View model flows are collected in lifecycle-bound coroutines and handed to collector objects
 * that receive this fragment and call back into its internal show and hide methods. A booster
 * purchase runs as one RxJava chain: book the booster, start a payment transaction, take the first
 * payment-state change and map it to a result. The view binding exists only between onCreateView
 * and onDestroyView, and every onResume restarts the listing stream.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.billing.datatrans.service.DataTransService
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.BookBoosterBottomSheetBinding
import ch.welnezo.feature.insertion.databinding.FragmentInsertionVehiclePoolBinding
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductResult
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModelImpl
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.shared.exts.getRefreshViewSchemeColors
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Injection in onAttach must come before any other callback reads the injected fields or the view
 * model.
 */
@Suppress("TooManyFunctions")
class InsertionVehiclePoolFragment : Fragment() {

    /**
     * Holds the booster booking subscription; onDestroyView clears it rather than disposing it, so
     * the same container still accepts subscriptions if the view is created again.
     */
    private val disposable = CompositeDisposable()
    /**
     * A new dialog replaces this one on each booster sheet request; onStop dismisses whichever
     * instance is current.
     */
    private var boosterBottomSheet: BottomSheetDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dataTransService: DataTransService

    @Inject
    lateinit var insertionFeatureNavigator: InsertionFeatureNavigator

    /**
     * Obtained with the activity as owner, so every fragment of the same activity that asks for
     * this class gets the same instance.
     */
    private lateinit var viewModel: VehiclePoolViewModel
    private var loadingDialog: ProgressDialog? = null
    private var currentErrorSnackbar: Snackbar? = null

    /**
     * Assigned in initBottomSheetFilter during onViewCreated and dismissed in onStop.
     */
    lateinit var bottomSheetFilter: BottomSheetDialog
    lateinit var bottomSheetFilterAdapter: MyListingFilterAdapter

    /**
     * Assigned in initBottomSheetEdit during onViewCreated and dismissed in onStop.
     */
    lateinit var bottomSheetEdit: BottomSheetDialog
    lateinit var bottomSheetEditAdapter: MyListingEditAdapter

    /**
     * Null outside the view lifecycle; set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentInsertionVehiclePoolBinding? = null

    lateinit var listingAdapter: MyListingAdapter

    /**
     * Only one listing stream should feed the adapter, so getMyListing cancels this job before it
     * starts a new one.
     */
    private var searchJob: Job? = null

    /**
     * onStop dismisses it and drops the reference.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Both launchers are registered in onViewCreated and unregistered in onDestroyView.
     */
    lateinit var startForResultRenewListing: ActivityResultLauncher<Intent>
    lateinit var startForResultEditListing: ActivityResultLauncher<Intent>

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    internal val binding get() = requireNotNull(_binding)

    /**
     * Derived from the dialog itself, so a dialog that was dismissed by other means also counts as
     * not loading.
     */
    private val isLoading: Boolean
        get() = loadingDialog?.isShowing ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Needs viewModelFactory, which is only set by the injection on the previous line.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[VehiclePoolViewModelImpl::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsertionVehiclePoolBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoadingColors()
        bindTexts()
        // The adapter is built before the swipe listener, the result callbacks and the collectors
        // that use listingAdapter.
        initAdapter()
        initSwipeToRefresh()
        initBottomSheetFilter()
        initBottomSheetEdit()
        registerForActivityResults()
        observeData()
        observeUiEvents()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Called with no status, so each resume restarts the stream unfiltered and drops any
        // status chosen in the filter sheet.
        getMyListing()
        viewModel.trackScreen()
    }

    override fun onStop() {
        super.onStop()
        // Dismissing every sheet and dialog here keeps none of them on screen after the fragment
        // stops.
        bottomSheetEdit.dismiss()
        bottomSheetFilter.dismiss()
        boosterBottomSheet?.dismiss()
        alertDialog?.dismiss()
        alertDialog = null
    }

    private fun observeUiEvents() {
        // launchWhenResumed suspends the block while the fragment is below RESUMED, so these UI
        // events are handled only while it is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.progressDialogUiModel.collect(ProgressDialogCollector(this@InsertionVehiclePoolFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.alertDialogUiModel.collect(AlertDialogCollector(this@InsertionVehiclePoolFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.toastUiModel.collect(ToastCollector(this@InsertionVehiclePoolFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.openUrl.collect(UrlCollector(this@InsertionVehiclePoolFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.openBoosterBottomSheet.collect(BoosterSheetCollector(this@InsertionVehiclePoolFragment))
        }
    }

    internal fun showToast(toastModel: ToastUiModel) {
        // Does nothing when the fragment is detached and has no context.
        context?.let {
            val toast = Toast.makeText(it, toastModel.message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    internal fun showProgressDialog(loadingState: ProgressDialogUiModel.LoadingState) {
        // A second request while a dialog is showing is ignored, so its message is not shown; with
        // no context, loadingDialog becomes null.
        if (!isLoading) {
            loadingDialog = context?.let {
                it.showProgressDialog(
                    message = loadingState.message
                )
            }
        }
    }

    internal fun hideProgressDialog() {
        if (isLoading) loadingDialog?.dismiss()
    }

    private fun initBottomSheetEdit() {
        context?.let { context ->
            val recyclerView = RecyclerView(context)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(recyclerView)
            bottomSheetEdit = dialog
            // Tapping an edit option forwards it to the view model and closes the sheet.
            val adapter = MyListingEditAdapter {
                viewModel.editListing(it)
                bottomSheetEdit.dismiss()
            }
            bottomSheetEditAdapter = adapter
            recyclerView.adapter = adapter
        }
    }

    private fun initLoadingColors() {
        context?.let {
            val colors = it.getRefreshViewSchemeColors()
            // When no scheme colors are returned, the layout keeps its default colors.
            if (colors != null)
                binding.swipeRefreshLayout.setColorSchemeColors(*colors)
        }
    }

    private fun setOnClickListener() {
        binding.createNewListingButton.setOnClickListener {
            viewModel.trackCreateNewListing()
            context?.let {
                insertionFeatureNavigator.navigateLandingPage(it)
            }
        }
    }

    private fun registerForActivityResults() {
        startForResultEditListing =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                handleEditListingActivityResult()
            )
        startForResultRenewListing =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                handleRenewListingActivityResult()
            )
    }

    private fun unRegisterForActivityResults() {
        startForResultEditListing.unregister()
        startForResultRenewListing.unregister()
    }

    private fun handleRenewListingActivityResult(): ActivityResultCallback<ActivityResult> = ActivityResultCallback {
        // Only RESULT_OK reloads the list; a cancelled renewal leaves it as it was.
        if (it.resultCode == Activity.RESULT_OK) listingAdapter.refresh()
    }

    private fun observeData() {
        // Uses launchWhenStarted, so these navigation events are handled from STARTED onward,
        // unlike the UI events, which wait for RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.openEditMyListing.collect(EditListingCollector(this@InsertionVehiclePoolFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.openMyListingDetail.collect(ListingDetailCollector(this@InsertionVehiclePoolFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.openRenewListing.collect(RenewListingCollector(this@InsertionVehiclePoolFragment))
        }
    }

    private fun bindTexts() {
        activity?.title = viewModel.actionBarText
        binding.createNewListingButton.text = viewModel.createNewListingText
    }

    private fun handleEditListingActivityResult(): (result: androidx.activity.result.ActivityResult) -> Unit = {
        if (it.resultCode == Activity.RESULT_OK) {
            listingAdapter.refresh()
        }
    }

    private fun showSnackbarErrorMessage(
        errorMessage: String,
        actionLabel: String? = null,
        actionCallback: (() -> Unit)? = null
    ) {
        // Any earlier error snackbar is dismissed first, so only one shows at a time.
        dismissCurrentErrorSnackbar()
        (view?.findViewById<View>(R.id.coordinator_layout) ?: view)?.also {
            // Both the label and the callback are required for an action button; a label without a
            // callback gives a plain snackbar.
            currentErrorSnackbar = if (actionLabel != null && actionCallback != null) {
                it.makeErrorSnackBar(
                    message = errorMessage,
                    actionLabel = actionLabel,
                    action = actionCallback,
                    duration = Snackbar.LENGTH_LONG
                )
            } else {
                it.makeErrorSnackBar(
                    message = errorMessage,
                    duration = Snackbar.LENGTH_LONG
                )
            }.apply {
                setBehavior(SnackbarSwipeBehavior())
                show()
            }
        }
    }

    private fun dismissCurrentErrorSnackbar() {
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    private fun initAdapter() {
        // The first, positional lambda passed to the adapter opens the filter sheet.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        listingAdapter = MyListingAdapter(
            { openFilterBottomSheet() },
            onItemClick = { onItemClick(it) },
            onRenewClick = { onRenewClick(it) },
            onBoosterClick = { onBoosterClick(it) },
            onEditClick = { openEditBottomSheet(it) },
            imageLoader = imageLoader
        )

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of a load state as soon as a newer one arrives,
            // so only the latest state is applied.
            listingAdapter.loadStateFlow.collectLatest(LoadStatesCollector(this@InsertionVehiclePoolFragment)::emit)
        }
    }

    internal fun showSuccessPage() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerView.visibility = View.VISIBLE
        binding.createNewListingButton.visibility = View.VISIBLE
        binding.errorLayout.genericErrorLayout.visibility = View.GONE
    }

    internal fun showLoadingPage() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.recyclerView.visibility = View.GONE
        binding.createNewListingButton.visibility = View.GONE
        binding.errorLayout.genericErrorLayout.visibility = View.GONE
    }

    /**
     * Unlike the other two states, this leaves the create-listing button's visibility unchanged.
     */
    internal fun showErrorPage(throwable: Throwable) {
        binding.swipeRefreshLayout.isRefreshing = false
        val errorUiModel = viewModel.getGenericErrorUiModel(throwable)
        binding.recyclerView.visibility = View.GONE
        binding.errorLayout.genericErrorLayout.visibility = View.VISIBLE
        binding.errorLayout.tvErrorTitle.text = errorUiModel.title
        binding.errorLayout.tvErrorMessage.text = errorUiModel.message
    }

    private fun initSwipeToRefresh() {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener {
                // Reloads through the adapter without touching searchJob, so the stream started
                // last and its status stay in place.
                listingAdapter.refresh()
                viewModel.trackForcedSync()
            }
        }
    }

    /**
     * The status is passed straight to the view model; this job uses the fragment's lifecycleScope
     * rather than the view's, so onDestroyView cancels it explicitly.
     */
    private fun getMyListing(status: String? = null) {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }

        searchJob = lifecycleScope.launchWhenResumed {
            viewModel.getMyListings(status).collectLatest(MyListingPagingDataCollector(this@InsertionVehiclePoolFragment)::emit)
        }
    }

    private fun initBottomSheetFilter() {
        context?.let { context ->
            val recyclerView = RecyclerView(context)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(recyclerView)
            bottomSheetFilter = dialog
            val adapter = MyListingFilterAdapter {
                // Choosing a filter restarts the stream with that option's value, replacing the
                // current one.
                getMyListing(it.value)
                viewModel.trackFilter()
                bottomSheetFilter.dismiss()
            }
            bottomSheetFilterAdapter = adapter
            recyclerView.adapter = adapter
        }
    }

    internal fun onItemClick(uiModel: MyListingUiModel.MyListingItemUiModel) {
        viewModel.requestOpenMyListing(uiModel)
    }

    internal fun onRenewClick(uiModel: MyListingUiModel.MyListingItemUiModel) {
        viewModel.requestOpenRenewListing(uiModel)
    }

    internal fun onBoosterClick(uiModel: MyListingUiModel.MyListingItemUiModel) {
        viewModel.onBoosterClick(uiModel)
    }

    /**
     * A new dialog is built on each call, but it is shown only when the item has booster details;
     * otherwise it is created and left hidden.
     */
    internal fun showBoosterBottomSheet(uiModel: MyListingUiModel.MyListingItemUiModel) {
        boosterBottomSheet = BottomSheetDialog(requireContext())
        val boosterBottomSheetBinding: BookBoosterBottomSheetBinding =
            BookBoosterBottomSheetBinding.inflate(layoutInflater, binding.root, false)
        boosterBottomSheet?.setContentView(boosterBottomSheetBinding.root)
        uiModel.boosterDetailUiModel?.let { boosterDetailUiModel ->
            val boosterBottomSheetUiModel = viewModel.getBoosterBottomSheetUiModel(
                boosterDetailUiModel.duration,
                boosterDetailUiModel.price
            )
            boosterBottomSheetBinding.boosterTitle.text = boosterBottomSheetUiModel.title
            boosterBottomSheetBinding.boosterSubTitle.text = boosterBottomSheetUiModel.subTitle
            boosterBottomSheetBinding.boosterDescription.text = boosterBottomSheetUiModel.description
            // The view model's price text is used as a format pattern, with the duration and price
            // as its arguments, before the value part is bolded.
            boosterBottomSheetBinding.boosterPrice.text = formatBoosterPricing(
                String.format(
                    boosterBottomSheetUiModel.price,
                    boosterDetailUiModel.duration,
                    boosterDetailUiModel.price
                )
            )
            boosterBottomSheetBinding.boosterExpired.text = boosterBottomSheetUiModel.expired
            boosterBottomSheetBinding.btnActiveBooster.text = boosterBottomSheetUiModel.activeBoosterButton
            boosterBottomSheetBinding.btnActiveBooster.setOnClickListener {
                onActiveBoosterClick(uiModel)
                boosterBottomSheet?.dismiss()
            }
            boosterBottomSheet?.show()
        }
    }

    // Bolds the text that follows the leading non-digit label
    private fun formatBoosterPricing(boosterExpired: String): SpannableString {
        val result = SpannableString(boosterExpired)
        // The greedy non-digit run backs off to the last space before the first digit: for
        // "Booster 7 days" the match is "Booster " (8 chars), so "7 days" is bolded; text that
        // starts with a digit or has no space gets no bold.
        val pattern = Pattern.compile("^\\D+ ")
        val matcher = pattern.matcher(boosterExpired)
        if (matcher.find() && matcher.group(0) != null) {
            result.setSpan(
                StyleSpan(Typeface.BOLD),
                Objects.requireNonNull(matcher.group(0)).length, boosterExpired.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return result
    }

    private fun onActiveBoosterClick(uiModel: MyListingUiModel.MyListingItemUiModel) {
        // doOnSubscribe sits below subscribeOn, so the progress dialog opens on the subscribing
        // main thread. observeOn moves the billing step back to the main thread, since it needs
        // the context. doAfterTerminate hides the dialog after either success or error.
        disposable.add(
            viewModel.bookPrivateBooster(uiModel.id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showProgressDialog(ProgressDialogUiModel.LoadingState(viewModel.localize("matches.navbartitle.loading")))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    startBillingTransaction(boosterBooking = it, vehicleId = uiModel.id)
                }
                .doAfterTerminate {
                    hideProgressDialog()
                }
                .subscribe({
                    Timber.d("onBoosterClick() bookPrivateBooster success $it ")
                    // The view model is told the booster flow has finished only when the whole
                    // chain succeeds.
                    viewModel.onFinishBooster()
                }, {
                    bindError(it)
                })
        )
    }

    private fun bindError(throwable: Throwable) {
        // Nothing is shown when the view model has no message for the error.
        viewModel.getBookingErrorMessage(throwable)?.also {
            showSnackbarErrorMessage(it)
        }
    }

    /**
     * The payment-state stream is subscribed only after the transaction start completes, and only
     * its first state counts. When BillingResponseMatcher rejects that state, the Maybe is empty,
     * and flatMapSingle then signals NoSuchElementException. That error ends in bindError.
     */
    private fun startBillingTransaction(
        boosterBooking: BoosterBooking,
        vehicleId: Int
    ): Single<BookingProductResult> {
        return dataTransService.startTransaction(
            context = requireContext(),
            transaction = Transaction.Product(
                paymentAppType = PaymentAppType.MY_LISTING,
                vehicleId = vehicleId,
                transactionDetail = with(boosterBooking) {
                    TransactionDetail(
                        merchantId = merchantId,
                        amount = amountInSmallestCurrencyUnit,
                        currency = currencyCode,
                        referenceNumber = refno,
                        sign = signature
                    )
                }
            )
        )
            .andThen(dataTransService.onPaymentStateChange())
            .firstOrError()
            .filter(BillingResponseMatcher(vehicleId))
            .flatMapSingle { paymentStatus ->
                BillingResultMapper(paymentStatus)
            }
    }

    internal fun openFilterBottomSheet() {
        // Each call starts a new collection in the fragment's scope, and the collector receives
        // this coroutine's scope as well as the fragment.
        lifecycleScope.launch {
            viewModel.filterUiModels.collect(
                FilterSheetCollector(
                    this@InsertionVehiclePoolFragment,
                    this
                )
            )
        }
    }

    internal fun openEditBottomSheet(uiModel: MyListingUiModel.MyListingItemUiModel) {
        lifecycleScope.launch {
            // The edit options are computed on Dispatchers.Default and collected on the main
            // thread; the completion handler receives this coroutine's scope.
            viewModel.getEditUiModelsFlow(uiModel)
                .flowOn(Dispatchers.Default)
                .onCompletion(EditSheetCompletion(this))
                .collect(EditSheetCollector(this@InsertionVehiclePoolFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes any later binding access throw instead of touching the
        // destroyed view.
        _binding = null
        unRegisterForActivityResults()
        searchJob?.cancel()
        // Disposes an in-flight booster booking, so its callbacks no longer reach the destroyed
        // view.
        disposable.clear()
    }
}
