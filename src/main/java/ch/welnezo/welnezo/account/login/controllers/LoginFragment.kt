/*
 * Drives the login screen: it fills labels from the injected view model, keeps the login button
 * enabled only while both fields hold text and no rejected attempt is shown, and sends the
 * credentials after a preliminary report check. Results arrive on the view model's login stream,
 * which is subscribed in onResume and cleared in onPause. That stream maps status codes to
 * success, an inline error panel or a retry snackbar. When biometrics are available on attach,
 * BiometricActivity can return stored credentials that go through the same login path. The
 * loginWithFingerprint flag keeps such a login from asking again to store credentials.
 */
package ch.welnezo.welnezo.account.login.controllers

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.AuthenticationMessageArgs
import ch.welnezo.welnezo.account.ShareAccountViewModel
import ch.welnezo.welnezo.account.login.DaggerLoginComponent
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel
import ch.welnezo.welnezo.account.uimodel.AccountFeatureModel
import ch.welnezo.welnezo.databinding.FragmentLoginBinding
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity
import ch.welnezo.welnezo.presentation.account.biometric.BiometricPromptHelper
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.shared.exts.textChangeListener
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class LoginFragment : Fragment(R.layout.fragment_login), View.OnClickListener {
    private var _viewBinding: FragmentLoginBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it, so
     * callbacks that touch views must only run while the view exists.
     */
    private val viewBinding get() = _viewBinding!!

    private var shareAccountViewModel: ShareAccountViewModel? = null

    @Inject
    lateinit var viewModel: ILoginViewModel
    /**
     * Starts true, so the first updateUI with empty fields sees a change, disables the login
     * button and invalidates the options menu.
     */
    private var validLoginData: Boolean = true
    /**
     * Both containers are created lazily by addSubscription and addDisposable and nulled in
     * onPause, so each resume starts with fresh ones.
     */
    private var subscriptions: CompositeSubscription? = null
    private var disposables: CompositeDisposable? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only by a 401 response and cleared by any edit of either field; while true the error
     * panel replaces the info panel and the button stays disabled.
     */
    private var loginError = false
    /**
     * True while a login started from stored biometric credentials is in flight; onSuccess reads
     * it to skip offering to store the credentials again, then every login outcome resets it.
     */
    private var loginWithFingerprint = false
    private var fingerprintDisposable: Disposable? = null

    /**
     * Registered at construction, as the Activity Result API requires, so it exists before
     * BiometricActivity can return.
     */
    private val fingerprintLoginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            // Fills both fields with the returned credentials before login() reads them back from
            // the views.
            viewBinding.edtEmailOrUsername.setText(activityResult.data?.getStringExtra("extra.username"))
            viewBinding.edtPassword.setText(activityResult.data?.getStringExtra("extra.password"))
            loginWithFingerprint = true
            login()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            shareAccountViewModel = ViewModelProviders.of(it).get(ShareAccountViewModel::class.java)
            _viewBinding = FragmentLoginBinding.bind(view)
            // A non-blank username argument pre-fills the field, for example when coming back from
            // registration.
            getArguments()?.let { bundle: Bundle ->
                bundle.getString(EXTRA_USER_NAME)?.let { username: String ->
                    if (username.isNotBlank()) viewBinding.edtEmailOrUsername.setText(username)
                }
            }
            // A non-empty title or message from the navigation arguments overrides the view
            // model's default text; each is checked on its own, so one can be overridden while the
            // other keeps its default.
            getAuthenticationArgs().let { (title, message) ->
                when {
                    !TextUtils.isEmpty(title) -> viewBinding.vgLoginInfo.txtInfoTitle.text = title
                    else -> viewBinding.vgLoginInfo.txtInfoTitle.text = viewModel.getTextOfLoginTitle()
                }
                when {
                    !TextUtils.isEmpty(message) -> viewBinding.vgLoginInfo.txtInfoMessage.text = message
                    else -> viewBinding.vgLoginInfo.txtInfoMessage.text = viewModel.getTextOfLoginMessage()
                }
            }
        }
        viewBinding.btnLogin.setText(viewModel.getTextOfLoginButton())
        viewBinding.btnForgotPassword.setText(viewModel.getTextOfForgotPasswordButton())
        viewBinding.vgLoginError.txtErrorTitle.setText(viewModel.getTextOfLoginErrorTitle())
        viewBinding.vgLoginError.txtErrorMessage.setText(viewModel.getTextOfLoginErrorMessage())
        viewBinding.edtEmailOrUsername.setCaption(viewModel.getTextOfUsernameHint())
        viewBinding.edtPassword.setCaption(viewModel.getTextOfPasswordHint())
        viewBinding.txtGoToRegisterMessage.setText(viewModel.getTextOfGoToRegistrationMessage())
        // Uppercased with a fixed locale so the result does not depend on the device language.
        viewBinding.btnGoToRegister.setText(viewModel.getTextOfGoToRegistrationButton().uppercase(Locale.US))
        viewBinding.vgLoginError.root.becomeGone()
        viewBinding.vgLoginInfo.root.becomeVisible()

        // Username & Password textfields
        textChangeListener {
            loginError = false
            updateUI()
        }.let {
            viewBinding.edtEmailOrUsername.addTextChangedListener(it)
            viewBinding.edtPassword.addTextChangedListener(it)
        }
        // Update UI
        updateUI()
        viewBinding.btnLogin.setOnClickListener(this)
        viewBinding.btnGoToRegister.setOnClickListener(this)
        viewBinding.btnForgotPassword.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        shareAccountViewModel = null
    }

    override fun onResume() {
        super.onResume()
        // The subscription lives only between onResume and onPause, so a login result that arrives
        // while paused is not handled by this fragment.
        addSubscription(
            viewModel.onLoginListener()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { statusCode ->
                    when (statusCode) {
                        HttpURLConnection.HTTP_OK -> {
                            // onSuccess runs before loginWithFingerprint is reset below, so it can
                            // still tell a biometric login from a manual one.
                            onSuccess()
                            shareAccountViewModel?.onLoggedIn()
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            loginError = true
                            updateUI()
                        }
                        else -> onFailure(statusCode)
                    }
                    loginWithFingerprint = false
                }
        )
        // Adds the toast and progress dialog streams to the same container, so onPause tears them
        // down together with the login stream.
        registerSubscriptionViewModel(viewModel)
    }

    override fun onPause() {
        super.onPause()
        subscriptions?.clear()
        subscriptions = null
        disposables?.clear()
        disposables = null
        // The dialog belongs to the activity window, so it is dismissed here rather than left
        // showing while the fragment is paused.
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            progressDialog = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before the biometric check below, because
        // performLoginWithFingerprint uses the injected viewModel.
        DaggerLoginComponent.builder()
            .autoScout24Component((context.applicationContext as App).getAS24Component())
            .build()
            .inject(this)
        if (BiometricPromptHelper.isBiometricAvailable(context)) {
            performLoginWithFingerprint()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Disposed in onDetach to match its start in onAttach, so a check that finishes late does
        // not launch BiometricActivity for a detached fragment.
        fingerprintDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        fingerprintDisposable = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLogin -> login()
            R.id.btnGoToRegister -> goToRegister()
            R.id.btnForgotPassword -> requestPassword()
        }
    }

    private fun login() {
        // First asks getFraudReport about the typed username. A null result lets the real login go
        // ahead, and the answer then comes on the onLoginListener stream. A non-null result is
        // treated as a URI to open instead, and no login is sent.
        addDisposable(
            viewModel.getFraudReport(viewBinding.edtEmailOrUsername.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.result == null) {
                            viewModel.login(viewBinding.edtEmailOrUsername.text.toString(), viewBinding.edtPassword.text.toString())
                        } else {
                            // The browser is started only if some activity resolves the intent,
                            // which avoids an ActivityNotFoundException; in either case the login
                            // ends here.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.result))
                            val context = context?.packageManager?.resolveActivity(intent, 0)
                            if (context != null) {
                                startActivity(intent)
                            }
                            loginWithFingerprint = false
                        }
                    },
                    {
                        // Errors that are not ApiError become status 0, which still shows the
                        // retry snackbar because 0 is not 403.
                        if (it is ApiError) onFailure(it.httpCode) else onFailure(0)
                        loginWithFingerprint = false
                    }
                )
        )
    }

    private fun goToRegister() {
        viewModel.viewRegister()
        viewBinding.edtEmailOrUsername.text.toString().let {
            if (it.isNotBlank()) {
                // Passes the typed username on under EXTRA_USER_NAME when non-blank, otherwise a
                // null map.
                shareAccountViewModel?.navigate(AccountFeatureModel(2, hashMapOf(EXTRA_USER_NAME to it)))
            } else {
                shareAccountViewModel?.navigate(AccountFeatureModel(2, null))
            }
        }
    }

    private fun requestPassword() {
        try {
            // The view model is notified before the URL is opened, so the notification happens
            // even when no activity can handle the URL and the exception is only logged.
            viewModel.requestPassword()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getForgotPasswordUrl())))
            Timber.d("Open URL: %s", viewModel.getForgotPasswordUrl())
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, ex.localizedMessage)
        }
    }

    private fun performLoginWithFingerprint() {
        // Runs the credential check on the io scheduler. If it emits true, BiometricActivity is
        // launched with state 0, and its result comes back through fingerprintLoginResultLauncher.
        // An error is only logged.
        fingerprintDisposable = viewModel.canAuthorizeWithFingerprints()
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    context?.let { context ->
                        val intent = Intent(context, BiometricActivity::class.java)
                        intent.putExtra("extra.state", 0)
                        fingerprintLoginResultLauncher.launch(intent)
                    }
                }
            }, {
                Timber.d("performLoginWithFingerprint() - user is not exits, error = $it")
            })
    }

    private fun askUserLoginWithFingerprintNextTimes(username: String, password: String) {
        context?.let { context ->
            if (BiometricPromptHelper.isBiometricAvailable(context)) {
                // Uses state 1 and passes the credentials just used, so BiometricActivity can keep
                // them for the state 0 flow on a later attach.
                val intent = Intent(context, BiometricActivity::class.java)
                intent.putExtra("extra.state", 1)
                intent.putExtra("extra.username", username)
                intent.putExtra("extra.password", password)
                context.startActivity(intent)
            }
        }
    }

    private fun onFailure(statusCode: Int) {
        viewBinding.vgLogin.makeErrorSnackBar(viewModel.getLoginErrorMessage(statusCode), Snackbar.LENGTH_SHORT).also {
            // A 403 gets the message without a retry action; any other code, for example 500 or 0,
            // offers retry, which calls login() again with the current field contents.
            if (statusCode != HttpURLConnection.HTTP_FORBIDDEN) {
                it.setAction(viewModel.getTextOfRetryButton()) {
                    login()
                }
            }
        }.show()
    }

    private fun onSuccess() {
        // Offers storage only after a manual login; after a biometric login the flag is still true
        // here, so the user is not asked again.
        if (activity != null && !loginWithFingerprint) {
            askUserLoginWithFingerprintNextTimes(viewBinding.edtEmailOrUsername.text.toString(), viewBinding.edtPassword.text.toString())
        }
    }

    private fun updateUI() {
        // Check login data
        val r: Boolean = (viewBinding.edtEmailOrUsername.length() > 0) && (viewBinding.edtPassword.length() > 0) && !loginError
        // The menu and button are only touched when validity changes, but the panels below are
        // refreshed on every call.
        if (r != validLoginData) {
            validLoginData = r
            activity?.invalidateOptionsMenu()
            viewBinding.btnLogin.isEnabled = validLoginData
        }
        viewBinding.vgLoginError.root.becomeVisibleIf(loginError)
        viewBinding.vgLoginInfo.root.becomeVisibleIf(!loginError)
    }

    private fun getAuthenticationArgs():AuthenticationMessageArgs {
        return AuthenticationMessageArgs.fromBundle(arguments)
    }

    private fun addSubscription(s: Subscription) {
        // Recreated on demand because onPause nulls the container.
        if (subscriptions == null) {
            subscriptions = CompositeSubscription()
        }
        subscriptions?.add(s)
    }

    private fun addDisposable(d: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(d)
    }

    private fun registerSubscriptionViewModel(viewModel: ISubscriptionViewModel) {
        addSubscription(
            viewModel.onToastMessage().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    activity?.let { activity ->
                        if (!activity.isDestroyed && it != null && !TextUtils.isEmpty(it.message)) {
                            try {
                                Toast.makeText(
                                    activity,
                                    it.message,
                                    when (it.duration) {
                                        1 -> Toast.LENGTH_LONG
                                        else -> Toast.LENGTH_SHORT
                                    }
                                ).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
                            } catch (ex: WindowManager.BadTokenException) {
                                Timber.e(ex, ex.localizedMessage)
                            }
                        }
                    }
                })
        )
        addSubscription(
            viewModel.onProgressDialog().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    activity?.let { activity ->
                        if (!activity.isDestroyed) {
                            try {
                                when {
                                    // A non-empty message either updates the dialog already
                                    // showing or opens a new one, and then applies the cancelable
                                    // flag each time. A null or empty message dismisses any
                                    // existing dialog and drops it. With no dialog, nothing
                                    // happens.
                                    it != null && !TextUtils.isEmpty(it.message) -> {
                                        if (progressDialog?.isShowing == true) {
                                            progressDialog?.setMessage(it.message)
                                        } else {
                                            progressDialog = activity.showProgressDialog("", it.message)
                                        }
                                        progressDialog?.setCancelable(it.isCancelable)
                                    }
                                    progressDialog != null -> {
                                        if (progressDialog?.isShowing == true) {
                                            progressDialog?.dismiss()
                                        }
                                        progressDialog = null
                                    }
                                    else -> {
                                    }
                                }
                            } catch (ex: WindowManager.BadTokenException) {
                                Timber.e(ex, ex.localizedMessage)
                            }
                        }
                    }
                })
        )
    }

    companion object {
        /**
         * The argument key read in onViewCreated and written by goToRegister, so both sides use
         * the same key for the username.
         */
        const val EXTRA_USER_NAME = "extra.userName"
    }
}
