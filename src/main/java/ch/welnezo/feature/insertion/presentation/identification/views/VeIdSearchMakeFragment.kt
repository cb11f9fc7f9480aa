/*
 * Lists vehicle makes from a view model shared with the activity, lets the user filter them
 * through a toolbar search field, and passes a tapped make back to that view model. It collects
 * three flows from the view model. The static UI model supplies the toolbar title, the make
 * options and the last selected make. The event flow drives a progress dialog and error snackbars,
 * and the search-model flow hides the keyboard and navigates to the model search screen. The view
 * model is obtained in onAttach, before onViewCreated starts these collectors, and the binding
 * only exists between onCreateView and onDestroyView.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.FragmentVeidSearchMakeBinding
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleIdentificationEvent
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModel
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl
import ch.welnezo.shared.exts.hideKeyboard
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class VeIdSearchMakeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _viewBinding: FragmentVeidSearchMakeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field, so
     * only call it while the view exists.
     */
    internal val viewBinding get() = requireNotNull(_viewBinding)

    private var loadingDialog: ProgressDialog? = null
    private var currentErrorSnackbar: Snackbar? = null
    /**
     * A null dialog counts as not loading, which lets show and hide be called repeatedly without
     * stacking or double-dismissing dialogs.
     */
    private fun isLoading(): Boolean = loadingDialog?.isShowing ?: false

    private lateinit var viewModel: VehicleIdentificationViewModel

    internal lateinit var makeAdapter: VeIdMakeAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity rather than this fragment, so every fragment in the activity that
        // asks for this class through the factory receives the same instance and sees the same
        // state.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(VehicleIdentificationViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        _viewBinding = FragmentVeidSearchMakeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerEvents()
        initMakeAdapter()
        initToolbar()
        // Must stay after initMakeAdapter: its collector calls makeAdapter.setData, and the
        // lateinit adapter would throw if the collector ran before the adapter was assigned.
        observerUiModel()
    }

    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.veIdStaticUiModels.collect { staticModel ->
                staticModel.makeType?.let { makes ->
                    viewBinding.toolbar.title = makes.title
                    makeAdapter.setData(makes.options)
                    // Scroll to the previously selected make, if any
                    val selectedIndex = makes.options.indexOf(makes.lastSelected)
                    // indexOf yields -1 when lastSelected is null or absent from the list, and
                    // then nothing scrolls; with options [A, B, C] and lastSelected B, the index
                    // is 1 and the list scrolls to position 1.
                    if (selectedIndex != -1) {
                        viewBinding.recyclerView.layoutManager?.scrollToPosition(selectedIndex)
                    }
                }
            }
        }
    }

    private fun initMakeAdapter() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        makeAdapter = VeIdMakeAdapter {
            viewModel.onMakeSelected(it)
        }
        // The make list arrives later from the flow, so RecyclerView holds back restoring its
        // saved scroll state until the adapter has items; otherwise the restore would hit an empty
        // list and be lost.
        makeAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.recyclerView.adapter = makeAdapter
    }

    private fun observerEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.event.collect { event ->
                when (event) {
                    is VehicleIdentificationEvent.ShowProgressDialog -> {
                        when (val loadingState = event.model) {
                            ProgressDialogUiModel.IdlingState -> {
                                hideProgressDialog()
                            }
                            is ProgressDialogUiModel.LoadingState -> showProgressDialog(loadingState)
                        }
                    }
                    is VehicleIdentificationEvent.ShowSnackbar -> showSnackbarErrorMessage(event.model)
                    else -> {
                        // Every other event type is deliberately dropped on this screen.
                        Timber.d("Not handling for other cases")
                    }
                }
            }
        }
        // Navigation is only attempted while the view lifecycle is at least started; each emission
        // hides the keyboard first, then moves to the model search destination.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.openSearchModel.collect {
                activity?.let { it.hideKeyboard() }
                val action = VeIdSearchMakeFragmentDirections.actionSearchDialogFragmentToVeIdSearchModelFragment()
                viewBinding.root.findNavController().navigate(action)
            }
        }
    }

    internal fun hideProgressDialog() {
        if (isLoading()) {
            // The reference is kept after dismissing, but isShowing turns false, so the next
            // loading state creates a fresh dialog.
            loadingDialog?.dismiss()
        }
    }

    internal fun showProgressDialog(state: ProgressDialogUiModel.LoadingState) {
        if (!isLoading()) {
            // With no attached context the result is null, so loadingDialog stays null and no
            // dialog appears.
            loadingDialog = this.context?.let { context -> context.showProgressDialog(message = state.message) }
        }
    }

    private fun initToolbar() {
        viewBinding.toolbar.inflateMenu(R.menu.veid_search_makemodels)
        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.actionSearch) {
                val searchView = item.actionView as SearchView
                // Lets the expanded search view take the full toolbar width instead of its default
                // cap.
                searchView.maxWidth = Integer.MAX_VALUE
                searchView.queryHint = ""
                searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning false leaves the SearchView's own handling of the submit in
                        // place.
                        makeAdapter.filter.filter(query)
                        return false
                    }
                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Filters on every keystroke, so the list narrows as the user types; a
                        // cleared field passes an empty or null query to the adapter's filter.
                        makeAdapter.filter.filter(newText)
                        return false
                    }
                })
            }
            // Every menu click is reported as handled, including items other than the search
            // action.
            true
        }
    }

    internal fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        dismissCurrentErrorSnackbar()
        // Any duration besides short or long maps to indefinite, so such a snackbar stays until
        // its action is tapped or a newer snackbar replaces it.
        val duration = when (snackbarUiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_INDEFINITE
        }

        val snackbarAction: SnackbarUiModel.SnackbarAction? = snackbarUiModel.snackbarAction
        // There are three outcomes. An action with a label gives a snackbar with a button. An
        // action without a label, or no action at all, gives a plain snackbar.
        currentErrorSnackbar = if (snackbarAction != null) {
            val actionLabel: String? = snackbarAction.actionLabel

            if (actionLabel != null) {
                viewBinding.root.makeErrorSnackBar(snackbarUiModel.message,
                    actionLabel,
                    { snackbarUiModel.snackbarAction?.action?.invoke() },
                    duration
                )
                // Fall back to a snackbar without action
                    ?: viewBinding.root.makeErrorSnackBar(
                        message = snackbarUiModel.message,
                        duration = duration
                    )
            } else {
                viewBinding.root.makeErrorSnackBar(
                    message = snackbarUiModel.message,
                    duration = duration
                )
            }
        } else {
            viewBinding.root.makeErrorSnackBar(
                message = snackbarUiModel.message,
                duration = duration
            )
        }

        // Disable swipe to dismiss behavior
        val behaviorSwipe = object : BaseTransientBottomBar.Behavior() {
            // Because swiping cannot dismiss it, an indefinite error disappears only through its
            // action or when showSnackbarErrorMessage replaces it.
            override fun canSwipeDismissView(child: View) = false
        }
        currentErrorSnackbar!!.setBehavior(behaviorSwipe)
        currentErrorSnackbar!!.show()
    }

    private fun dismissCurrentErrorSnackbar() {
        // Dismisses the previous error first, so at most one error snackbar from this fragment is
        // visible or queued at a time.
        if (currentErrorSnackbar != null && currentErrorSnackbar!!.isShownOrQueued) {
            currentErrorSnackbar!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the RecyclerView's adapter and
        // layout manager are detached before the binding is dropped.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.layoutManager = null
        _viewBinding = null
        // Clearing these references makes isLoading report false and leaves no old snackbar to
        // dismiss when a new view is created.
        loadingDialog = null
        currentErrorSnackbar = null
    }
}
