/*
 * Shows a searchable list of options for the vehicle identification flow, driven by a view model
 * shared with the hosting activity. Each static UI model emission sets the toolbar title, fills
 * the adapter and scrolls to the last selected option, and tapping a row hands the item back to
 * the view model. A separate event stream drives a progress dialog and an error snackbar, and a
 * return signal pops navigation back to the identification screen. The view model is fetched in
 * onAttach before any collection starts, and view-bound references are cleared in onDestroyView.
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
import ch.welnezo.feature.insertion.databinding.FragmentVeidSearchModelBinding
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

class VeIdSearchModelFragment : Fragment() {

    private var _viewBinding: FragmentVeidSearchModelBinding? = null

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws IllegalArgumentException.
     */
    private val viewBinding: FragmentVeidSearchModelBinding
        get() = _viewBinding
            ?: throw IllegalArgumentException("Required value was null.")

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var modelAdapter: VeIdModelAdapter

    private lateinit var viewModel: VehicleIdentificationViewModel
    private var loadingDialog: ProgressDialog? = null

    private var currentErrorSnackbar: Snackbar? = null

    /**
     * False when no dialog was created yet or the last one was dismissed, so both show and hide
     * decide from the dialog's real visibility.
     */
    private val isLoading: Boolean
        get() = loadingDialog?.isShowing ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run first because viewModelFactory is lateinit and is read on the next
        // line.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so fragments of the same activity asking for this class through
        // the same factory get one shared instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(VehicleIdentificationViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentVeidSearchModelBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observerUiModel starts collecting, since the collector
        // calls modelAdapter.setData.
        initModelAdapter()
        observerUiModel()
        observerEvent()
        initToolbar()
    }

    private fun observerEvent() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view lifecycle
        // is destroyed, along with the view it updates.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.event.collect { event ->
                when (event) {
                    is VehicleIdentificationEvent.ShowProgressDialog -> {
                        // Idling hides the dialog and Loading shows it; event kinds other than
                        // these two fall through to the log branch.
                        when (val model = event.model) {
                            ProgressDialogUiModel.IdlingState -> {
                                hideProgressDialog()
                            }
                            is ProgressDialogUiModel.LoadingState -> {
                                showProgressDialog(model)
                            }
                        }
                    }
                    is VehicleIdentificationEvent.ShowSnackbar -> {
                        showSnackbarErrorMessage(event.model)
                    }
                    else -> {
                        Timber.d("Not handling for other cases")
                    }
                }
            }
        }

        // Return to the identification screen
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each emission hides the keyboard and pops back to vehicleIdentificationFragment;
            // inclusive false keeps that destination on the stack.
            viewModel.comebackVeIdScreen.collect {
                activity?.hideKeyboard()
                viewBinding.root.findNavController().popBackStack(R.id.vehicleIdentificationFragment, false)
            }
        }
    }

    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // An emission whose modelType is null is ignored and leaves the list unchanged.
            viewModel.veIdStaticUiModels.collect { veIdStaticUiModel ->
                veIdStaticUiModel.modelType?.let { str ->
                    viewBinding.toolbar.title = str.title

                    modelAdapter.setData(str.options)
                    // With options [A, B, C] and lastSelected B, indexOf gives 1 and the list
                    // scrolls to the second row; a lastSelected not in options gives -1 and no
                    // scroll.
                    val indexOf = str.options.indexOf(str.lastSelected)
                    if (indexOf != -1) {
                        viewBinding.recyclerView.layoutManager?.scrollToPosition(
                            indexOf
                        )
                    }
                }
            }
        }
    }

    private fun initModelAdapter() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        modelAdapter = VeIdModelAdapter { item ->
            viewModel.onModelSelected(item)
        }.apply {
            // Restored scroll state is held back until the adapter has items, so a saved position
            // is not spent on the empty list shown before setData runs.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        viewBinding.recyclerView.adapter = modelAdapter
    }

    private fun initToolbar() {
        viewBinding.toolbar.inflateMenu(R.menu.veid_search_makemodels)
        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        viewBinding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.actionSearch) {
                val searchView = item.actionView as SearchView
                // Int.MAX_VALUE lets the search field stretch across the full toolbar width.
                searchView.maxWidth = Int.MAX_VALUE
                searchView.queryHint = ""
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(s: String?): Boolean {
                        // Submitting and every keystroke both pass the raw, possibly null, text to
                        // the adapter's filter; returning false leaves SearchView's default
                        // handling in place.
                        modelAdapter.filter.filter(s)
                        return false
                    }

                    override fun onQueryTextChange(s: String?): Boolean {
                        modelAdapter.filter.filter(s)
                        return false
                    }
                })
            }

            // Every menu click is reported as handled, including items other than actionSearch.
            true
        }
    }

    internal fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        // Only one error snackbar is kept on screen: any previous one still shown or queued is
        // dismissed first.
        dismissCurrentErrorSnackbar()
        val snackbar = with(viewBinding.root) {
            val duration = when (snackbarUiModel.duration) {
                SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
                SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
                SnackbarUiModel.Duration.LENGTH_INDEFINITE -> Snackbar.LENGTH_INDEFINITE
            }
            val buttonTitle = snackbarUiModel.snackbarAction?.actionLabel
            if (buttonTitle != null) {
                makeErrorSnackBar(
                    snackbarUiModel.message,
                    buttonTitle,
                    {
                        // The action is read again at click time and runs only if it is non-null
                        // then.
                        snackbarUiModel.snackbarAction?.action?.invoke()
                    },
                    duration
                )
            } else {
                makeErrorSnackBar(snackbarUiModel.message, duration)
            }
        }?.setBehavior(object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        })

        // Stored so the next error can dismiss it before showing its own.
        currentErrorSnackbar = snackbar
        snackbar?.show()
    }

    private fun dismissCurrentErrorSnackbar() {
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    internal fun hideProgressDialog() {
        if (isLoading)
            // The dismissed dialog stays referenced, but isShowing turns false, so the next
            // showProgressDialog builds a new one.
            loadingDialog?.dismiss()
    }

    internal fun showProgressDialog(loadingState: ProgressDialogUiModel.LoadingState) {
        if (!isLoading)
            // Skipped while a dialog is visible, which prevents stacking; with no context the call
            // yields null and loadingDialog becomes null.
            loadingDialog = context?.showProgressDialog(message = loadingState.message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives on in the modelAdapter field, so it is detached here from the
        // RecyclerView of the destroyed view.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.layoutManager = null
        _viewBinding = null
        // Only the references are dropped; neither the dialog nor the snackbar is dismissed here.
        loadingDialog = null
        currentErrorSnackbar = null
    }
}
