/*
 * Drives a vehicle identification screen. Vehicle type and first registration year are picked in
 * single-choice dialogs, make and model on separate search screens, and further specs from a list.
 * User input is forwarded to a view model that is scoped to the host activity. The fragment
 * renders what that view model emits: static screen data, spec options, the created vehicle model,
 * one-off events and edit-listing navigation. The view model must be assigned in onAttach before
 * onCreate calls init, and the binding and dialog builders live only between onCreateView and
 * onDestroyView.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.VehicleIdentificationFragmentBinding
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdAttrUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleIdentificationEvent
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModel
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.scout24.components.extensions.isNotNull

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class VehicleIdentificationFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws through
     * requireNotNull outside that window.
     */
    private var _viewBinding: VehicleIdentificationFragmentBinding? = null
    internal val viewBinding
        get() = requireNotNull(_viewBinding)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach right after injection, because viewModelFactory is only usable once
     * injected; onCreate depends on it already being set.
     */
    private lateinit var viewModel: VehicleIdentificationViewModel

    @Inject
    lateinit var navigator: InsertionFeatureNavigator

    /**
     * These hold builders, not dialogs, so each show() call builds a fresh dialog; they stay null
     * until the first static UI model arrives, and clicks before that do nothing.
     */
    private var vehicleTypesDialog: MaterialAlertDialogBuilder? = null
    private var firstRegYearDialog: MaterialAlertDialogBuilder? = null
    private var loadingDialog: ProgressDialog? = null
    private var currentErrorSnackbar: Snackbar? = null

    /**
     * False when no dialog was ever created, so the first loading state always shows one.
     */
    private val isLoading: Boolean
        get() = loadingDialog?.isShowing ?: false

    /**
     * Assigned in initSpecAdapter and fed by the option collector in observerUiModel.
     */
    internal lateinit var specsAdapter: VeIdSpecsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Activity scope means a recreated fragment in the same activity gets the same view model
        // instance back.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            VehicleIdentificationViewModelImpl::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, so a recreated fragment calls init again on the same
        // activity-scoped instance.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        _viewBinding = VehicleIdentificationFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        observerUiModel()
        observerEvents()
        initSpecAdapter()
        // Stays hidden until createNewVehicleModel emits a non-null value.
        viewBinding.nextButton.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the make or model search screens tracks the
        // view again.
        viewModel.trackScreenView()
    }

    private fun initSpecAdapter() {
        // Item clicks call back into onOptionSelected along with the clicked adapter position.
        specsAdapter = VeIdSpecsAdapter(::onOptionSelected)
        viewBinding.specOptionsRecyclerView.adapter = specsAdapter
        viewBinding.specOptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.specOptionsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun onOptionSelected(option: VeIdSpecOptionItemUiModel, selectedPosition: Int) {
        viewModel.onOptionSelected(option)
        // Only non-vehicle options trigger the scroll. The target is the list's top plus the
        // selected child's offset, so a list at y=400 with the child at y=250 scrolls to 650.
        if (option !is VeIdSpecOptionItemUiModel.VehicleOptionItem) {
            // Give the list time to update before scrolling to the selected spec
            viewBinding.specOptionsRecyclerView.postDelayed({
                viewBinding.nestedScrollView.smoothScrollTo(
                    0,
                    (viewBinding.specOptionsRecyclerView.y + viewBinding.specOptionsRecyclerView.getChildAt(
                        selectedPosition
                    ).y).toInt()
                )
            }, 200L)
        }
    }

    private fun observerEvents() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.event.collect {
                when (it) {
                    is VehicleIdentificationEvent.ShowProgressDialog ->
                        when (it.model) {
                            is ProgressDialogUiModel.IdlingState -> {
                                hideProgressDialog()
                            }
                            is ProgressDialogUiModel.LoadingState -> showProgressDialog(it.model)
                        }
                    is VehicleIdentificationEvent.ShowSnackbar -> showSnackbarErrorMessage(it.model)
                    is VehicleIdentificationEvent.ShowToast -> showToast(it.model)
                    is VehicleIdentificationEvent.GotoWeb -> {
                        // Hands the URL to whatever activity handles ACTION_VIEW for it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                    }
                }
            }
        }

        // collect suspends until its flow ends, so each flow needs its own coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.openEditMyListing.collect {
                navigator.navigateEditListing(requireContext(), it)
            }
        }
    }

    internal fun showToast(toastModel: ToastUiModel) {
        // Skipped when the fragment has no context.
        context?.let {
            Toast.makeText(it, toastModel.message, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    internal fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        // Only one error snackbar is tracked, so any earlier one is dismissed before it is
        // replaced.
        dismissCurrentErrorSnackbar()
        // Any duration other than long or short maps to indefinite.
        val duration = when (snackbarUiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            else -> Snackbar.LENGTH_INDEFINITE
        }
        // An action button is added only when the model carries an action label; otherwise a plain
        // error snackbar is built.
        val snackbar = snackbarUiModel.snackbarAction?.actionLabel?.let { actionLabel ->
            viewBinding.root.makeErrorSnackBar(
                snackbarUiModel.message,
                actionLabel, {
                    // The action is read from the model at click time, not when the snackbar is
                    // built.
                    snackbarUiModel.snackbarAction?.action?.invoke()
                },
                duration
            )
        } ?: viewBinding.root.makeErrorSnackBar(
            snackbarUiModel.message,
            duration
        )

        // With swipe disabled, the snackbar leaves only by timeout, its action or
        // dismissCurrentErrorSnackbar; the message text is also limited to three lines.
        snackbar.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        }
        (snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView).maxLines =
            3
        // Kept so the next call can dismiss it.
        currentErrorSnackbar = snackbar
        snackbar.show()
    }

    private fun dismissCurrentErrorSnackbar() {
        // isShownOrQueued is true only while the snackbar is visible or waiting to show, so a
        // finished one is not dismissed again.
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    internal fun showProgressDialog(loadingState: ProgressDialogUiModel.LoadingState) {
        // The guard stops a second dialog from stacking while one is showing; without a context
        // loadingDialog becomes null.
        if (!isLoading) loadingDialog = context?.showProgressDialog(message = loadingState.message)
    }

    internal fun hideProgressDialog() {
        if (isLoading) loadingDialog?.dismiss()
    }

    private fun setOnClickListener() {

        with(viewBinding) {

            // The text field and its end icon open the same dialog; the icon also moves focus to
            // the field first.
            vehicleTypeEditText.setOnClickListener { vehicleTypesDialog?.show() }
            vehicleTypeLayout.setEndIconOnClickListener {
                vehicleTypeEditText.requestFocus()
                vehicleTypesDialog?.show()
            }
            fistRegYearLayout.setEndIconOnClickListener {
                fistRegYearEditText.requestFocus()
                firstRegYearDialog?.show()
            }
            // Make and model are chosen on separate search destinations reached through the
            // navigation graph.
            makeEditText.setOnClickListener {
                it.findNavController().navigate(
                    VehicleIdentificationFragmentDirections.actionVehicleIdentificationFragmentToVeIdSearchMakeFragment()
                )
            }
            fistRegYearEditText.setOnClickListener { firstRegYearDialog?.show() }
            modelEditText.setOnClickListener {
                it.findNavController().navigate(
                    VehicleIdentificationFragmentDirections.actionVehicleIdentificationFragmentToVeIdSearchModelFragment()
                )
            }
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            nextButton.setOnClickListener {
                viewModel.onNext()
            }
            // Both create-ad controls run the same two calls; the floating button and the manual
            // link are shown in opposite vehicle-support states.
            createNewAdFloatingButton.setOnClickListener {
                viewModel.createNewAdManual()
                viewModel.trackGotoWeb()
            }
            createNewAdManualLinkButton.setOnClickListener {
                viewModel.createNewAdManual()
                viewModel.trackGotoWeb()
            }
        }
    }

    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every emission re-renders all static fields and rebuilds both dialog builders.
            viewModel.veIdStaticUiModels.collect { staticData ->
                with(viewBinding) {
                    toolbar.title = staticData.toolbarTitle
                    headerTitle.text = staticData.headerTitle
                    createNewAdFloatingButton.text = staticData.createNewAdButton
                    goToWebTitle.text = staticData.createNewAdTitle
                    // A supported vehicle shows the year field and the manual link; an unsupported
                    // one shows the web button and its title instead.
                    if (staticData.isVehicleSupported) {
                        fistRegYearLayout.visibility = View.VISIBLE
                        createNewAdFloatingButton.visibility = View.GONE
                        goToWebTitle.visibility = View.GONE
                        createNewAdManualLinkContainer.visibility = View.VISIBLE
                    } else {
                        fistRegYearLayout.visibility = View.GONE
                        createNewAdFloatingButton.visibility = View.VISIBLE
                        goToWebTitle.visibility = View.VISIBLE
                        createNewAdManualLinkContainer.visibility = View.GONE
                    }
                    vehicleTypeLayout.hint = staticData.vehicleType.title
                    vehicleTypeEditText.setText(staticData.vehicleType.lastSelected.label)
                    fistRegYearLayout.hint = staticData.firstRegYear.title
                    fistRegYearEditText.setText(staticData.firstRegYear.lastSelected)

                    // Hidden when makeType is null, its options are null, or the list is empty.
                    makeLayout.visibility =
                        if (staticData.makeType?.options?.isNotEmpty() == true) {
                            View.VISIBLE
                        } else View.GONE

                    staticData.makeType?.let {
                        makeLayout.hint = it.title
                        makeEditText.setText(it.lastSelected?.makeName)
                    }

                    modelLayout.visibility =
                        if (staticData.modelType?.options?.isNotEmpty() == true) {
                            View.VISIBLE
                        } else View.GONE
                    staticData.modelType?.let {
                        modelLayout.hint = it.title
                        modelEditText.setText(it.lastSelected?.modelName)
                    }

                    // Rebuilt here so each dialog's checked item follows the latest selection.
                    prepareVehicleTypeSelectionDialog(staticData.vehicleType)
                    prepareFistRegYearSelectionDialog(staticData.firstRegYear)

                    nextButton.text = staticData.nextButton

                    createNewAdManualLinkTitle.text = staticData.createNewAdManualTitle
                    createNewAdManualLinkButton.text = staticData.createNewAdManualButton
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.veIdOptionUiModels.collect {
                with(viewBinding) {
                    // Visible only when no spec options remain and the floating button is hidden.
                    // The static collector also writes this container, and whichever runs last
                    // wins.
                    createNewAdManualLinkContainer.visibility =
                        if (it.isEmpty() && viewBinding.createNewAdFloatingButton.visibility != View.VISIBLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                specsAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The next button is shown exactly while a created vehicle model is present.
            viewModel.createNewVehicleModel.collect { model ->
                viewBinding.nextButton.visibility =
                    if (model.isNotNull()) View.VISIBLE else View.GONE
            }
        }
    }

    internal fun prepareVehicleTypeSelectionDialog(uiModel: VeIdAttrUiModel.VehicleTypeSelectProperty) {

        val itemLabels: Array<String> = uiModel.options.map { it.label }.toTypedArray()
        // Becomes -1 when the last label is not among the options, and the dialog then opens with
        // nothing checked.
        val checkedItem: Int = itemLabels.indexOf(uiModel.lastSelected.label)

        val theme =
            context?.getResIdFromTheme(R.attr.singleChoiceDialogStyle) ?: -1
        vehicleTypesDialog = MaterialAlertDialogBuilder(requireContext(), theme)
            .setSingleChoiceItems(itemLabels, checkedItem) { dialog, position ->
                if (uiModel.lastSelected.value != uiModel.options[position].value) {
                    viewModel.onVehicleTypeSelected(uiModel.options[position])
                }
                dialog.dismiss()
            }
            .setTitle(uiModel.title)
    }

    internal fun prepareFistRegYearSelectionDialog(uiModel: VeIdAttrUiModel.FirstRegYearSelectProperty) {

        // lastSelected is converted to Int before the lookup, and a null value gives -1. For
        // example, options [2021, 2020, 2019] with lastSelected "2020" check index 1.
        val checkItem = uiModel.options.indexOf(uiModel.lastSelected?.toInt())

        val itemYears: Array<String> = uiModel.options.map { it.toString() }.toTypedArray()
        val theme =
            context?.getResIdFromTheme(R.attr.singleChoiceDialogStyle) ?: -1
        firstRegYearDialog = MaterialAlertDialogBuilder(requireContext(), theme)
            .setSingleChoiceItems(itemYears, checkItem) { dialog, position ->
                if (checkItem != position) {
                    viewModel.onYearSelected(uiModel.options[position].toInt())
                }
                dialog.dismiss()
            }
            .setTitle(uiModel.title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list's adapter, animation and layout manager are detached before the binding is
        // dropped.
        with(viewBinding.specOptionsRecyclerView) {
            adapter = null
            animation = null
            layoutManager = null
        }

        _viewBinding = null
        // The builders hold a context, so they are cleared together with the binding.
        firstRegYearDialog = null
        vehicleTypesDialog = null
    }
}
