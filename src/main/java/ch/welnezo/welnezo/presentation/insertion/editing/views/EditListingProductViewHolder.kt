/*
 * Renders the product-bundle page of the listing editor for one vehicle and runs the booking and
 * payment for the option the user picks. bind stores the vehicle id and adds scroll tracking.
 * onPageSelected asks the view model to load bundles and subscribes to its state stream, which
 * drives the loading, updated and error layouts. A picked option goes back to the view model,
 * which emits a new Updated state. commit books the product and, when payment is still open, runs
 * a DataTrans transaction; bindError turns booking and API failures into snackbar text, and the
 * last snackbar is kept so saveChanges can dismiss it.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel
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
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleAdapter
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleViewHolder
import ch.welnezo.shared.exts.makeErrorSnackBar

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The lateinit fields are filled by injection after construction, and reading them earlier throws,
 * while the view lookups below run once, at construction, against the inflated page layout.
 */
@Suppress("TooManyFunctions")
class EditListingProductViewHolder @Inject constructor(container: ViewGroup) : EditListingAdapter.InsertionDataViewHolder(
    container,
    R.layout.insertion_product_page_layout
) {
    /**
     * Holds the most recent error snackbar, replaced each time an error is shown, so that
     * saveChanges can dismiss whichever one is still on screen.
     */
    private var currentSnackbar: Snackbar? = null

    @Inject lateinit var dataTransService: DataTransService

    @Inject lateinit var viewModel: EditListingProductViewModel

    private val processBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    private val headerTitle: TextView = itemView.findViewById(R.id.pageTitle)
    private val pageScrollView: NestedScrollView = itemView.findViewById(R.id.productPageScrollView)
    private val basicProductContainer: ViewGroup = itemView.findViewById(R.id.basicPackageLayout)
    private val plusProductContainer: ViewGroup = itemView.findViewById(R.id.plusPackageLayout)
    private val premiumProductContainer: ViewGroup = itemView.findViewById(R.id.premiumPackageLayout)
    private val unlimitedProductContainer: ViewGroup = itemView.findViewById(R.id.unlimitedPackageLayout)
    private val recapContainer: ViewGroup = itemView.findViewById(R.id.recapLayout)
    private val recapTitle: TextView = itemView.findViewById(R.id.recapTitle)
    private val recapPricing: TextView = itemView.findViewById(R.id.recapPricing)
    private val termAndCondition: TextView = itemView.findViewById(R.id.termConditionText)

    /**
     * One adapter serves all four bundle containers; here it only creates and binds view holders,
     * and every option tap is routed to onProductOptionSelected.
     */
    private val adapter = ProductBundleAdapter(this::onProductOptionSelected)
    /**
     * Holds the state subscription made in onPageSelected; clear disposes it but keeps the
     * container usable for a later subscription.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun bind(vehicleId: Int) {
        viewModel.saveVehicleId(vehicleId)
        // canScrollVertically(1) returning false means no more content below, so the tracking call
        // fires for scroll events that end at the bottom and can fire more than once.
        pageScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, _, _, _ ->
            v?.let {
                if (!v.canScrollVertically(1)) {
                    viewModel.trackScrollToBottom()
                }
            }
        }
    }

    override fun onPageSelected() {
        // Uses the id stored in bind, so bind must have run before the page is selected.
        viewModel.initProductBundle(viewModel.getVehicleId())

        compositeDisposable.add(
            viewModel.getProductState().subscribe { state ->
                when (state) {
                    is EditListingProductState.Loading -> showLoadingState()
                    is EditListingProductState.Updated -> showUpdatedState(state)
                    is EditListingProductState.Error -> showErrorState(state)
                }
            }
        )
    }

    override fun bindError(throwable: Throwable) {
        // Chooses the snackbar text: a null result means no snackbar at all, which is how a
        // cancelled payment stays silent.
        val errorMessage: String? = when (throwable) {
            is BookingProductException -> {
                when (throwable.errorCode) {
                    // Both of these cases show the exception's own message, so a null message also
                    // ends with no snackbar.
                    BookingErrorCode.UNSELECTED_PACKAGE -> throwable.message
                    BookingErrorCode.BILLING_DECLINED -> throwable.message
                    BookingErrorCode.BILLING_ERROR -> viewModel.localize("hud.statustext.internalerror")
                    BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING -> viewModel.localize("insertion.packageSelection.error.twintNotInstalled")
                    BookingErrorCode.BILLING_CANCELED -> null
                }
            }
            is ApiError -> {
                // Worked cases: httpCode -1 gives the no-internet text, -2 gives the not-available
                // text, and any other code, for example 500, gives the internal-error text.
                when (throwable.httpCode) {
                    -1 -> viewModel.localize("hud.statustext.nointernet")
                    -2 -> viewModel.localize("hud.statustext.notavailable")
                    else -> viewModel.localize("hud.statustext.internalerror")
                }
            }
            else -> {
                throwable.message ?: viewModel.localize("hud.statustext.internalerror")
            }
        }

        errorMessage?.let {
            currentSnackbar = itemView.makeErrorSnackBar(errorMessage, duration = Snackbar.LENGTH_LONG)
            currentSnackbar?.show()
        }
    }

    private fun showErrorState(errorState: EditListingProductState.Error) {
        processBar.visibility = View.GONE
        pageScrollView.visibility = View.GONE
        recapContainer.visibility = View.GONE

        // The retry action reloads the bundles with the saved vehicle id, so the state stream goes
        // through Loading again before Updated or Error.
        currentSnackbar = itemView.makeErrorSnackBar(
            errorState.errorMessage,
            viewModel.localize("general.retry"),
            { viewModel.initProductBundle(viewModel.getVehicleId()) }
        ).also {
            // Swipe dismissal is turned off, so this retry snackbar stays until its action is used
            // or dismissSnackbar removes it.
            it.behavior =
                object : BaseTransientBottomBar.Behavior() {
                    override fun canSwipeDismissView(child: View): Boolean {
                        return false
                    }
                }
        }
        currentSnackbar?.show()
    }

    private fun showLoadingState() {
        processBar.visibility = View.VISIBLE
        pageScrollView.visibility = View.GONE
        recapContainer.visibility = View.GONE
    }

    private fun onProductOptionSelected(productOptionUiModel: ProductOptionUiModel, productBundleType: ProductBundleType) {
        viewModel.setProductOption(productOptionUiModel, productBundleType)
    }

    override fun unBind() {
        compositeDisposable.clear()
    }

    /**
     * The booking is handled on the main thread; a booking that is already checked out is only
     * tracked and completes with no payment step, with the amount converted from the smallest
     * unit, for example 4990 to 49.9.
     */
    override fun commit(): Completable =
        viewModel.bookProduct()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { booking ->
                if (booking.isCheckedOut) {
                    viewModel.trackFinishPaymentProcess(
                        transactionId = booking.refno,
                        totalMonetaryValue = booking.amountInSmallestCurrencyUnit / 100.0
                    )
                    Completable.complete()
                } else {
                    startBillingTransaction(booking)
                }
            }

    /**
     * Starts the transaction, then takes only the first payment-state event; the filter turns it
     * into a Maybe, and if that event carries another payment type or vehicle id, the Maybe is
     * empty and the Completable completes without reaching the branch below.
     */
    private fun startBillingTransaction(productBooking: ProductBooking): Completable =
        dataTransService.startTransaction(
            itemView.context,
            Transaction.Product(
                paymentAppType = PaymentAppType.PRODUCT,
                vehicleId = viewModel.getVehicleId(),
                transactionDetail = TransactionDetail(
                    productBooking.merchantId,
                    productBooking.amountInSmallestCurrencyUnit,
                    productBooking.currencyCode,
                    productBooking.refno,
                    productBooking.signature
                )
            )
        )
            .andThen(
                dataTransService.onPaymentStateChange()
                    .firstOrError()
                    .filter {
                        it.type == PaymentAppType.PRODUCT &&
                            it.vehicleId == viewModel.getVehicleId()
                    }
            )
            .flatMapCompletable { billingResponse ->
                when (billingResponse) {
                    is DataTransResponse.Completed -> {
                        viewModel.trackFinishPaymentProcess(
                            transactionId = productBooking.refno,
                            totalMonetaryValue = productBooking.amountInSmallestCurrencyUnit / 100.0
                        )
                        Completable.complete()
                    }
                    is DataTransResponse.Canceled -> {
                        // BILLING_CANCELED maps to null in bindError, so a cancelled payment fails
                        // the Completable without showing a message.
                        Completable.error(BookingProductException(BookingErrorCode.BILLING_CANCELED))
                    }
                    is DataTransResponse.Declined -> {
                        Completable.error(BookingProductException(BookingErrorCode.BILLING_DECLINED, billingResponse.message))
                    }
                    is DataTransResponse.UnknownError -> {
                        Completable.error(BookingProductException(BookingErrorCode.BILLING_ERROR, billingResponse.message))
                    }
                    is DataTransResponse.TwintMandatorySetting -> {
                        Completable.error(BookingProductException(BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING, billingResponse.message))
                    }
                }
            }

    @Suppress("ComplexCondition")
    private fun dismissSnackbar() {
        // The null-safe check also covers the case where no snackbar was ever created.
        if (currentSnackbar?.isShownOrQueued == true) {
            currentSnackbar?.dismiss()
        }
    }

    /**
     * Performs no saving here; it only removes an open error snackbar and completes at once.
     */
    override fun saveChanges(): Completable {
        dismissSnackbar()
        return Completable.complete()
    }

    private fun showUpdatedState(updatedState: EditListingProductState.Updated) {
        headerTitle.text = updatedState.title
        processBar.visibility = View.GONE
        pageScrollView.visibility = View.VISIBLE

        // A container is shown only when its package exists, and only existing packages are bound
        // below.
        basicProductContainer.visibility = if (updatedState.basicPackage == null) View.GONE else View.VISIBLE
        plusProductContainer.visibility = if (updatedState.plusPackage == null) View.GONE else View.VISIBLE
        premiumProductContainer.visibility = if (updatedState.premiumPackage == null) View.GONE else View.VISIBLE
        unlimitedProductContainer.visibility = if (updatedState.unlimitedPackage == null) View.GONE else View.VISIBLE

        // bind others product bundle
        updatedState.basicPackage?.let { basicProductBundle ->
            bindProductBundle(basicProductContainer, basicProductBundle)
        }

        updatedState.plusPackage?.let { basicProductBundle ->
            bindProductBundle(plusProductContainer, basicProductBundle)
        }

        updatedState.premiumPackage?.let { basicProductBundle ->
            bindProductBundle(premiumProductContainer, basicProductBundle)
        }

        updatedState.unlimitedPackage?.let { basicProductBundle ->
            bindProductBundle(unlimitedProductContainer, basicProductBundle)
        }

        // bind recap & check selected product option
        when {
            // With no option selected the recap is hidden; otherwise it is shown and filled.
            updatedState.productOptionSelected == null -> AnimationUtil.hideView(recapContainer)
            else -> updatedState.productOptionSelected?.let { productOptionSelected ->
                AnimationUtil.showView(recapContainer)
                // Example: recapTitle "Recap", package "Plus", option "30 days" gives "Recap:
                // Plus, 30 days"; the bold span starts at index 6, the space after the colon, and
                // runs to the end, so everything after "Recap:" is bold.
                val title = "${updatedState.recapTitle}: ${updatedState.packageSelectedTitle}, ${productOptionSelected.label}"
                val spannable = SpannableString(title).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        updatedState.recapTitle.length + 1,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                recapTitle.text = spannable
                recapPricing.text = updatedState.recapPricing
                termAndCondition.text =
                    formatTermAndConditionRule(updatedState.agbLink, updatedState.insertionRuleLink)
                // ClickableSpans only receive taps when LinkMovementMethod is set, and the
                // transparent highlight hides the tap background.
                termAndCondition.movementMethod = LinkMovementMethod.getInstance()
                termAndCondition.highlightColor = Color.TRANSPARENT
            }
        }
    }

    private fun formatTermAndConditionRule(agbLink: String, insertionRuleLink: String): SpannableString {
        val agbText = viewModel.localize("insertion.packageSelection.AGBsTitle")
        val insertionRuleText = viewModel.localize("insertion.packageSelection.insertionRulesTitle")

        val originalText = viewModel.localize("insertion.packageSelection.termsAndConditionsTitle.android")
        // The template is expected to hold two format placeholders filled with the two titles;
        // indexOf finds each title's first occurrence, and if a title is absent it returns -1 and
        // setSpan throws.
        val text = String.format(originalText, agbText, insertionRuleText)
        val index1 = text.indexOf(agbText)
        val index2 = text.indexOf(insertionRuleText)

        val spannableString = SpannableString(text)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.trackOpenAGB()
                    // The view context is cast to Activity, so this throws ClassCastException if
                    // the holder was inflated with another kind of context.
                    AppUtil.openWebView(
                        itemView.context as Activity,
                        agbLink,
                        null
                    )
                }

                // Keeps the default link colour from super while removing the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            index1,
            index1 + agbText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.trackOpenInsertionRules()
                    AppUtil.openWebView(
                        itemView.context as Activity,
                        insertionRuleLink,
                        null
                    )
                }

                // Same styling as the other link: link colour kept, underline removed.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            index2,
            index2 + insertionRuleText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindProductBundle(container: ViewGroup, item: ProductBundleUiModel) {
        // The container's tag holds the view holder created on an earlier bind; the unchecked cast
        // assumes every tag set here is a ProductBundleViewHolder.
        val viewHolder = container.tag as? ProductBundleViewHolder<ProductBundleUiModel>
        // When the bundle type matches, the existing holder is reused and rebound only if the item
        // differs by equals, which avoids redrawing on every state emission.
        if (viewHolder?.item?.type == item.type) {
            // product has already been binded
            if(viewHolder.item != item) {
                // just update viewholder contents
                adapter.onBindViewHolder(viewHolder, item)
            }
            return
        } else {
            // With no holder or a different type, old views are removed and a fresh holder is
            // created; it is stored in the tag so the next state can reuse it.
            container.removeAllViews()
            val productBundleViewHolder = adapter.onCreateViewHolder(container, item)
            container.tag = productBundleViewHolder
            adapter.onBindViewHolder(productBundleViewHolder, item)
        }
    }
}
