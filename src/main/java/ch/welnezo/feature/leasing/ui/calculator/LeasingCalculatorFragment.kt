/*
 * Shows a leasing calculator screen for one vehicle and drives it from a state held in an
 * activity-scoped view model. onCreate injects the factory and gets the view model. onViewCreated
 * finds the views, builds the property adapter and asks the view model to load data for the
 * vehicle id from the navigation arguments. onResume observes the state and switches between the
 * loading, error and form layouts. User edits go back to the view model through adapter callbacks,
 * and the next button hands the current form values to the hosting activity as a LeasingListener.
 */
package ch.welnezo.feature.leasing.ui.calculator

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import ch.welnezo.feature.leasing.ui.LeasingListener
import ch.welnezo.feature.leasing.ui.calculator.adapter.LeasingPropertyAdapter
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormStatus
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyType
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyViewHolder
import ch.welnezo.shared.exts.getColorFromTheme
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.exts.setSafeOnClickListener
import ch.welnezo.shared.view.CustomTypefaceSpan
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.extensions.hideKeyboard

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LeasingCalculatorFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate from a provider scoped to the activity, so it must not be read before
     * onCreate, and other fragments of the same activity asking for this class get the same
     * instance.
     */
    internal lateinit var viewModel: LeasingCalculatorViewModel

    /**
     * These view references are set in onViewCreated and read by the state handlers, which only
     * run after the observer is added in onResume.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var leasingCalculatorContainer: ScrollView
    private lateinit var heroButtonLayout: ViewGroup
    private lateinit var priceViewGroup: ViewGroup
    private lateinit var depositViewGroup: ViewGroup
    private lateinit var contractLengthViewGroup: ViewGroup
    private lateinit var mileageViewGroup: ViewGroup
    private lateinit var interestRateViewGroup: ViewGroup
    private lateinit var residualValueViewGroup: ViewGroup
    private lateinit var totalLeasingAmountViewGroup: ViewGroup
    private lateinit var disclaimerText: TextView
    private lateinit var resultText: TextView
    private lateinit var nextStepButton: TextView
    /**
     * Not attached to any list; bindLeasingProperty uses it only to create and bind view holders
     * inside the fixed property containers.
     */
    private lateinit var adapter: LeasingPropertyAdapter

    /**
     * Remembers the last error snackbar so that a new error, or a form state without a request
     * error, can dismiss it first.
     */
    private var currentErrorSnackbar: Snackbar? = null

    /**
     * The extraVehicleId argument is reused for the first load, retries, tracking and the request
     * form.
     */
    internal val fragmentArgs by navArgs<LeasingCalculatorFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(LeasingCalculatorViewModelImpl::class.java)

        // Needed so that onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.leasing_calculator_fragment, container, false)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progress_bar)
        leasingCalculatorContainer = view.findViewById(R.id.leasing_calculator_scroll_view)
        heroButtonLayout = view.findViewById(R.id.hero_button_layout)
        priceViewGroup = view.findViewById(R.id.purchase_price)
        depositViewGroup = view.findViewById(R.id.deposit)
        contractLengthViewGroup = view.findViewById(R.id.contract_length)
        mileageViewGroup = view.findViewById(R.id.mileage)
        interestRateViewGroup = view.findViewById(R.id.interest_rate)
        residualValueViewGroup = view.findViewById(R.id.residual_value)
        totalLeasingAmountViewGroup = view.findViewById(R.id.total_leasing_amount)
        disclaimerText = view.findViewById(R.id.leasing_request_disclaimer_text)
        resultText = view.findViewById(R.id.result_text)
        nextStepButton = view.findViewById(R.id.next_step_button)
        nextStepButton.setSafeOnClickListener { nextStep() }

        // Each callback is a method reference: option choices and deposit input go to the view
        // model, and info requests open a bottom sheet.
        adapter = LeasingPropertyAdapter(
            ::onPropertyOptionSelected,
            ::onIntegerPropertyInput,
            ::showLeasingPropertyInfo
        )

        // Tapping the empty background closes the soft keyboard.
        view.findViewById<View>(R.id.leasing_calculator_container).apply {
            setOnClickListener {
                activity?.hideKeyboard()
            }
        }

        // Runs on every view creation, so a recreated view triggers loading again for the same
        // vehicle.
        viewModel.initLeasing(fragmentArgs.extraVehicleId)
    }

    override fun onResume() {
        super.onResume()

        // Null states are ignored; each non-null state sets the activity title before the matching
        // handler swaps the visible layout.
        viewModel.leasingCalculatorState.observe(this) { state ->
            if (state != null) {
                activity?.title = state.title

                when (state) {
                    is LeasingCalculatorState.Form -> showForm(state)
                    is LeasingCalculatorState.Loading -> showLoading()
                    is LeasingCalculatorState.Error -> showError(state)
                }
            }
        }
    }

    private fun showLoading() {
        progressBar.visibility = View.VISIBLE
        heroButtonLayout.visibility = View.GONE
        leasingCalculatorContainer.visibility = View.GONE
    }

    /**
     * Hides the progress bar and the form entirely, leaving an indefinite snackbar whose action
     * decides between cancelling and reloading.
     */
    private fun showError(state: LeasingCalculatorState.Error) {
        progressBar.visibility = View.GONE
        heroButtonLayout.visibility = View.GONE
        leasingCalculatorContainer.visibility = View.GONE

        showSnackbarErrorMessage(
            errorMessage = state.errorMessage,
            actionLabel = state.actionButtonLabel
        ) {
            // For example, errorCode -2 calls onCancel only if the activity implements
            // LeasingListener; any other code, such as 500, calls initLeasing again with the same
            // vehicle id.
            when (state.errorCode) {
                // error code -2 cancels the leasing flow
                -2 ->
                    (activity as? LeasingListener)?.onCancel()
                // otherwise retry loading the leasing data
                else -> viewModel.initLeasing(fragmentArgs.extraVehicleId)
            }
        }
    }

    private fun showForm(state: LeasingCalculatorState.Form) {
        progressBar.visibility = View.GONE
        heroButtonLayout.visibility = View.VISIBLE
        leasingCalculatorContainer.visibility = View.VISIBLE
        // Each property goes into its own fixed container; bindLeasingProperty reuses the
        // container's view holder when it can.
        bindLeasingProperty(priceViewGroup, state.purchasePrice)
        bindLeasingProperty(depositViewGroup, state.deposit)
        bindLeasingProperty(contractLengthViewGroup, state.contractLength)
        bindLeasingProperty(mileageViewGroup, state.mileage)
        bindLeasingProperty(interestRateViewGroup, state.interestRate)
        bindLeasingProperty(residualValueViewGroup, state.residualValue)
        bindLeasingProperty(totalLeasingAmountViewGroup, state.totalLeasingAmount)
        // Flag 0 parses the disclaimer in legacy HTML mode.
        disclaimerText.text = HtmlCompat.fromHtml(state.disclaimerHtmlText, 0)
        updateResultText(state.monthlyPaymentTemplate, state.monthlyPaymentText)
        nextStepButton.text = state.nextButtonLabel
        // Enabled only for the Success status; every other status, including a request error,
        // leaves the button disabled.
        nextStepButton.isEnabled = state.formStatus == LeasingFormStatus.Success

        // Reassigned on every form state, replacing the previous listener; any scroll closes the
        // keyboard.
        leasingCalculatorContainer.setOnScrollChangeListener { _, _, _, _, _ -> activity?.hideKeyboard() }

        // A request error shows a snackbar whose action asks the view model to recalculate; any
        // other status removes a leftover error snackbar.
        when (val formStatus = state.formStatus) {
            is LeasingFormStatus.RequestError -> {
                showSnackbarErrorMessage(formStatus.errorMessage, formStatus.retryButton) {
                    viewModel.retryLeasingCalculation()
                }
            }
            else -> dismissCurrentErrorSnackbar()
        }
    }

    private fun nextStep() {
        // Reads the current value instead of observing it; nothing happens while the state is not
        // a Form or its formData is null, for example during loading.
        val form = viewModel.leasingCalculatorState.value as? LeasingCalculatorState.Form
        val formData = form?.formData

        if (form != null && formData != null) {
            viewModel.trackRequestLeasingDealer(fragmentArgs.extraVehicleId)
            val service = activity as LeasingListener

            // Contract length and mileage are sent as the selected option's value, and a null
            // calculator name becomes an empty string.
            service.onOpenRequestForm(
                adsId = fragmentArgs.extraVehicleId,
                deposit = formData.deposit,
                contractLength = formData.contractLength.option.value,
                mileage = formData.mileage.option.value,
                leasingCalculatorName = form.calculatorName.orEmpty()
            )
        }
    }

    private fun updateResultText(template: String, value: String) {
        // The index is taken before replacing so it marks where the value starts. Example:
        // template "Monthly {0}" with value "CHF 450" gives index 8, text "Monthly CHF 450", and
        // spans over 8 to 15. Every "{0}" is replaced but only the first is styled; with no
        // placeholder or a blank value the text stays plain.
        val placeholderIndex = template.indexOf("{0}")
        val leasingResultText = SpannableString(template.replace("{0}", value))

        if (placeholderIndex >= 0 && value.isNotBlank()) {
            context?.let {
                // The headline appearance applies only if the theme attribute resolves, while the
                // bold font span below is added in either case.
                it.getResIdFromTheme(R.attr.textAppearanceHeadline6)?.let { styleResourceId ->
                    leasingResultText.setSpan(
                        TextAppearanceSpan(it, styleResourceId),
                        placeholderIndex, placeholderIndex + value.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                leasingResultText.setSpan(
                    CustomTypefaceSpan(ResourcesCompat.getFont(it, R.font.makeitsans_bold)),
                    placeholderIndex, placeholderIndex + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        resultText.text = leasingResultText
    }

    internal fun showLeasingPropertyInfo(leasingPropertyInfo: LeasingPropertyInfo) {
        // A new dialog is built on every call; nothing is shown when the fragment has no activity.
        val bottomSheet = activity?.let { BottomSheetDialog(it) }
        bottomSheet?.setContentView(R.layout.leasing_calculator_property_info_bottom_sheet)
        bottomSheet?.findViewById<TextView>(R.id.leasing_property_info_title)?.text = leasingPropertyInfo.infoTitle
        bottomSheet?.findViewById<TextView>(R.id.leasing_property_info_text)?.text = leasingPropertyInfo.infoText
        bottomSheet?.show()
    }

    private fun dismissCurrentErrorSnackbar() {
        // Dismisses only a snackbar that is still shown or queued.
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    private fun showSnackbarErrorMessage(
        errorMessage: String,
        actionLabel: String? = null,
        actionCallback: (() -> Unit)? = null
    ) {
        // The old error snackbar goes first, so at most one from this field stays up; it anchors
        // to coordinator_layout, else to the fragment root, and shows nothing if the view is gone.
        dismissCurrentErrorSnackbar()

        (
            view?.findViewById<View>(R.id.coordinator_layout)
                ?: this@LeasingCalculatorFragment.view
            )?.let { baseView ->
            val snackbar = Snackbar.make(baseView, errorMessage, Snackbar.LENGTH_INDEFINITE)
                .apply {
                    // Each colour is set only if its theme attribute resolves, otherwise the
                    // snackbar keeps its default.
                    context.getColorFromTheme(R.attr.errorBannerBackgroundColor)
                        ?.let {
                            setBackgroundTint(it)
                        }

                    context.getColorFromTheme(R.attr.errorSnackBarActionColor)
                        ?.let {
                            setActionTextColor(it)
                        }

                    context.getColorFromTheme(R.attr.snackBarTextColor)
                        ?.let {
                            setTextColor(it)
                        }

                    // add custom behaviour
                    behavior = object : BaseTransientBottomBar.Behavior() {
                        // Swipe dismissal is turned off, so with the indefinite length the
                        // snackbar stays until its action, a dismiss call or a replacement.
                        override fun canSwipeDismissView(child: View): Boolean = false
                    }
                    // set error retry action
                    if (actionLabel != null) {
                        // Without a label the snackbar has no action button, and the callback can
                        // never run.
                        setAction(actionLabel) { actionCallback?.invoke() }
                    }
                }

            // display snack bar
            snackbar.show()

            // save a reference to currently visible snackbar
            currentErrorSnackbar = snackbar
        }
    }

    internal fun onPropertyOptionSelected(property: LeasingPropertyOption) {
        // The view model is expected to publish a new state, which rebinds the form through the
        // observer.
        viewModel.setProperty(property)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    internal fun onIntegerPropertyInput(property: LeasingProperty, value: Int) {
        // Only Deposit input is forwarded; integer input from any other property type is ignored.
        if (property.propertyType == LeasingPropertyType.Deposit) {
            viewModel.setDeposit(value)
        }
    }

    private fun bindLeasingProperty(container: ViewGroup, item: LeasingProperty) {
        // The container's tag holds its current view holder. Example: the first bind finds no tag
        // and builds one; a later bind with the same view type rebinds only if the item is not
        // equal, and a different view type clears the container and builds a new holder.
        val viewHolder = container.tag as? LeasingPropertyViewHolder<*>
        val itemViewType = viewHolder?.item?.let { adapter.getItemViewType(it) }

        if (viewHolder != null && itemViewType == adapter.getItemViewType(item)) {
            // reuse viewholder
            if (viewHolder.item != item) {
                adapter.bindViewHolder(viewHolder, item)
            }
        } else {
            // needs to build new viewholder
            container.removeAllViews()

            val newViewHolder = adapter.createViewHolder(container, item)
            // Storing the holder in the tag lets the next state reuse it instead of inflating
            // again.
            container.tag = newViewHolder
            adapter.bindViewHolder(newViewHolder, item)
        }
    }
}
