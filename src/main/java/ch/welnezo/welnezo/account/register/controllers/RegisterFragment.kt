/*
 * Registration screen that collects a username or email, a password and a newsletter opt-in, then
 * runs the view model's Rx registration call on the IO scheduler. Dagger injects the view model in
 * onAttach, which must happen before onViewCreated reads its localized texts. The activity-scoped
 * ShareAccountViewModel receives the success signal and navigation requests. Both input fields
 * share one text watcher that clears the error flag and re-runs updateUI, and updateUI enables the
 * register button only while both fields are filled and free of errors. Failures arrive as a map
 * of integer codes to messages and are routed to field errors, the error panel or a retry
 * snackbar.
 */
package ch.welnezo.welnezo.account.register.controllers

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfig
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.AuthenticationMessageArgs
import ch.welnezo.welnezo.account.ShareAccountViewModel
import ch.welnezo.welnezo.account.register.DaggerRegisterComponent
import ch.welnezo.welnezo.account.register.exceptions.RegistrationError
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel
import ch.welnezo.welnezo.account.uimodel.AccountFeatureModel
import ch.welnezo.welnezo.databinding.FragmentRegistrationBinding
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity
import ch.welnezo.welnezo.presentation.account.biometric.BiometricPromptHelper
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.setHtmlText
import ch.welnezo.shared.exts.showProgressDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class RegisterFragment : Fragment(R.layout.fragment_registration), View.OnClickListener {

    @Inject
    lateinit var viewModel: IRegisterViewModel

    private var _viewBinding: FragmentRegistrationBinding? = null
    /**
     * Throws IllegalStateException whenever it is read while _viewBinding is null, which is the
     * case until onViewCreated binds the view.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    private var disposables: CompositeDisposable? = null

    /**
     * Set when a failure has code 4 and cleared on every edit. It decides whether the error panel
     * or the info panel shows, and it disables registering.
     */
    private var loginError = false
    /**
     * This is the validity last applied to the button. It starts true, so the first updateUI with
     * empty fields sees a change and disables the button.
     */
    private var validLoginData = true
    private var progressDialog: ProgressDialog? = null
    private var fingerprintDisposable: Disposable? = null

    private var shareAccountViewModel: ShareAccountViewModel? = null

    companion object {
        /**
         * Argument key for a prefilled username. It is also the map key when the typed name is
         * handed to the login screen in goToLogin.
         */
        const val EXTRA_USER_NAME = "extra.userName"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the root is returned; the binding kept for later use is created from this root in
        // onViewCreated.
        val viewBinding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->

            shareAccountViewModel = ViewModelProviders.of(activity).get(ShareAccountViewModel::class.java)

            _viewBinding = FragmentRegistrationBinding.bind(view)

            // Register info title and message (show the right message that came from caller)
            val args = AuthenticationMessageArgs.fromBundle(arguments)
            // The third and fourth components of the args are used as title and message; a null or
            // empty one falls back to the view model's default text.
            val title = args.component3()
            val message = args.component4()
            if (!title.isNullOrEmpty()) {
                viewBinding.vgRegisterInfo.txtInfoTitle.text = title
            } else {
                viewBinding.vgRegisterInfo.txtInfoTitle.text = viewModel.textOfRegisterTitle
            }
            if (!message.isNullOrEmpty()) {
                viewBinding.vgRegisterInfo.txtInfoMessage.text = message
            } else {
                viewBinding.vgRegisterInfo.txtInfoMessage.text = viewModel.textOfRegisterMessage
            }

            /*
            * set username
            * set username (email) to user name edit text if provided
            */
            val userName = arguments?.getString(EXTRA_USER_NAME)
            // A blank name, for example only spaces, is ignored, so the field keeps its empty
            // state.
            if (!userName.isNullOrBlank()) {
                viewBinding.edtEmailOrUsername.setText(userName)
            }

            // Show gdpr agreement info
            val primaryTextColor = activity.getResIdFromTheme(android.R.attr.textColorPrimary)
                ?: R.color.grey900

            // Like the primary text color above, a theme attribute that does not resolve falls
            // back to a fixed palette color.
            val linkTextColor = activity.getResIdFromTheme(android.R.attr.textColorLink)
                ?: R.color.blue700

            val gdprStringFormat = viewModel

            // Taps on links inside the consent HTML are passed to AppUtil.openWebView with the
            // link's URL and optional title.
            viewBinding.gdprAcceptText.setHtmlText(
                htmlText = gdprStringFormat.acceptGdprHtmText,
                linkColorResId = linkTextColor,
                textColorResId = primaryTextColor,
                onUrlClicked = { url: String, title: String? ->
                    AppUtil.openWebView(activity, url, title)
                }
            )
        }

        // From here on, the code needs the binding set inside the activity block above.
        viewBinding.btnRegister.text = viewModel.textOfRegisterButton
        viewBinding.vgRegisterError.txtErrorTitle.text =
            viewModel.textOfRegisterErrorTitle
        viewBinding.vgRegisterError.txtErrorMessage.text =
            viewModel.textOfRegisterErrorMessage
        viewBinding.edtEmailOrUsername.setCaption(viewModel.textOfUsernameHint)
        viewBinding.edtPassword.setCaption(viewModel.textOfPasswordHint)
        viewBinding.txtGoToLoginMessage.text = viewModel.textOfGoToLoginMessage
        // A fixed Locale.US keeps the uppercasing independent of the device locale, whose case
        // rules can differ.
        viewBinding.btnGoToLogin.text = viewModel.textOfGoToLoginButton.uppercase(Locale.US)

        // The build flavor check picks the "auto" newsletter text key when isAS24 is true and the
        // "moto" key otherwise.
        val newsletterAcceptLocalizeKey = when {
            BuildConfigUtil.isAS24() -> {
                "registration.newsletter.auto"
            } else -> {
                "registration.newsletter.moto"
            }
        }
        viewBinding.newsletterAcceptCheckBox.text = viewModel.localize(newsletterAcceptLocalizeKey)

        // Starting state is the info panel shown and the error panel hidden; updateUI then keeps
        // both in step with loginError.
        viewBinding.vgRegisterError.root.visibility = View.GONE
        viewBinding.vgRegisterInfo.root.visibility = View.VISIBLE

        // Any edit in either field drops a previous login error, so the info panel comes back and
        // the button can be re-enabled.
        val textWatcher: TextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(text: Editable) {
                loginError = false
                updateUI()
            }
        }

        // add listener to both fields
        viewBinding.edtEmailOrUsername.addTextChangedListener(textWatcher)
        viewBinding.edtPassword.addTextChangedListener(textWatcher)

        // The first run with validLoginData true and empty fields flips it to false, which
        // disables the register button.
        updateUI()

        viewBinding.btnRegister.setOnClickListener(this)
        viewBinding.btnGoToLogin.setOnClickListener(this)
        viewBinding.newsletterLayout.setOnClickListener(this)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showUserPicker(activity: FragmentActivity, fragment: RegisterFragment, view: View): Boolean {
        MaterialAlertDialogBuilder(activity)
            .setSingleChoiceItems(BuildConfig.USERS, -1) { dialogInterface, which ->
                fragment.viewBinding.edtEmailOrUsername.setText(BuildConfig.USERS[which])
                fragment.viewBinding.edtPassword.setText(BuildConfig.CRED[which])
                dialogInterface.dismiss()
            }.show()
        return true
    }

    override fun onDetach() {
        super.onDetach()
        if (fingerprintDisposable?.let { !it.isDisposed } == true) {
            fingerprintDisposable?.dispose()
        }
        fingerprintDisposable = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here runs before onViewCreated, which reads viewModel as a lateinit property
        // and would throw if it were not set.
        DaggerRegisterComponent.builder()
            .autoScout24Component((context.applicationContext as App).AS24Component)
            .build()
            .inject(this)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed when the fragment pauses; a result arriving afterwards calls
        // hide again harmlessly, since progressDialog is then null.
        hideRegistrationProgress()
    }

    /**
     * One listener serves three views by id; clicks from any other id, or a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.newsletterLayout -> toggleNewsletterAcceptCheckBox()
            R.id.btnRegister -> register()
            R.id.btnGoToLogin -> goToLogin()
        }
    }

    /**
     * The credentials are read from the fields at the moment of success, not captured when the
     * request started.
     */
    fun onRegistered() {
        // store credential info to use fingerprint
        askUserLoginWithFingerprintNextTimes(
            viewBinding.edtEmailOrUsername.text.toString(),
            viewBinding.edtPassword.text.toString()
        )
    }

    /**
     * Codes map as follows: 1 sets an error on the username field, 2 on the password field, and 4
     * raises the error panel. Any other code shows a short snackbar whose action retries
     * registration.
     */
    private fun onFailure(errors: Map<Int, String>) {
        for ((key, value) in errors) {
            when (key) {
                1 -> viewBinding.edtEmailOrUsername.setError(value)
                2 -> viewBinding.edtPassword.setError(value)
                4 -> loginError = true
                else -> viewBinding.vgContent.makeErrorSnackBar(value, Snackbar.LENGTH_SHORT).run {
                    // A retry calls register again with whatever the fields contain at that time.
                    setAction(viewModel.textOfRetryButton) { register() }
                    show()
                }
            }
        }
        // Runs once after all entries are handled, so the button state and panels reflect every
        // field error and the flag together.
        updateUI()
    }

    /**
     * Ask user (BiometricActivity) to login with fingerprint in next calls
     *
     * @param username User's name
     * @param password User's password
     */
    fun askUserLoginWithFingerprintNextTimes(username: String, password: String) {
        // The local copy gives a stable value that smart-casts to non-null after the check below.
        val context = context
        // Nothing happens without a context or when biometrics are unavailable.
        if (context != null && BiometricPromptHelper.isBiometricAvailable(context)) {
            val intent = Intent(
                context,
                BiometricActivity::class.java
            )
            // The target activity receives state 1 together with the username and password as
            // extras.
            intent.putExtra("extra.state", 1)
            intent.putExtra("extra.username", username)
            intent.putExtra("extra.password", password)
            context.startActivity(intent)
        }
    }

    private fun toggleNewsletterAcceptCheckBox() = viewBinding.newsletterAcceptCheckBox.toggle()

    private fun showRegistrationProgress() {
        context?.let { context ->
            val msg1 = viewModel.localize("hud.statustext.signingin")
            // An already visible dialog is reused with the new message; otherwise a new dialog is
            // created and stored.
            progressDialog.let {
                if (it != null && it.isShowing) {
                    it.setMessage(msg1)
                } else {
                    progressDialog = context.showProgressDialog(
                        "",
                        msg1
                    )
                }
            }
        }
    }

    private fun hideRegistrationProgress() {
        progressDialog.let {
            if (it != null && it.isShowing) {
                it.dismiss()
            }
        }
        // Clearing the reference makes the next showRegistrationProgress create a fresh dialog,
        // and it turns a later hide into a no-op.
        progressDialog = null
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun register() {
        showRegistrationProgress()
        // The network work runs on the IO scheduler, and both callbacks come back on the main
        // thread because they touch views and dialogs.
        val disposable = viewModel.register(
            viewBinding.edtEmailOrUsername.text.toString(),
            viewBinding.edtPassword.text.toString(),
            viewBinding.newsletterAcceptCheckBox.isChecked
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    hideRegistrationProgress()
                    onRegistered()
                    // The local fingerprint prompt starts first, then the shared view model is
                    // told about the registration.
                    shareAccountViewModel?.onRegistered()
                },
                { error ->
                    hideRegistrationProgress()
                    // Any error other than a RegistrationError only refreshes the UI state,
                    // without a message.
                    if (error is RegistrationError) {
                        onFailure(error.errors)
                    } else {
                        updateUI()
                    }
                }
            )
        // The subscription is kept in the lazily created CompositeDisposable.
        addDisposable(disposable)
    }

    private fun goToLogin() {
        val emailOrUserName = viewBinding.edtEmailOrUsername.text.toString()

        // add user name to session model to adjust UI
        val sessionModel = if (emailOrUserName.isNotBlank()) {
            HashMap<String, String>().apply {
                this[EXTRA_USER_NAME] = emailOrUserName
            }
        } else {
            null
        }

        shareAccountViewModel?.navigate(AccountFeatureModel(1, sessionModel))
    }

    private fun updateUI() {
        val loginDataValid = viewBinding.edtEmailOrUsername.length() > 0 &&
            viewBinding.edtPassword.length() > 0 &&
            !loginError &&
            !viewBinding.edtEmailOrUsername.isError &&
            !viewBinding.edtPassword.isError

        // The options menu is invalidated and the button updated only when validity changes.
        // Repeated calls with the same result leave them untouched.
        if (loginDataValid != validLoginData) {
            validLoginData = loginDataValid
            activity?.invalidateOptionsMenu()
            viewBinding.btnRegister.isEnabled = validLoginData
        }
        // Exactly one of the two panels is visible at a time, chosen by loginError.
        viewBinding.vgRegisterError.root.becomeVisibleIf(loginError)
        viewBinding.vgRegisterInfo.root.becomeVisibleIf(!loginError)
    }

    private fun addDisposable(disposable: Disposable) {
        // The container is created on the first use.
        if (disposables == null) disposables = CompositeDisposable()
        disposables?.add(disposable)
    }
}
