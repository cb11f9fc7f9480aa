/*
 * Shows a list of models for the year and make passed as navigation arguments, lets the user
 * narrow it with a toolbar search, and sends the chosen make and model back to the price
 * estimation destination. onAttach injects the factory and gets the view model, onViewCreated
 * starts the collectors and wires the toolbar and adapter, and onStart asks the view model to load
 * models. Adapter clicks go to the view model; its openPriceEstimation emission writes the result
 * into the price estimation back stack entry and pops back to it. The view binding, loading dialog
 * and current error snackbar are held only between onCreateView and onDestroyView.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.PriceEstSearchModelFragmentBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.views.PriceEstSearchModelAdapter
import ch.welnezo.shared.exts.hideKeyboard
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.setTextAppearanceOfEditText
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class PriceEstSearchModelFragment : Fragment() {

    /**
     * Assigned in initModelsAdapter. The ui model collector and the search listener both use it,
     * so it must be set before either of them runs.
     */
    internal lateinit var modelsAdapter: PriceEstSearchModelAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PriceEstSearchModelViewModel

    private val args: PriceEstSearchModelFragmentArgs by navArgs()
    private var _viewBinding: PriceEstSearchModelFragmentBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView, because _viewBinding is null outside
     * that window.
     */
    private val viewBinding: PriceEstSearchModelFragmentBinding
        get() = requireNotNull(_viewBinding)

    private var loadingDialog: ProgressDialog? = null
    private var currentErrorSnackbar: Snackbar? = null

    /**
     * The callback is enabled from construction. It is registered against viewLifecycleOwner, so
     * it stops receiving back presses once the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackToPrevious()
        }
    }

    private fun onBackToPrevious() {
        viewBinding.root.findNavController().popBackStack()
    }

    private fun isLoading(): Boolean {
        return loadingDialog?.isShowing ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = PriceEstSearchModelFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the models are requested again each time the fragment becomes
        // visible, not only on first creation.
        viewModel.loadModels(args.year, args.makeId, args.makeName, args.modelId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)

        // Must follow the inject call, because viewModelFactory is only set by injection. The view
        // model is scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PriceEstSearchModelViewModelImpl::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerEvents()
        observerUiModel()
        initToolbar()
        initModelsAdapter()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observerEvents() {
        // launchWhenCreated suspends collection while the view lifecycle is below CREATED. Only
        // progress and snackbar events are acted on; any other event is only logged.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.event.collect { event ->
                when (event) {
                    is PriceEstEvent.ShowProgressDialog -> handleProgressDialogState(
                        event.model
                    )
                    is PriceEstEvent.ShowSnackbar -> showSnackbarErrorMessage(event.model)
                    else -> Timber.d("Not support other events: $event")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.openPriceEstimation.collect { data ->
                activity?.let { it.hideKeyboard() }

                // getBackStackEntry throws if priceEstimationFragment is not on the back stack, so
                // this screen has to be reached from it.
                val backStackEntry = viewBinding.root.findNavController()
                    .getBackStackEntry(R.id.priceEstimationFragment)

                // Hand the selected make and model back to the price estimation screen
                val handle = backStackEntry.savedStateHandle

                // When selectedModel is null, no keys are written but the screen still pops back,
                // so the destination keeps whatever values it already had under these keys.
                data.selectedModel?.let {
                    handle["extra.makeId"] = data.selectedMake.makeId
                    handle["extra.makeName"] = data.selectedMake.makeName
                    handle["extra.modelId"] = it.modelId
                    handle["extra.modelName"] = it.modelName
                }

                // Passing false as inclusive pops everything above priceEstimationFragment but
                // keeps it on the stack, so it receives the handle values.
                viewBinding.root.findNavController().popBackStack(R.id.priceEstimationFragment, false)
            }
        }
    }

    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiModel.collect { uiModel ->
                viewBinding.toolbar.title = uiModel.title
                modelsAdapter.setData(uiModel.options)
                // indexOf compares with equals. For options [A, B, C] with lastSelected B,
                // lastIndex is 1 and the list scrolls to B. A lastSelected that is absent or null
                // gives -1, and no scroll happens.
                val lastIndex = uiModel.options.indexOf(uiModel.lastSelected)
                if (lastIndex != -1) { // only scroll when the last selected model is among the options
                    viewBinding.recyclerView.layoutManager?.scrollToPosition(lastIndex)
                }
            }
        }
    }

    private fun initModelsAdapter() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        modelsAdapter = PriceEstSearchModelAdapter { viewModel.onModelSelected(it) }
        // Scroll state is restored only once the adapter has items, so a restore does not land on
        // the list before the models arrive.
        modelsAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.recyclerView.adapter = modelsAdapter
    }

    private fun initToolbar() {
        viewBinding.toolbar.inflateMenu(R.menu.price_est_search_makemodels)
        val searchMenuItem = viewBinding.toolbar.menu.findItem(R.id.actionSearch)
        searchMenuItem.setTextAppearanceOfEditText(R.attr.textAppearanceSubtitle1)

        viewBinding.toolbar.setNavigationOnClickListener {
            onBackToPrevious()
        }

        // The query listener is set on each click of the search item, replacing any earlier one.
        // Returning true marks every menu item click as handled.
        viewBinding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.actionSearch) {
                val mSearchView = menuItem.actionView as SearchView
                // An unbounded max width lets the expanded search view take the full toolbar
                // width.
                mSearchView.maxWidth = Int.MAX_VALUE
                mSearchView.queryHint = ""
                mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Both submit and each text change run the adapter's filter. Returning
                        // false leaves the SearchView's default handling in place.
                        modelsAdapter.filter.filter(query)
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        modelsAdapter.filter.filter(newText)
                        return false
                    }
                })
            }
            true
        }
    }

    internal fun showProgressDialog(loadingState: ProgressDialogUiModel.LoadingState) {
        // The guard keeps a second dialog from stacking over one already showing. With no context,
        // loadingDialog becomes null and isLoading reports false.
        if (!isLoading()) {
            loadingDialog = context?.showProgressDialog(
                message = loadingState.message
            )
        }
    }

    internal fun hideProgressDialog() {
        if (isLoading()) loadingDialog?.dismiss()
    }

    internal fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        dismissCurrentErrorSnackbar()
        val parent = viewBinding.root

        // Any duration other than long or short maps to indefinite, so such a snackbar stays until
        // it is dismissed or replaced.
        val displayDuration = when (snackbarUiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            else -> Snackbar.LENGTH_INDEFINITE
        }

        val snackbar = parent.makeErrorSnackBar(snackbarUiModel.message, displayDuration)
        // This behavior turns off swipe-to-dismiss, so the snackbar cannot be swiped away.
        snackbar.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        }

        // The action is looked up when the button is clicked. If snackbarAction or its action is
        // null, the click invokes nothing.
        snackbar.setAction(snackbarUiModel.snackbarAction?.actionLabel) {
            snackbarUiModel.snackbarAction?.action?.invoke()
        }

        val textView = snackbar.view.findViewById<TextView>(
            com.google.android.material.R.id.snackbar_text
        )
        // Three lines lets longer error messages show more text than the default limit.
        textView.maxLines = 3

        snackbar.show()
        // The snackbar is kept so the next call to showSnackbarErrorMessage can dismiss it first,
        // leaving at most one error snackbar on screen.
        currentErrorSnackbar = snackbar
    }

    private fun dismissCurrentErrorSnackbar() {
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and layout manager before dropping the binding keeps them from
        // holding the destroyed view hierarchy.
        with(viewBinding.recyclerView) {
            adapter = null
            layoutManager = null
        }

        _viewBinding = null
        loadingDialog = null
        currentErrorSnackbar = null
    }

    companion object {
        fun newInstance() = PriceEstSearchModelFragment()
    }

    private fun handleProgressDialogState(model: ProgressDialogUiModel) {
        // The when covers IdlingState and LoadingState: idle hides any showing dialog, and loading
        // shows one with the state's message.
        when (model) {
            ProgressDialogUiModel.IdlingState -> {
                hideProgressDialog()
            }
            is ProgressDialogUiModel.LoadingState -> {
                showProgressDialog(model)
            }
        }
    }
}
