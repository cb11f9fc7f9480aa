/*
 * Shows the login and registration flow as a full-height bottom sheet that hosts a nested
 * navigation graph, and reports its lifecycle to LoginSplashViewModel for tracking. Dependencies
 * are injected in onAttach. The binding, view models and nav controller are wired in
 * onViewCreated. Observers on the activity-scoped ShareAccountViewModel are attached in onResume
 * and removed in onPause. A true login or registration value closes the sheet, and a
 * target-feature value navigates the nested host.
 */
package ch.welnezo.welnezo.account.loginsplash

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.ShareAccountViewModel
import ch.welnezo.welnezo.account.loginsplash.di.DaggerLoginSplashComponent
import ch.welnezo.welnezo.databinding.FragmentLoginBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class LoginSplashFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var _viewBinding: FragmentLoginBottomSheetBinding? = null
    /**
     * Non-null accessor valid only between onViewCreated and onDestroyView; outside that window
     * the !! throws.
     */
    private val viewBinding get() = _viewBinding!!

    private lateinit var viewModel: LoginSplashViewModel

    private var shareAccountViewModel: ShareAccountViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onViewCreated, which uses the injected viewModelFactory; the application
        // context must be an App or the cast throws.
        DaggerLoginSplashComponent.builder()
            .autoScout24Component((context.applicationContext as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLoginBottomSheetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = FragmentLoginBottomSheetBinding.bind(view)
        viewBinding.buttonClose.setOnClickListener(this)

        // Calling the factory directly bypasses ViewModelProvider, so this instance is not kept in
        // the fragment's ViewModelStore and onVisible runs on every view creation.
        viewModel = viewModelFactory.create(LoginSplashViewModel::class.java)

        // Activity scope makes this the same instance other fragments of that activity obtain; it
        // stays null when there is no activity, and every use below is null-safe.
        activity?.let { shareAccountViewModel = ViewModelProviders.of(it).get(ShareAccountViewModel::class.java) }

        // The layout must contain a NavHostFragment under this id, otherwise the cast throws.
        navHostFragment = childFragmentManager.findFragmentById(R.id.login_registration_host) as NavHostFragment
        navController = navHostFragment?.navController

        viewModel.onVisible()
    }

    override fun onResume() {
        super.onResume()

        // Only true values act; a value already true when the sheet resumes is delivered at once
        // by LiveData, so the sheet closes immediately.
        shareAccountViewModel?.loginLiveData?.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.onLoggedIn()
                dismiss()
            }
        })

        shareAccountViewModel?.registrationLiveData?.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.onRegistered()
                dismiss()
            }
        })

        // Any targetFeature other than the two mapped values throws from inside the observer.
        shareAccountViewModel?.targetFragmentIdLiveData?.observe(viewLifecycleOwner, { model ->
            // 1 = login, 2 = registration
            val fragmentId = when (model.targetFeature) {
                1 -> R.id.loginFragment
                2 -> R.id.registerFragment
                else -> {
                    throw IllegalArgumentException(
                        "No matched fragment id for the feature ${model.targetFeature}"
                    )
                }
            }

            val navigationBundle = Bundle()

            // Only String values are copied; params of "a" to "x" and "b" to 3 yield a bundle
            // holding just a = "x".
            model.params?.let { params ->
                params.entries.forEach { mapEntry ->
                    val value = mapEntry.value

                    if (value is String) {
                        navigationBundle.putString(mapEntry.key, value)
                    }
                }
            }
            navController?.navigate(fragmentId, navigationBundle)
        })
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the observers added in onResume, so each resume leaves exactly one observer
        // per LiveData.
        shareAccountViewModel?.loginLiveData?.removeObservers(viewLifecycleOwner)
        shareAccountViewModel?.registrationLiveData?.removeObservers(viewLifecycleOwner)
        shareAccountViewModel?.targetFragmentIdLiveData?.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        shareAccountViewModel = null
        navHostFragment = null
        navController = null
    }

    override fun onClick(v: View?) {
        v?.let {

            when (it.id) {
                R.id.buttonClose -> {
                    dismiss()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Dismissals after login or registration also reach here, so Close is tracked in those cases
     * too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.onClose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up only once the dialog is shown, which is why sizing
        // waits for this callback.
        dialog.setOnShowListener { di ->
            (di as BottomSheetDialog?)?.let(::setupFullHeight)
        }
        // Marks the window secure, keeping its content out of screenshots and non-secure displays.
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        return dialog
    }

    /**
     * Example: a 2000 px window with a 150 px action bar gives a 1850 px sheet; without an
     * AppCompatActivity or action bar nothing is subtracted. Returns unchanged if the sheet
     * container is missing.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()

        val iasActivity = (activity as? AppCompatActivity)
        val actionBarHeight = iasActivity?.supportActionBar?.let {
            it.height
        } ?: 0

        layoutParams.height = windowHeight - actionBarHeight
        bottomSheet.layoutParams = layoutParams

        // Opens the sheet at that full height rather than at the collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        // With no activity, heightPixels keeps its default of 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
