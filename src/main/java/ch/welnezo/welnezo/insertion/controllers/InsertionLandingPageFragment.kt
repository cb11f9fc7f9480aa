/*
 * Builds the listing landing page: texts, a checklist of advantages and, when the view model
 * supports it, a price-estimation button with a starting price, all read from the view model.
 * Tapping next either creates an insertion at once (MS24 build) or turns the signed-in user into
 * an InsertionDirection that picks creation, navigation, login, a pending-approval dialog or a
 * generic error. Login runs through an activity-result launcher registered in onCreate, and an OK
 * result re-runs the same user check. Rx work is subscribed on the io scheduler, observed on the
 * main thread and kept through addDisposable.
 */
package ch.welnezo.welnezo.insertion.controllers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.AuthenticationMessageArgs
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.databinding.FragmentInsertionLandingPageBinding
import ch.welnezo.welnezo.databinding.ItemInsertionChecklistBinding
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import ch.welnezo.feature.insertion.presentation.landingpage.uimodel.StartingProductUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InsertionLandingPageFragment : BaseFragment<IInsertionRedirectViewModel>(), View.OnClickListener {

    private val advantageList: LinearLayout get() = viewBinding.vgAdvantageList
    private val advantageTitle: MaterialTextView get() = viewBinding.txtAdvantageTitle
    private val adviceText: MaterialTextView get() = viewBinding.txtAdvice
    private val nextButton: MaterialButton get() = viewBinding.buttonNext
    private val priceEstimationButton: MaterialButton get() = viewBinding.priceEstimationButton

    /**
     * Assigned in onCreate because AndroidX requires activity-result registration before the
     * fragment passes the CREATED state; registering later throws.
     */
    private lateinit var startForResultLogin: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startForResultLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleResult(result)
        }
    }

    /**
     * Only RESULT_OK is acted on; a cancelled login leaves the page as it was.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Elvis binds tighter than ==, so this compares (className or the fallback) with
            // LoginActivity's name; a null intent or component therefore skips loginSuccessfully.
            if (data?.component?.className ?: "" == LoginActivity::class.java.name) {
                mViewModel.loginSuccessfully()
            }
            // Runs for every OK result, not only a login one, so the user is re-evaluated after
            // any returning activity.
            checkUserAndNavigate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        startForResultLogin.unregister()
    }

    /**
     * Set in onCreateView; the getters above read it on each access, so they are usable only after
     * the view has been inflated.
     */
    private lateinit var viewBinding: FragmentInsertionLandingPageBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentInsertionLandingPageBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(mViewModel.textOfActionBar())
        setUpView()
        bindText()
        // The starting-price request is made only when estimation is supported, matching the
        // button visibility chosen in bindText.
        if (mViewModel.isSupportedPriceEstimation) {
            bindListingPricing()
        }
        initAdvantages()
    }

    private fun bindListingPricing() {
        // A failure is only logged, so the price and days fields keep whatever the layout shows.
        addDisposable(mViewModel.getStartingProduct()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiModel: StartingProductUiModel ->
                viewBinding.startingListingPricingPrice.text = uiModel.price
                viewBinding.startingListingPricingDays.text = uiModel.days
            }, {
                    error: Throwable? -> Timber.e(error)
            }))
    }

    override fun onResume() {
        super.onResume()
        // Subscribed again on every resume; each emitted URL is opened with an ACTION_VIEW intent,
        // leaving the choice of app to the system.
        addIoSubscription(mViewModel.onOpenUrl(), OnNextSubscriber { url: String ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        mViewModel.trackScreen(R.string.screen_insertion_landingpage)
    }

    override fun englishScreenName(): String {
        return getString(R.string.screen_insertion_landingpage)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.priceEstimationButton -> {
                mViewModel.startPriceEstimation()
                startActivity(Intent(context, PriceEstimationActivity::class.java))
            }
            R.id.buttonNext -> {
                mViewModel.onNavigateToInsertion()
                // MS24 builds skip the user and status check and ask the view model to create the
                // insertion directly.
                if (BuildConfigUtil.isMS24()) {
                    mViewModel.createInsertion()
                } else {
                    checkUserAndNavigate()
                }
            }
        }
    }

    override fun createViewModel() {
        // Injection happens only while attached to an activity; the component is built from the
        // App-level component.
        activity?.let {
            DaggerInsertionComponent.builder()
                .autoScout24Component((it.applicationContext as App).AS24Component).build().inject(this)
        }
    }

    private fun bindText() {
        advantageTitle.text = mViewModel.textOfAdvantageTitle()
        adviceText.text = HtmlCompat.fromHtml(mViewModel.getHtmlTextOfProductsAdvice(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        nextButton.text = mViewModel.textOfNextButton()
        nextButton.setOnClickListener(this)

        // When estimation is unsupported the button is GONE, so it takes no layout space and gets
        // no click listener.
        if (mViewModel.isSupportedPriceEstimation) {
            priceEstimationButton.visibility = View.VISIBLE
            priceEstimationButton.text = mViewModel.textOfPriceEstimation()
            priceEstimationButton.setOnClickListener(this)
        } else {
            priceEstimationButton.visibility = View.GONE
        }
    }

    private fun setUpView() {
        nextButton.setOnClickListener(this)
    }

    private fun initAdvantages() {
        // Clearing first keeps rows from piling up when the view is recreated. Blank entries are
        // dropped, so ["Fast", " ", "Free"] yields two rows.
        advantageList.removeAllViews()
        val inflater = LayoutInflater.from(context)

        mViewModel.getAdvantages()
            .filter { it.isNotBlank() }
            .forEach {
                val listItemBinding = ItemInsertionChecklistBinding.inflate(inflater, advantageList, false)
                listItemBinding.txtValue.text = it
                advantageList.addView(listItemBinding.root)
            }
    }

    private fun checkUserAndNavigate() {
        // Dealers go straight to creation; other users are resolved through checkUserStatus. If
        // getAuthorizedUser completes without a user, switchIfEmpty turns that into
        // NavigateToLogin. Errors from either source are only logged and nothing is shown.
        addDisposable(mViewModel.getAuthorizedUser()
            .flatMap { user ->
                if (user.isDealer) {
                    Maybe.just(InsertionDirection.CreateInsertion)
                } else {
                    checkUserStatus(user)
                }
            }
            .switchIfEmpty(Maybe.just(InsertionDirection.NavigateToLogin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { direction: InsertionDirection ->
                    when (direction) {
                        is InsertionDirection.CreateInsertion -> mViewModel.createInsertion()
                        is InsertionDirection.NavigateToInsertion -> (activity as? NavigationListener)?.navigate(2)
                        is InsertionDirection.UnknownDirection -> showGeneralErrorMessage()
                        is InsertionDirection.UserApprovalPending -> {
                            mViewModel.trackConfirmedRegistration()
                            showConfirmRegistration(direction.userEmail)
                        }
                        is InsertionDirection.NavigateToLogin -> navigateToLogin()
                    }
                },
                { error: Throwable? -> Timber.e(error) }
            ))
    }

    /**
     * Active and warning users may continue, pending users get their email carried in the
     * direction for the dialog, and every other status maps to UnknownDirection. flatMapMaybe
     * always wraps a value here, so this branch never comes back empty and never reaches the login
     * fallback.
     */
    private fun checkUserStatus(user: User): Maybe<InsertionDirection> {
        return mViewModel.getUserStatus()
            .flatMapMaybe { userStatus ->
                val direction = when (userStatus) {
                    UserStatus.UserActive,
                    UserStatus.UserWarning -> InsertionDirection.NavigateToInsertion

                    UserStatus.UserPendingApproval -> InsertionDirection.UserApprovalPending(user.email)
                    else -> InsertionDirection.UnknownDirection
                }
                Maybe.just(direction)
            }
    }

    /**
     * The four login and registration texts travel as extras built by AuthenticationMessageArgs.
     * Launching through startForResultLogin routes the outcome back to handleResult.
     */
    private fun navigateToLogin() {
        mViewModel.openLoginPage()
        val intent = Intent(context, LoginActivity::class.java)
        val arguments = AuthenticationMessageArgs(
            loginTitle = mViewModel.loginTitle(),
            loginMessage = mViewModel.loginMessage(),
            registrationTitle = mViewModel.registrationTitle(),
            registrationMessage = mViewModel.registrationMessage()
        )
        intent.putExtras(arguments.toBundle())
        startForResultLogin.launch(intent)
    }

    private fun showGeneralErrorMessage() {
        // Shown only while the fragment has a context; a detached fragment drops the message
        // silently.
        this.context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(mViewModel.localize("general.error.title"))
                .setMessage(mViewModel.localize("general.error.description"))
                .setPositiveButton(mViewModel.localize("general.responses.ok"), null)
                .show()
        }
    }

    /**
     * The localized message is a format string that receives the user's email through
     * String.format.
     */
    private fun showConfirmRegistration(userEmail: String) {
        this.context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(mViewModel.localize("insertion.confirmRegistration.title"))
                .setMessage(
                    String.format(
                        mViewModel.localize("insertion.confirmRegistration.message.android"),
                        userEmail
                    )
                )
                .setPositiveButton(mViewModel.localize("general.responses.ok"), null)
                .show()
        }
    }

    companion object {
        /**
         * A private sealed hierarchy, so the when in checkUserAndNavigate covers every case; only
         * UserApprovalPending carries data, and the rest are singletons.
         */
        private sealed class InsertionDirection {
            object CreateInsertion : InsertionDirection()
            object NavigateToInsertion : InsertionDirection()
            object NavigateToLogin : InsertionDirection()
            data class UserApprovalPending(val userEmail: String) : InsertionDirection()
            object UnknownDirection : InsertionDirection()
        }
    }
}
