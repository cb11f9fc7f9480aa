/*
 * Shows the result page of a price estimate. The fragment passes the navigation argument to the
 * view model, then collects the view model's flows to fill the layout and react to one-off events.
 * Those events drive a progress dialog, error snackbars, alert dialogs and web links, and open the
 * listing editor or the login screen. The scroll view and create-listing button stay hidden until
 * the first UI model arrives. A login started here reports back through an activity-result
 * launcher, where RESULT_OK retries createListing. The binding, dialog and snackbar follow the
 * view lifecycle and are cleared in onDestroyView.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.insertion.databinding.PriceEstResultPageFragmentBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModel
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModelImpl
import ch.welnezo.shared.exts.displayAlertDialog
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@Suppress("TooManyFunctions")
class PriceEstResultPageFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _viewBinding: PriceEstResultPageFragmentBinding? = null

    private val agrs: PriceEstResultPageFragmentArgs by navArgs()

    /**
     * requireNotNull throws IllegalArgumentException if this is read outside that window, for
     * example by a collector running after the view is destroyed.
     */
    internal val viewBinding
        get() = requireNotNull(_viewBinding)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onAttach right after injection, because viewModelFactory must be injected before
     * the provider can use it.
     */
    private lateinit var viewModel: PriceEstResultPageViewModel

    @Inject
    lateinit var navigator: InsertionFeatureNavigator

    private var loadingDialog: ProgressDialog? = null
    /**
     * False both when no dialog was ever created and when the last one was dismissed. This lets
     * showProgressDialog keep at most one dialog open.
     */
    private val isLoading get() = loadingDialog?.isShowing ?: false

    /**
     * Enabled from construction. It is added in onViewCreated against viewLifecycleOwner, so it is
     * removed together with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackToPrevious()
        }
    }

    /**
     * Kept so that a new error snackbar replaces the one still showing instead of stacking on it.
     */
    private var currentErrorSnackbar: Snackbar? = null
    lateinit var startForResultLogin: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because activity-result registration must happen
        // before the fragment is started. It is unregistered in onDestroy.
        startForResultLogin = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            handleLoginResult()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = PriceEstResultPageFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // The instance is keyed on the Impl class in this fragment's ViewModelStore, so it
        // outlives view recreation within the same fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[PriceEstResultPageViewModelImpl::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Both views stay hidden until observerUiModel receives its first model.
        viewBinding.scrollView.visibility = View.GONE
        viewBinding.createListingButton.visibility = View.GONE

        // The collectors are launched before the coroutine that calls initPriceEstimateModel.
        observerUiModel()
        observerEvent()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.initPriceEstimateModel(agrs.priceEstUiModel)
        }
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the browser or from login tracks the screen view
        // again.
        viewModel.trackScreenView()
    }

    private fun setOnClickListener() {
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackToPrevious()
        }
        viewBinding.createListingButton.setOnClickListener {
            viewModel.createListing()
        }
    }

    private fun observerEvent() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // A single collector handles all one-off events, and each branch maps one event type
            // to one UI action.
            viewModel.event.collect { event ->
                when (event) {
                    is PriceEstResultPageEvent.ShowProgressDialog -> {
                        when (event.model) {
                            ProgressDialogUiModel.IdlingState -> {
                                hideProgressDialog()
                            }

                            is ProgressDialogUiModel.LoadingState -> {
                                showProgressDialog(event.model)
                            }
                        }
                    }

                    is PriceEstResultPageEvent.ShowSnackbar -> {
                        showSnackbarErrorMessage(event.model)
                    }

                    is PriceEstResultPageEvent.GotoWeb -> {
                        // event.url is parsed as given, and ACTION_VIEW hands it to whichever app
                        // handles that URI.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    }

                    is PriceEstResultPageEvent.ShowAlertDialog -> {
                        // If the fragment has no context at that moment, the dialog is skipped.
                        context?.displayAlertDialog(event.model)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.openCreateListing.collect { openCreateListingUiModel ->
                navigator.navigateEditListing(
                    requireContext(),
                    openCreateListingUiModel.vehicleId,
                    openCreateListingUiModel.km,
                )
                // Finishes the host activity after the editor opens, so going back from the editor
                // does not return to this estimate.
                activity?.finish()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.requestLogin.collect { uiModel ->
                navigator.navigateToLogin(requireContext(), uiModel, startForResultLogin)
            }
        }
    }

    private fun observerUiModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiModel.collect { uiModel ->
                viewBinding.scrollView.visibility = View.VISIBLE
                viewBinding.createListingButton.visibility = View.VISIBLE
                bindUiModel(uiModel)
            }
        }
    }

    /**
     * Copies the texts and the predicted-range values from the model straight onto the views, with
     * nothing computed here.
     */
    internal fun bindUiModel(uiModel: PriceEstResultPageUiModel) {
        viewBinding.toolbar.title = uiModel.title
        viewBinding.headerTitle.text = uiModel.headerTitle
        viewBinding.vehicleInfoTitle.text = uiModel.vehicleInfoTitle
        viewBinding.vehicleInfoSubTitle.text = uiModel.vehicleInfoSubTitle
        viewBinding.predictedPriceEstimation.score = uiModel.priceEstPredictedResultUiModel.score
        viewBinding.predictedPriceEstimation.priceLowerBound = uiModel.priceEstPredictedResultUiModel.priceLowerBound
        viewBinding.predictedPriceEstimation.priceUpperBound = uiModel.priceEstPredictedResultUiModel.priceUpperBound
        viewBinding.predictedPriceEstimation.infoLowerBound = uiModel.priceEstPredictedResultUiModel.infoLowerBound
        viewBinding.predictedPriceEstimation.infoUpperBound = uiModel.priceEstPredictedResultUiModel.infoUpperBound
        viewBinding.predictedPriceEstimation.infoLowerBoundExtra = uiModel.priceEstPredictedResultUiModel.infoLowerBoundExtra
        viewBinding.predictedPriceEstimation.infoUpperBoundExtra = uiModel.priceEstPredictedResultUiModel.infoUpperBoundExtra
        viewBinding.predictedPriceEstimation.infoWarning = uiModel.priceEstPredictedResultUiModel.infoWarning
        viewBinding.createListingButton.text = uiModel.createListingButton
    }

    internal fun showProgressDialog(loadingState: ProgressDialogUiModel.LoadingState) {
        // If a dialog is already showing, a second LoadingState keeps that first dialog and its
        // message.
        if (!isLoading) {
            loadingDialog = context?.showProgressDialog(message = loadingState.message)
        }
    }

    internal fun hideProgressDialog() {
        // dismiss leaves the reference in place. isLoading still turns false because isShowing
        // does.
        if (isLoading) {
            loadingDialog?.dismiss()
        }
    }

    @Suppress("MagicNumber")
    internal fun showSnackbarErrorMessage(snackbarUiModel: SnackbarUiModel) {
        // Dismisses any visible error snackbar first, so only the newest message is shown.
        dismissCurrentErrorSnackbar()
        val snackbar = viewBinding.root.makeErrorSnackBar(
            message = snackbarUiModel.message,
            duration = when (snackbarUiModel.duration) {
                // Any duration other than LONG or SHORT becomes LENGTH_INDEFINITE, so that
                // snackbar stays until its action, a replacement or onDestroyView dismisses it.
                SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
                SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
                else -> BaseTransientBottomBar.LENGTH_INDEFINITE
            }
        )
        // Turns off swipe-to-dismiss, so the user cannot swipe the error away.
        snackbar.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        }
        // Without a snackbarAction the label is null and a click invokes nothing.
        snackbar.setAction(snackbarUiModel.snackbarAction?.actionLabel) {
            snackbarUiModel.snackbarAction?.action?.invoke()
        }
        val snackbarTextView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Lets a message wrap to up to three lines instead of the widget's default.
        snackbarTextView.maxLines = 3
        snackbar.show()
        currentErrorSnackbar = snackbar
    }

    private fun dismissCurrentErrorSnackbar() {
        // The isShownOrQueued check skips snackbars that have already been dismissed or timed out.
        if (currentErrorSnackbar?.isShownOrQueued == true) currentErrorSnackbar?.dismiss()
    }

    private fun onBackToPrevious() {
        // Shared by system back and the toolbar navigation icon, so both pop the same back-stack
        // entry.
        viewBinding.root.findNavController().popBackStack()
    }

    /**
     * Only RESULT_OK retries createListing; a cancelled login leaves the page unchanged.
     */
    private fun handleLoginResult(): (ActivityResult) -> Unit = { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.createListing()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped first, so later reads of viewBinding throw instead of touching a destroyed view.
        _viewBinding = null
        dismissCurrentErrorSnackbar()
        hideProgressDialog()
        // Clearing these references lets the dialog and snackbar, which belong to the destroyed
        // view, be released.
        loadingDialog = null
        currentErrorSnackbar = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered in onCreate.
        startForResultLogin.unregister()
    }
}
