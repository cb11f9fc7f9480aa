/*
 * Shows the listing-renewal packages for one vehicle, lets the user pick an option, books it and,
 * when needed, runs a DataTrans payment before opening the confirmation page. onCreate injects the
 * view model, subscribes to its product state and asks it to load bundles for the vehicle id taken
 * from the intent; each emitted state redraws the loading, error or package views. Option taps go
 * back to the view model, which emits a new state with the recap filled in. The Next button starts
 * the booking chain in commit, whose result either opens the confirmation page or ends in an error
 * snackbar through bindError.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.renew

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.ActivityRenewListingBinding
import ch.welnezo.welnezo.mylistings.list.services.DaggerMyListingListComponent
import ch.welnezo.welnezo.mylistings.services.MyListingUtil
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.billing.datatrans.service.DataTransService
import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductResult
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleAdapter
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleViewHolder
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel
import ch.welnezo.shared.exts.makeErrorSnackBar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RenewListingActivity : AppCompatActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so any binding access after destruction fails in
     * requireNotNull.
     */
    private var _binding: ActivityRenewListingBinding? = null
    private val binding: ActivityRenewListingBinding
        get() = requireNotNull(_binding)

    /**
     * Field-injected by injectDependency, which must run before anything touches viewModel or
     * dataTransService.
     */
    @Inject
    lateinit var viewModel: RenewListingViewModel

    @Inject
    lateinit var dataTransService: DataTransService

    /**
     * requireNotNull only fails when the intent has no extras at all; with extras but no key,
     * getInt returns 0.
     */
    private val vehicleId: Int
        get() = requireNotNull(intent.extras?.getInt(EXTRA_VEHICLE_ID))

    /**
     * Not attached to a list; bindProductBundle uses it only to create and bind holders inside the
     * fixed package containers.
     */
    private lateinit var adapter: ProductBundleAdapter
    /**
     * Holds the state subscription and every booking chain started by commit, and is cleared
     * together in onDestroy.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Last error snackbar shown, kept so onPause can dismiss it.
     */
    private var currentSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRenewListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before the subscription below, because viewModel is lateinit until injection.
        injectDependency()
        compositeDisposable = CompositeDisposable()
        adapter = ProductBundleAdapter(::onProductOptionSelected)
        // Subscribing before initProductBundle lets this observer receive the states that loading
        // emits; observeOn moves rendering to the main thread.
        compositeDisposable.add(viewModel.productState.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            when (state) {
                is RenewListingProductState.Loading -> showLoadingState()
                is RenewListingProductState.Updated -> showUpdatedState(state)
                is RenewListingProductState.Error -> showErrorState(state)
            }
        })

        // The stored id is what the retry action, the billing transaction and the confirmation
        // intent later read back as viewModel.vehicleId.
        viewModel.saveVehicleId(vehicleId = vehicleId)
        viewModel.initProductBundle(vehicleId)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            title = viewModel.localize("insertion.packageSelection.screenTitle")
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.btnNext.setOnClickListener { commit() }

        // canScrollVertically(1) is false once the view can scroll no further down, so tracking
        // fires on every scroll event reported while at the bottom, possibly more than once.
        binding.productPageScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
                if (scrollView != null && !scrollView.canScrollVertically(1)) {
                    viewModel.trackScrollToBottom()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Binding is dropped first, then the view model is cleaned up and all pending
        // subscriptions are cleared.
        _binding = null
        viewModel.cleanUp()
        compositeDisposable.clear()
    }

    private fun injectDependency() {
        DaggerMyListingListComponent
            .builder()
            .myListingComponent(MyListingUtil.getMyListingComponent((application as App).as24Component))
            .build()
            .inject(this)
    }

    /**
     * Passed to the adapter as the selection callback; the view model answers with a new Updated
     * state that carries productOptionSelected.
     */
    private fun onProductOptionSelected(item: ProductOptionUiModel, type: ProductBundleType) {
        viewModel.setProductOption(item, type)
    }

    /**
     * Hides progress, packages and recap so only the snackbar remains, whose retry action reloads
     * the bundles for the stored vehicle id.
     */
    private fun showErrorState(state: RenewListingProductState.Error) {
        binding.progressBar.visibility = View.GONE
        binding.productPageScrollView.visibility = View.GONE
        binding.recapLayout.visibility = View.GONE

        // Replaces the reference without dismissing any earlier snackbar held there.
        currentSnackbar = binding.coordinatorLayout.makeErrorSnackBar(
            state.errorMessage,
            viewModel.localize("general.retry"),
            {
                viewModel.initProductBundle(vehicleId = viewModel.vehicleId)
            }
        ).apply {
            // make sure the snackbar doesn't dismiss when swiping
            behavior = object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean {
                    return false
                }
            }
        }
        currentSnackbar?.show()
    }

    /**
     * Each of the four package slots is hidden when its bundle is null and otherwise shown and
     * bound into its own container.
     */
    private fun showUpdatedState(state: RenewListingProductState.Updated) {
        binding.pageTitle.text = state.title
        binding.progressBar.visibility = View.GONE

        binding.productPageScrollView.visibility = View.VISIBLE
        binding.basicPackageLayout.visibility = if (state.basicPackage == null) View.GONE else View.VISIBLE
        binding.plusPackageLayout.visibility = if (state.plusPackage == null) View.GONE else View.VISIBLE
        binding.premiumPackageLayout.visibility = if (state.premiumPackage == null) View.GONE else View.VISIBLE
        binding.unlimitedPackageLayout.visibility = when (state.unlimitedPackage) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        state.basicPackage?.let { bindProductBundle(container = binding.basicPackageLayout, it) }
        state.plusPackage?.let { bindProductBundle(container = binding.plusPackageLayout, it) }
        state.premiumPackage?.let { bindProductBundle(container = binding.premiumPackageLayout, it) }
        state.unlimitedPackage?.let { bindProductBundle(container = binding.unlimitedPackageLayout, it) }

        // The recap, terms text and button label are only refreshed while an option is selected;
        // otherwise the recap is animated away.
        if (state.productOptionSelected == null) {
            AnimationUtil.hideView(binding.recapLayout)
        } else {
            state.productOptionSelected?.let { option ->
                AnimationUtil.showView(binding.recapLayout)
                val recap = "${state.recapTitle}: ${state.packageSelectedTitle}, ${option.label}"

                val bookingTitle = SpannableString(recap)
                // Bold starts one past the recap title, at the space after the colon: with
                // recapTitle "Recap" (length 5) and text "Recap: Plus, 30 days", it starts at
                // index 6 and covers " Plus, 30 days".
                bookingTitle.setSpan(StyleSpan(Typeface.BOLD), state.recapTitle.length + 1, bookingTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.recapTitle.text = bookingTitle
                binding.recapPricing.text = state.recapPricing
                binding.termConditionText.text = formatTermAndConditionRule(state.agbLink, state.insertionRuleLink)
                // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the
                // transparent highlight avoids a coloured background while a link is pressed.
                binding.termConditionText.movementMethod = LinkMovementMethod.getInstance()
                binding.termConditionText.highlightColor = Color.TRANSPARENT
                binding.btnNext.text = state.nextButton
            }
        }
    }

    private fun dismissSnackbar() {
        // Only dismisses a snackbar that is still shown or waiting to show.
        currentSnackbar?.run { if (isShownOrQueued) dismiss() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the non-swipeable error snackbar from outliving the visible
        // screen.
        dismissSnackbar()
    }

    /**
     * Each tap on Next adds a new chain: the booking runs on the io scheduler and results come
     * back on the main thread. A booking already checked out is tracked and treated as success;
     * otherwise the payment flow decides the result. Any error goes to bindError.
     */
    private fun commit() {
        compositeDisposable.add(
            viewModel.bookProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (it.isCheckedOut) {
                        // Amounts are in the smallest currency unit, so 1990 is tracked as 19.9.
                        viewModel.trackFinishPaymentProcess(it.refno, it.amountInSmallestCurrencyUnit / 100.0)
                        Single.just(BookingProductResult.Success as BookingProductResult)
                    } else {
                        startBillingTransaction(it)
                    }
                }
                .subscribe(
                    {
                        openConfirmationPage()
                    },
                    { error ->
                        bindError(error)
                    }
                )
        )
    }

    private fun openConfirmationPage() {
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target on to the confirmation
        // page, and finish removes this screen from the back stack.
        Intent(this, ConfirmationPageActivity::class.java)
            .apply {
                putExtra(EXTRA_VEHICLE_ID, viewModel.vehicleId)
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            }.also {
                startActivity(it)
            }
        finish()
    }

    /**
     * Maps the error to a localized or server message; a null text, as for a cancelled payment,
     * shows nothing.
     */
    private fun bindError(error: Throwable) {
        val errorText = when (error) {
            is BookingProductException -> when (error.errorCode) {
                BookingErrorCode.UNSELECTED_PACKAGE ->
                    error.message

                BookingErrorCode.BILLING_CANCELED ->
                    null // nothing to show in UI

                BookingErrorCode.BILLING_DECLINED ->
                    error.message

                BookingErrorCode.BILLING_ERROR ->
                    viewModel.localize("hud.statustext.internalerror")

                BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING ->
                    viewModel.localize("insertion.packageSelection.error.twintNotInstalled")
            }

            is ApiError -> when (error.httpCode) {
                // no internet connection
                -1 ->
                    viewModel.localize("hud.statustext.nointernet")

                // resource not available
                -2 ->
                    viewModel.localize("hud.statustext.notavailable")

                else ->
                    viewModel.localize("hud.statustext.internalerror")
            }

            else -> error.message ?: viewModel.localize("hud.statustext.internalerror")
        }

        // A long error snackbar without a retry action, unlike the one from showErrorState.
        errorText?.let {
            currentSnackbar = binding.coordinatorLayout.makeErrorSnackBar(it, Snackbar.LENGTH_LONG)
            currentSnackbar?.show()
        }
    }

    /**
     * Because of andThen, payment state changes are only listened to after startTransaction
     * completes. firstOrError keeps just the first event, and filter turns it into a Maybe that is
     * empty when that event belongs to another payment type or vehicle. In that case flatMapSingle
     * signals NoSuchElementException, which bindError shows through its fallback branch.
     */
    private fun startBillingTransaction(booking: ProductBooking): Single<BookingProductResult> {
        return dataTransService.startTransaction(
            context = this,
            transaction = Transaction.Product(
                paymentAppType = PaymentAppType.PRODUCT,
                vehicleId = viewModel.vehicleId,
                transactionDetail = TransactionDetail(
                    merchantId = booking.merchantId,
                    amount = booking.amountInSmallestCurrencyUnit,
                    currency = booking.currencyCode,
                    referenceNumber = booking.refno,
                    sign = booking.signature
                )
            )
        ).andThen(dataTransService.onPaymentStateChange())
            .firstOrError()
            .filter { it.type == PaymentAppType.PRODUCT && it.vehicleId == viewModel.vehicleId }
            .flatMapSingle {
                when (it) {
                    is DataTransResponse.Completed -> {
                        // Same conversion as in commit: smallest unit divided by 100.0.
                        viewModel.trackFinishPaymentProcess(booking.refno, booking.amountInSmallestCurrencyUnit / 100.0)
                        Single.just(BookingProductResult.Success as BookingProductResult)
                    }
                    is DataTransResponse.Canceled -> Single.error(
                        BookingProductException(BookingErrorCode.BILLING_CANCELED)
                    )
                    is DataTransResponse.Declined -> Single.error(
                        BookingProductException(BookingErrorCode.BILLING_DECLINED, it.message)
                    )
                    is DataTransResponse.UnknownError -> Single.error(
                        BookingProductException(BookingErrorCode.BILLING_ERROR, it.message)
                    )
                    is DataTransResponse.TwintMandatorySetting -> Single.error(
                        BookingProductException(BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING, it.message)
                    )
                    else -> Single.just(BookingProductResult.Failure as BookingProductResult)
                }
            }
    }

    /**
     * Formats the localized template with the two link titles, then makes each title clickable.
     * indexOf takes the first match, so a title that also appears earlier in the template gets its
     * span there. If the template lacks a title, the index is -1 and setSpan throws.
     */
    private fun formatTermAndConditionRule(agbLink: String, insertionRuleLink: String): SpannableString {
        val agbs = viewModel.localize("insertion.packageSelection.AGBsTitle")
        val insertionRules = viewModel.localize("insertion.packageSelection.insertionRulesTitle")
        val termsAndCondition = String.format(
            viewModel.localize("insertion.packageSelection.termsAndConditionsTitle.android"),
            agbs,
            insertionRules
        )

        val indexOfAGBs = termsAndCondition.indexOf(agbs)
        val indexOfInsertionRules = termsAndCondition.indexOf(insertionRules)

        val spannableString = SpannableString(termsAndCondition)

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.trackOpenAGB()
                    AppUtil.openWebView(this@RenewListingActivity, agbLink, null)
                }

                // Keeps the link colour set by the base span but drops the underline; the second
                // span below does the same.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            indexOfAGBs,
            indexOfAGBs + agbs.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.trackOpenInsertionRules()
                    AppUtil.openWebView(this@RenewListingActivity, insertionRuleLink, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            indexOfInsertionRules,
            indexOfInsertionRules + insertionRules.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun showLoadingState() {
        // Hides both the packages and the recap so stale choices are not visible while loading.
        binding.progressBar.visibility = View.VISIBLE
        binding.productPageScrollView.visibility = View.GONE
        binding.recapLayout.visibility = View.GONE
    }

    /**
     * The container's tag caches its view holder. A holder of the same bundle type is reused and
     * rebound only when the new item differs from the bound one. Otherwise the container is
     * cleared and a fresh holder is created, stored in the tag and bound.
     */
    private fun bindProductBundle(container: ViewGroup, item: ProductBundleUiModel) {
        val holder = container.tag as? ProductBundleViewHolder<ProductBundleUiModel>
        if (holder != null && holder.item?.type == item.type) {
            if (holder.item != item) {
                adapter.onBindViewHolder(holder, item)
            }
        } else {
            container.removeAllViews()
            val newHolder = adapter.onCreateViewHolder(container, item)
            container.tag = newHolder
            adapter.onBindViewHolder(newHolder, item)
        }
    }

    companion object {
        /**
         * Read here from the launching intent and passed on to ConfirmationPageActivity with the
         * same key.
         */
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
    }
}
