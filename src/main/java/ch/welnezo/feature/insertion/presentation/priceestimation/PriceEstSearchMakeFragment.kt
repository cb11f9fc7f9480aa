/*
 * Shows a searchable list of makes that the view model loads for the year and make id passed as
 * navigation arguments. Taps on a row go to the view model; the text filter in the toolbar is
 * applied by the adapter. Two flows drive the screen. One carries the title, options and last
 * selection. The other carries events for the progress dialog and the error snackbar. When the
 * view model emits a model with a selected make, the fragment navigates to the model search
 * screen. Back, whether from the system or the toolbar, first writes the selected make into the
 * previous back stack entry and then pops.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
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
import ch.welnezo.feature.insertion.databinding.PriceEstSearchMakeFragmentBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.views.PriceEstMakeAdapter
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

class PriceEstSearchMakeFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the viewBinding getter throws
     * IllegalArgumentException if it is read outside that window.
     */
    private var _viewBinding: PriceEstSearchMakeFragmentBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    private lateinit var viewModel: PriceEstSearchMakeViewModel

    private val args: PriceEstSearchMakeFragmentArgs by navArgs()

    /**
     * Kept so that showProgressDialog can check whether a dialog is already showing instead of
     * stacking a second one.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Tracks the last error snackbar so that a new error replaces it rather than queueing behind
     * it.
     */
    private var currentErrorSnackbar: Snackbar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var makesAdapter: PriceEstMakeAdapter
    /**
     * Enabled from construction, so every system back press goes through onBackToPrevious and the
     * selection is handed back, the same as with the toolbar arrow.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) { // default to enabled
        override fun handleOnBackPressed() {
            onBackToPrevious()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = PriceEstSearchMakeFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // The injected factory must exist before this lookup, so inject runs first; the view model
        // is scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[PriceEstSearchMakeViewModelImpl::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerEvents()
        observerUiModel()
        initMakeAdapter()
        initToolbar()

        // This callback will only be called when the top backStackEntry is `this`
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not once, so the list reloads when the user comes back from the
        // model screen.
        viewModel.loadMakes(args.year, args.makeId)
    }

    private fun isLoading(): Boolean {
        // A null dialog counts as not loading.
        return loadingDialog?.isShowing ?: false
    }

    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiModel.collect {
                viewBinding.toolbar.title = it.title
                makesAdapter.setData(it.options)

                // indexOf compares with equals and gives -1 when lastSelected is null or not in
                // the list. For example, a match at index 4 of 10 options scrolls to position 4;
                // -1 leaves the scroll alone.
                val lastEnteredIndex = it.options.indexOf(it.lastSelected)
                if (lastEnteredIndex != -1) {
                    viewBinding.recyclerView.layoutManager?.scrollToPosition(lastEnteredIndex)
                }
            }
        }
    }

    private fun initToolbar() {
        viewBinding.toolbar.inflateMenu(R.menu.price_est_search_makemodels)
        val searchItem: MenuItem = viewBinding.toolbar.menu.findItem(R.id.actionSearch)
        searchItem.setTextAppearanceOfEditText(R.attr.textAppearanceSubtitle1)

        viewBinding.toolbar.setNavigationOnClickListener {
            onBackToPrevious()
        }

        // The SearchView is set up only when the search item is clicked, and its listener is
        // replaced on each click. Returning true marks every menu click as handled.
        viewBinding.toolbar.setOnMenuItemClickListener { menu: MenuItem ->
            if (menu.itemId == R.id.actionSearch) {
                val mSearchView = menu.actionView as SearchView
                // Int.MAX_VALUE lets the expanded search field take the full toolbar width.
                mSearchView.maxWidth = Int.MAX_VALUE
                mSearchView.queryHint = ""
                mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Submit and change both filter, so the list narrows as the user types;
                        // returning false leaves the SearchView's default handling in place.
                        makesAdapter.filter.filter(query)
                        return false
                    }
                    override fun onQueryTextChange(newText: String?): Boolean {
                        makesAdapter.filter.filter(newText)
                        return false
                    }
                })
            }
            true
        }
    }

    private fun onBackToPrevious() {
        // The make id and name are written only when a make is selected, under the keys that the
        // previous screen reads; with no selection the screen just pops.
        viewModel.makeFormData?.selectedMake?.let {
            viewBinding.root.findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                set("extra.makeId", it.makeId)
                set("extra.makeName", it.makeName)
            }
        }

        viewBinding.root.findNavController().popBackStack()
    }

    private fun initMakeAdapter() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        makesAdapter = PriceEstMakeAdapter {
            viewModel.onMakeSelected(it)
        }
        // Keeps the RecyclerView from restoring a saved scroll position until the adapter has
        // items, because data arrives later from the flow.
        makesAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.recyclerView.adapter = makesAdapter
    }

    private fun observerEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.event.collect {
                when (it) {
                    is PriceEstEvent.ShowProgressDialog -> {
                        // IdlingState hides the dialog and LoadingState shows it; any other
                        // ProgressDialogUiModel value is ignored.
                        if (it.model == ProgressDialogUiModel.IdlingState) {
                            hideProgressDialog()
                        } else if (it.model is ProgressDialogUiModel.LoadingState) {
                            showProgressDialog(it.model)
                        }
                    }
                    is PriceEstEvent.ShowSnackbar -> {
                        showSnackbarErrorMessage(it.model)
                    }
                    else -> {
                        Timber.d("Not support other events: $it")
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Navigates only when the emitted model has a selected make; modelId is null, so the
            // model screen opens with no model preselected.
            viewModel.openSearchModel.collect { model ->
                model.selectedMake?.let {
                    viewBinding.root.findNavController().navigate(
                        PriceEstSearchMakeFragmentDirections.actionPriceEstSearchMakeFragmentToPriceEstSearchModelFragment(
                            year = model.currentYear,
                            makeId = it.makeId,
                            makeName = it.makeName,
                            modelId = null
                        )
                    )
                }
            }
        }
    }

    private fun showProgressDialog(state: ProgressDialogUiModel.LoadingState) {
        // If a dialog is already showing, the new message is dropped. When the fragment has no
        // context, no dialog is created.
        if (!isLoading()) {
            loadingDialog = context?.showProgressDialog(message = state.message)
        }
    }

    private fun hideProgressDialog() {
        if (isLoading()) {
            loadingDialog?.dismiss()
        }
    }

    private fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        dismissCurrentErrorSnackbar()

        val snackBar = viewBinding.root.makeErrorSnackBar(
            snackbarUiModel.message,
            when (snackbarUiModel.duration) {
                SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
                SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
                else -> Snackbar.LENGTH_INDEFINITE
            }
        )

        // With swipe dismissal turned off, the snackbar goes away only on timeout, through its
        // action, or when it is replaced.
        snackBar.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        }

        // The action runs only when the UI model carries one; the safe calls make a tap with no
        // action do nothing.
        snackBar.setAction(snackbarUiModel.snackbarAction?.actionLabel) {
            snackbarUiModel.snackbarAction?.action?.invoke()
        }

        val textView = snackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        // Up to three lines of the message show before truncation.
        textView.maxLines = 3

        snackBar.show()
        currentErrorSnackbar = snackBar
    }

    private fun dismissCurrentErrorSnackbar() {
        // isShownOrQueued also catches a snackbar that has not appeared yet.
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // makesAdapter is a field that lives longer than the view, so the RecyclerView is detached
        // from it and from its layout manager before the binding is dropped.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.layoutManager = null
        _viewBinding = null
        // The references are cleared without dismissing, so a later showProgressDialog creates a
        // fresh dialog for the new view.
        loadingDialog = null
        currentErrorSnackbar = null
    }
}
