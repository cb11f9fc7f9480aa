/*
 * Runs a price-estimation form: the user picks a first registration year, then a make and model on
 * separate search screens, then spec options, mileage and email, and asks for an evaluation. Three
 * view-model flows (static header and selection state, the optional footer, the option list) are
 * collected into the binding, and user input goes back through view-model calls. Separate flows
 * carry effects (field errors), events (progress dialog, snackbar) and navigation requests. Make
 * and model choices come back from the search screens through the back-stack entry's saved state,
 * which onStart reads. View-bound references exist only between onCreateView and onDestroyView.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.FragmentPriceEstimationBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEffect
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstFooterPropertyType
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstimationViewModel
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstimationViewModelImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.views.PriceEstSpecsAdapter
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.exts.hideKeyboard
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.setHtmlText
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.view.IntegerTextWatcher
import ch.scout24.components.extensions.isNotNull
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

/**
 * The binding, the dialogs and the snackbar are all tied to the view lifecycle, so every collector
 * runs in viewLifecycleOwner's scope rather than the fragment's.
 */
class PriceEstimationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the viewBinding getter throws
     * IllegalArgumentException when it is read outside that window.
     */
    private var _viewBinding: FragmentPriceEstimationBinding? = null
    private val viewBinding: FragmentPriceEstimationBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Filled by AndroidSupportInjection in onAttach, so it cannot be read before that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: InsertionFeatureNavigator

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance and its flows
     * survive configuration changes.
     */
    private lateinit var viewModel: PriceEstimationViewModel
    private lateinit var specsAdapter: PriceEstSpecsAdapter

    /**
     * Holds the dialog returned by the last showProgressDialog call; isLoading reads it to avoid
     * showing a second one.
     */
    private var loadingDialog: ProgressDialog? = null
    private var currentErrorSnackbar: Snackbar? = null
    /**
     * Rebuilt on every static model emission, so its click listener always compares against the
     * latest selected index; it stays null until the first emission.
     */
    private var firstRegYearDialog: MaterialAlertDialogBuilder? = null

    /**
     * False both when no dialog was ever created and when the last one has been dismissed.
     */
    private val isLoading: Boolean
        get() = loadingDialog?.isShowing ?: false

    /**
     * Keys under which the make and model search screens leave their results in this entry's
     * savedStateHandle; they are consumed in onStart.
     */
    companion object {
        const val EXTRA_MAKE_ID = "extra.makeId"
        const val EXTRA_MAKE_NAME = "extra.makeName"
        const val EXTRA_MODEL_ID = "extra.modelId"
        const val EXTRA_MODEL_NAME = "extra.modelName"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the ViewModelProvider call below, because that call uses the
        // injected factory.
        AndroidSupportInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PriceEstimationViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPriceEstimationBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the search or result screens tracks the screen
        // again.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors and listeners are attached only once the view exists, because they all go
        // through viewBinding.
        observerEvents()
        observerData()
        observerEffect()
        setOnClickListener()
        initSpecAdapter()
        addTextChangedListener()
    }

    private fun observerEffect() {
        // Effects only carry field errors: ShowTextError targets the email or the mileage field,
        // and any other footer property type is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is PriceEstEffect.ShowTextError -> {
                        val message = effect.error
                        when (effect.type) {
                            PriceEstFooterPropertyType.Email -> {
                                viewBinding.emailInputLayout.error = message
                                // A null message clears the error text and turns off the error
                                // state, so the same effect both shows and removes an error.
                                viewBinding.emailInputLayout.isErrorEnabled = message.isNotNull()
                            }

                            PriceEstFooterPropertyType.Mileage -> {
                                viewBinding.kilometerInputLayout.error = message
                                viewBinding.kilometerInputLayout.isErrorEnabled = message.isNotNull()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun initSpecAdapter() {
        // The adapter reports each tapped option, together with its position, back through
        // onOptionSelected.
        specsAdapter = PriceEstSpecsAdapter(this::onOptionSelected)
        viewBinding.specOptionsRecyclerView.adapter = specsAdapter
        viewBinding.specOptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.specOptionsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun onOptionSelected(option: PriceEstSpecOptionItemUiModel, selectedPosition: Int) {
        activity?.hideKeyboard()
        viewModel.onOptionSelected(option)

        // Vehicle option items skip the scroll; every other option type is scrolled into view
        // after the selection.
        if (option !is PriceEstSpecOptionItemUiModel.VehicleOptionItem) {
            // Scroll the selected option into view after a short delay
            val offset = viewBinding.specOptionsRecyclerView.y + viewBinding.specOptionsRecyclerView.getChildAt(selectedPosition).y
            // The offset is measured before the delay, as the list's y inside the scroll content
            // plus the child's y. For example, a list at 400 and a child at 120 give a scroll to
            // 520. The 200 ms delay gives the list time to settle, and fling(0) stops any running
            // fling so it doesn't fight the smooth scroll.
            viewBinding.specOptionsRecyclerView.postDelayed({
                viewBinding.nestedScrollView.fling(0)
                viewBinding.nestedScrollView.smoothScrollTo(0, offset.toInt())
            }, 200)
        }
    }

    private fun observerEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.event.collect { event ->
                when (event) {
                    is PriceEstEvent.ShowProgressDialog -> {
                        // Idling hides the dialog and Loading shows it; any other event type is
                        // only logged.
                        when (event.model) {
                            ProgressDialogUiModel.IdlingState -> hideProgressDialog()
                            is ProgressDialogUiModel.LoadingState -> showProgressDialog(event.model)
                        }
                    }

                    is PriceEstEvent.ShowSnackbar -> {
                        showSnackbarErrorMessage(event.model)
                    }
                    else -> Timber.d("No support other events")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Opening the make search needs a selected year, and requireNotNull throws if none is
            // set. The current make id is optional and passed along when one exists.
            viewModel.openSearchMake.collect { model ->
                viewBinding.root.findNavController().navigate(
                    PriceEstimationFragmentDirections.actionPriceEstimationFragmentToPriceEstSearchMakeFragment(
                        year = requireNotNull(model.firstRegYear.lastSelected),
                        makeId = model.makeType.lastSelected?.makeId
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The model search needs a year, make id and make name, and throws if any is missing.
            // The current model id is optional.
            viewModel.openSearchModel.collect { model ->
                viewBinding.root.findNavController().navigate(
                    PriceEstimationFragmentDirections.actionPriceEstimationFragmentToPriceEstSearchModelFragment(
                        year = requireNotNull(model.firstRegYear.lastSelected),
                        makeId = requireNotNull(model.makeType.lastSelected?.makeId),
                        makeName = requireNotNull(model.makeType.lastSelected?.makeName),
                        modelId = model.modelType.lastSelected?.modelId
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The evaluated model is handed to the result page as its navigation argument.
            viewModel.openPriceEstResultPage.collect { model ->
                viewBinding.root.findNavController().navigate(
                    PriceEstimationFragmentDirections.actionPriceEstimationFragmentToPriceEstResultPageFragment(
                        model
                    )
                )
            }
        }
    }

    private fun setOnClickListener() {
        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The year field and its end icon both open the dialog built in
        // prepareFistRegYearSelectionDialog. Before the first static emission the builder is null
        // and a tap does nothing.
        viewBinding.fistRegYearEditText.setOnClickListener {
            activity?.hideKeyboard()
            firstRegYearDialog?.show()
        }

        viewBinding.fistRegYearLayout.setEndIconOnClickListener {
            activity?.hideKeyboard()
            firstRegYearDialog?.show()
        }

        // Make and model taps don't navigate directly; the view model decides and then emits on
        // openSearchMake or openSearchModel.
        viewBinding.makeEditText.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.onMakeSelected()
        }

        viewBinding.modelEditText.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.onModelSelected()
        }

        viewBinding.nextButton.setOnClickListener {
            viewModel.evaluate()
        }
    }

    private fun observerData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each emission re-renders the whole header and selection section and rebuilds the
            // year dialog from the same model.
            viewModel.staticUiModel.collect { model ->

                viewBinding.toolbar.title = model.toolbarTitle
                viewBinding.headerTitle.setText(
                    model.headerTitle
                )
                viewBinding.headerInfo.setText(
                    model.headerInfo
                )
                viewBinding.footerTitle.setText(model.footerTitle)

                viewBinding.fistRegYearLayout.hint = model.firstRegYear.title
                viewBinding.fistRegYearEditText.setText(
                    model.firstRegYear.lastSelected?.toString()
                )
                viewBinding.dataProtectionGuildLinesText.setHtmlText(
                    model.dataProtectionGuildLineTexts,
                    false,
                    onUrlClicked = this@PriceEstimationFragment::onUrlClicked
                )
                viewBinding.nextButton.setText(
                    model.showResultButton
                )

                prepareFistRegYearSelectionDialog(model.firstRegYear)

                // The fields unlock step by step: make shows only once a year is chosen, and model
                // only once a make is chosen.
                viewBinding.makeLayout.isVisible =
                    model.firstRegYear.lastSelected.isNotNull()
                viewBinding.modelLayout.isVisible =
                    model.makeType.lastSelected.isNotNull()

                val makeTypeModel = model.makeType
                viewBinding.makeLayout.hint = makeTypeModel.title
                viewBinding.makeEditText.setText(
                    makeTypeModel.lastSelected?.makeName
                )

                val modelTypeModel = model.modelType
                viewBinding.modelLayout.hint = modelTypeModel.title
                viewBinding.modelEditText.setText(
                    modelTypeModel.lastSelected?.modelName
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // A null footer hides the whole footer block; a non-null one is shown and given focus.
            viewModel.priceEstFooterUiModel.collect { model ->
                viewBinding.footerInfo.isVisible = model.isNotNull()
                model?.let {
                    viewBinding.footerInfo.requestFocus()

                    viewBinding.selectedVehicleTitle.setText(
                        it.selectedVehicleTitle.title
                    )
                    viewBinding.selectedVehicleValue.setText(
                        it.selectedVehicleTitle.value
                    )

                    viewBinding.kilometerInputLayout.hint = it.kilometer.title
                    viewBinding.kilometerInputLayout.error =
                        it.kilometer.error
                    viewBinding.kilometerInputLayout.isErrorEnabled =
                        it.kilometer.error.isNullOrBlank().not()
                    // A mileage of 0 is shown as an empty field instead of "0".
                    if (it.kilometer.value != 0) {
                        viewBinding.kilometerEditText.setText(
                            it.kilometer.value.toString()
                        )
                    } else {
                        viewBinding.kilometerEditText.setText("")
                    }

                    // The data-protection text and the email field are shown or hidden together.
                    if (it.isShowEmail) {
                        viewBinding.dataProtectionGuildLinesText.isVisible = true
                        viewBinding.emailInputLayout.isVisible = true
                    } else {
                        viewBinding.dataProtectionGuildLinesText.isVisible = false
                        viewBinding.emailInputLayout.isVisible = false
                    }
                    viewBinding.emailInputLayout.hint = it.email.title
                    viewBinding.emailInputLayout.error = it.email.error
                    viewBinding.emailInputLayout.isErrorEnabled =
                        it.email.error.isNullOrBlank().not()
                    viewBinding.emailEditText.setText(
                        it.email.value
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.priceEstOptionUiModel.collect { model ->
                viewBinding.footerTitle.isVisible = model.isEmpty()
                specsAdapter.submitList(model)
            }
        }
    }

    private fun prepareFistRegYearSelectionDialog(uiModel: PriceEstAttrUiModel.FirstRegYearSelectProperty) {
        // Falls back to -1 when the context is null.
        val theme =
            context?.getResIdFromTheme(R.attr.singleChoiceDialogStyle) ?: -1

        // items and options are parallel lists, so the tapped index selects from options. Picking
        // the already-checked index only dismisses the dialog. For example, tapping index 2 while
        // index is 0 calls onYearSelected(options[2]).
        firstRegYearDialog = MaterialAlertDialogBuilder(requireContext(), theme)
            .setSingleChoiceItems(
                uiModel.items.toTypedArray(),
                uiModel.index
            ) { dialog, index ->
                if (uiModel.index != index) {
                    viewModel.onYearSelected(uiModel.options[index])
                }
                dialog.dismiss()
            }.setTitle(
                uiModel.title
            )
    }

    private fun addTextChangedListener() {
        // IntegerTextWatcher passes the parsed integer to onChanged, which forwards it as the
        // mileage.
        viewBinding.kilometerEditText.addTextChangedListener(object :
            IntegerTextWatcher(viewBinding.kilometerEditText) {
            override fun onChanged(value: Int) {
                viewModel.setKilometer(value)
            }
        })

        viewBinding.emailEditText.addTextChangedListener(object : TextWatcher {
            // The full current text is sent after every change, so the view model always holds the
            // latest email.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onUrlClicked(
        url: String,
        title: String?
    ) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            navigator.openUrl(
                activity = it,
                url = url,
                title = title
            )
        }
    }

    private fun showProgressDialog(state: ProgressDialogUiModel.LoadingState) {
        // The guard keeps a second dialog from stacking on a visible one; if context is null,
        // loadingDialog becomes null.
        if (!isLoading) {
            loadingDialog = context?.showProgressDialog(
                message = state.message
            )
        }
    }

    private fun hideProgressDialog() {
        // Only dismisses the dialog; the reference stays, and isLoading then reads false.
        if (isLoading) loadingDialog?.dismiss()
    }

    private fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        // Only one error snackbar is shown at a time: a visible or queued one is dismissed first.
        dismissCurrentErrorSnackbar()
        // Any duration other than short or long maps to indefinite, so such a snackbar stays until
        // it is replaced or dismissed in code.
        val snackbarLength = when (snackbarUiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_INDEFINITE
        }

        val snackbar = viewBinding.root.makeErrorSnackBar(
            message = snackbarUiModel.message,
            duration = snackbarLength
        ).apply {
            // Swipe-to-dismiss is turned off, so the snackbar goes away only by timeout, by its
            // action, or when it is replaced.
            this.behavior = object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean {
                    return false
                }
            }

            // Both the label and the action come from the optional snackbarAction; with no action,
            // tapping runs nothing.
            this.setAction(snackbarUiModel.snackbarAction?.actionLabel) {
                snackbarUiModel.snackbarAction?.action?.invoke()
            }
        }

        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).let {
            // Lets longer messages wrap to three lines.
            it.maxLines = 3
        }

        snackbar.show()
        currentErrorSnackbar = snackbar
    }

    private fun dismissCurrentErrorSnackbar() {
        currentErrorSnackbar?.let {
            if (it.isShownOrQueued) it.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view-bound references, because the view they belong to is gone and a new one
        // may be created.
        _viewBinding = null
        loadingDialog = null
        currentErrorSnackbar = null
    }

    override fun onStart() {
        super.onStart()

        // Pick up make/model results handed back by the search screens
        viewBinding.root.findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle?.let { savedState ->
                if (savedState.contains(EXTRA_MAKE_ID) && savedState.contains(EXTRA_MAKE_NAME)) {
                    val makeId = savedState.get<String>(EXTRA_MAKE_ID)
                    val makeName = savedState.get<String>(EXTRA_MAKE_NAME)
                    // Keys are removed before the update, so one result is consumed exactly once
                    // and is not applied again on a later onStart. A key that is present with a
                    // null value makes requireNotNull throw.
                    savedState.remove<String>(EXTRA_MAKE_ID)
                    savedState.remove<String>(EXTRA_MAKE_NAME)
                    viewModel.updateMake(
                        requireNotNull(makeId),
                        requireNotNull(makeName),
                    )
                }

                // Model results follow the same rules as make results and are applied after them
                // when both are present.
                if (savedState.contains(EXTRA_MODEL_ID) && savedState.contains(EXTRA_MODEL_NAME)) {
                    val modelId = savedState.get<String>(EXTRA_MODEL_ID)
                    val modelName = savedState.get<String>(EXTRA_MODEL_NAME)
                    savedState.remove<String>(EXTRA_MODEL_ID)
                    savedState.remove<String>(EXTRA_MODEL_NAME)
                    viewModel.updateModel(
                        requireNotNull(modelId),
                        requireNotNull(modelName)
                    )
                }
            }
        }
    }
}
