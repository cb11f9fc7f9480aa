/*
 * Shows the "more" screen as a list of feature rows and turns taps on those rows into navigation.
 * The view model builds the feature list. The fragment subscribes to its changes in onResume and
 * hands each emitted list to MoreAdapter. The adapter reports taps back through the two listener
 * interfaces this fragment implements. onFeatureSelected then dispatches on the MoreFeature
 * subtype to start an activity, show the account bottom sheet, change the language or open
 * settings. The view model is configured in onAttach, before the view exists, and the adapter is
 * only created in onViewCreated, so the subscription in onResume relies on that order.
 */
package ch.welnezo.welnezo.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.databinding.FragmentMoreBinding
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity
import ch.welnezo.welnezo.injection.DebugUtil
import ch.welnezo.welnezo.more.adapter.MoreAdapter
import ch.welnezo.welnezo.more.di.DaggerMoreComponent
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.listener.LoginRequestListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewmodel.MoreViewModel
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.presentation.about.AboutActivity
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.presentation.newcar.NewCarActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.utilities.insurance.InsuranceHubActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class MoreFragment : BaseFragment<MoreViewModel>(), FeatureSelectListener, LoginRequestListener {

    /**
     * Builds the Dagger component from the application's component and injects this fragment; if
     * no activity is attached, nothing is injected.
     */
    override fun createViewModel() {
        activity?.let {
            DaggerMoreComponent.builder()
                    .autoScout24Component((it.applicationContext as App).AS24Component)
                    .build()
                    .inject(this)
        }
    }

    private lateinit var viewBinding: FragmentMoreBinding
    private val rvFeatureList: RecyclerView
        get() = viewBinding.rvFeatureList

    private lateinit var accountBottomSheetFragment: AccountBottomSheetFragment
    private lateinit var moreAdapter: MoreAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Build flags are passed in before the list is set up, so the features the view model
        // chooses can depend on them.
        mViewModel.initConfigs(BuildConfigUtil.isAS24(), BuildConfigUtil.isLive())
        mViewModel.setUpFeatureList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMoreBinding.inflate(inflater, container, false)
        // The RecyclerView itself becomes the fragment's view; rvFeatureList reads through
        // viewBinding, so it is only usable after this assignment.
        return viewBinding.rvFeatureList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBaseActivity()?.title = mViewModel.localize("bottomNav.more.title")
        accountBottomSheetFragment = AccountBottomSheetFragment()
        // This fragment is passed as both listeners, so row taps and login requests from any
        // holder come back to the methods below.
        moreAdapter = MoreAdapter(this, this)
        rvFeatureList.adapter = moreAdapter
        rvFeatureList.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        // Work is subscribed on the io scheduler, but results are observed on the main thread
        // because the adapter must be updated there; errors are only logged, so a failed emission
        // leaves the current rows in place.
        addDisposable(mViewModel.onFeatureListChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { moreAdapter.bind(it) },
                        { Timber.e(it) }))
        // The refresh is requested after the subscription is registered, so the adapter is already
        // listening when the view model refreshes the list.
        mViewModel.refreshFeatureList()
    }

    override fun onFeatureSelected(moreFeature: MoreFeature) {
        // Every selection is reported to the view model first, including features that fall
        // through to the else branch.
        mViewModel.selectFeature(moreFeature)
        when (moreFeature) {
            is MoreFeature.AccountHeader -> {
                // A fragment instance can only be added once, so repeated taps on the header while
                // the sheet is open would fail without this check.
                if (!accountBottomSheetFragment.isAdded) {
                    accountBottomSheetFragment.show(childFragmentManager, "AccountBottomSheetFragment")
                }
            }
            is MoreFeature.DealerRating -> {
                startActivity(DealerRatingInvitationActivity::class.java)
            }
            is MoreFeature.About -> {
                startActivity(AboutActivity::class.java)
            }
            is MoreFeature.Dealer -> {
                startActivity(DealerSearchActivity::class.java)
            }
            is MoreFeature.Feedback -> {
                startActivity(FeedbackActivity::class.java)
            }
            is MoreFeature.Insurance -> {
                startActivity(InsuranceHubActivity::class.java)
            }
            is MoreFeature.Language -> {
                // This changes the language on the host activity in place; nothing happens when
                // getBaseActivity returns null.
                getBaseActivity()?.changeLanguage()
            }
            is MoreFeature.MyListing -> {
                startActivity(MyListingActivity::class.java)
            }
            is MoreFeature.NewCar -> {
                startActivity(NewCarActivity::class.java)
            }
            is MoreFeature.Setting -> {
                DebugUtil.openSetting(context)
            }
            else -> Timber.d("Feature $moreFeature is not handled here")
        }
    }

    override fun onLoginRequested() {
        // The view model is told before the login screen opens, and the Intent is built with this
        // fragment's context.
        mViewModel.onLoginRequested()
        startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * This wraps the class in a plain Intent and starts it from the context; when the fragment is
     * detached and context is null, the call does nothing.
     */
    private fun startActivity(targetActivityClass: Class<*>) {
        context?.let { context ->
            context.startActivity(Intent(context, targetActivityClass))
        }
    }
}
