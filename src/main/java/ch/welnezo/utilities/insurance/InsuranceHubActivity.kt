/*
 * Screen for the insurance hub. onCreate inflates the binding, builds a two-column list,
 * subscribes to four view model streams on the main thread, and only then calls setUp and
 * syncInsuranceHub on the view model. setupUI must run before observeViewModelStatuses, because
 * the first subscriber calls into the lateinit adapter, which setupUI assigns. Adapter callbacks
 * arrive through InsuranceHubAdapter.ActionCallback; link clicks go to InsuranceNavigator and then
 * report a matching InsuranceHubTrackingService event.
 */
package ch.welnezo.utilities.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import ch.welnezo.shared.AS24YoutubeBaseActivity
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.getRefreshViewSchemeColors
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.GenericErrorViewHolder
import ch.welnezo.shared.view.LinearSpaceDecoration
import ch.welnezo.utilities.R
import ch.welnezo.utilities.databinding.ActivityInsuranceHubBinding
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService
import ch.welnezo.utilities.insurance.view.InsuranceHubAdapter
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class InsuranceHubActivity : AS24YoutubeBaseActivity<InsuranceHubViewModel>(), InsuranceHubAdapter.ActionCallback {

    private lateinit var insuranceHubBinding: ActivityInsuranceHubBinding
    private lateinit var genericErrorViewHolder: GenericErrorViewHolder

    /**
     * These getters read the binding on every access, so they are usable only after onCreate has
     * assigned insuranceHubBinding; earlier access throws UninitializedPropertyAccessException.
     */
    private val toolbar get() = insuranceHubBinding.toolbar
    private val rvInsuranceHub get() = insuranceHubBinding.rvInsuranceHub
    private val buttonLinkInsurance get() = insuranceHubBinding.linkInsurance

    private val refresherView get() = insuranceHubBinding.refresher

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var insuranceNavigator: InsuranceNavigator

    @Inject
    lateinit var trackingService: InsuranceHubTrackingService

    private lateinit var adapter: InsuranceHubAdapter

    companion object {
        @JvmStatic
        fun start(fromContext: Context) {
            fromContext.startActivity(
                Intent(
                    fromContext,
                    InsuranceHubActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        insuranceHubBinding = ActivityInsuranceHubBinding.inflate(layoutInflater)
        setContentView(insuranceHubBinding.root)
        // The error view holder wraps an included layout and is hidden or shown only by the
        // insuranceHubState subscriber.
        val insuranceHubGenericError = insuranceHubBinding.insuranceHubGenericError
        genericErrorViewHolder = GenericErrorViewHolder(insuranceHubGenericError)
        setupUI()
        observeViewModelStatuses()
        // Both view model calls come after the subscriptions, so the streams already have their
        // subscribers when loading starts.
        viewModel.setUp()
        viewModel.syncInsuranceHub()
    }

    override fun injectDependencies() = AndroidInjection.inject(this)

    override fun getEnglishScreenName() = getString(R.string.screen_insurance)

    override fun onMoreArticlesClicked(moreArticlesLink: String) {
        insuranceNavigator.openUrl(this, moreArticlesLink)
        trackingService.trackOpenAllArticles()
    }

    override fun onArticleClicked(articleLink: String, trackingTitle: String) {
        insuranceNavigator.openUrl(this, articleLink)
        trackingService.trackOpenArticle(trackingTitle)
    }

    override fun onVideoPlayed() {
        trackingService.trackOpenVideo()
    }

    override fun onVideoAlternativelyClicked(videoId: String) {
        // The lambda is the navigator's onFailure callback; it shows the view model's
        // videoErrorMessage as a short toast.
        insuranceNavigator.openYouTube(this, videoId) {
            Toast.makeText(this, viewModel.videoErrorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupUI() {
        toolbar.setNavigationIcon(R.drawable.ic_action_bar_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        refresherView.setColorSchemeColors(*getRefreshViewSchemeColors())
        // Pull-to-refresh is disabled, but the insuranceHubState subscriber still sets
        // isRefreshing, so the spinner appears during Loading.
        refresherView.isEnabled = false

        adapter = InsuranceHubAdapter(this, imageLoader)
        rvInsuranceHub.adapter = adapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Grid items take one of the two columns and all other items span the full width; for
            // example, two grid items in a row share one line, while a header takes a whole line.
            override fun getSpanSize(position: Int) = if (adapter.isGridItem(position)) 1 else 2
        }
        rvInsuranceHub.layoutManager = gridLayoutManager
        rvInsuranceHub.addItemDecoration(
            LinearSpaceDecoration(
                resources,
                top = R.dimen.app_medium_space
            )
        )
    }

    private fun observeViewModelStatuses() {
        addDisposable(
            viewModel.getInsuranceHubObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each emission replaces the adapter's data. An error is only logged, and
                        // under RxJava it ends this subscription, so later data is not received.
                        adapter.updateData(it)
                    },
                    { Timber.d("Unexpected error with insurance hub=$it") }
                )
        )

        addDisposable(
            viewModel.getRateComparisonLabelObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { model ->
                        buttonLinkInsurance.becomeVisible()
                        // Each label emission sets the button text and replaces the click
                        // listener, so clicks always open the link from the latest model.
                        buttonLinkInsurance.text = model.label
                        buttonLinkInsurance.setOnClickListener {
                            insuranceNavigator.openUrl(this, model.link)
                            trackingService.trackOpenInsurance()
                        }
                    },
                    { buttonLinkInsurance.becomeGone() }
                )
        )

        addDisposable(
            viewModel.insuranceHubState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        refresherView.isRefreshing = state is InsuranceHubState.Loading
                        // The label subscriber above also changes this button's visibility, so
                        // whichever of the two streams emits last decides whether the button
                        // shows. A label arriving during Loading can therefore be hidden again by
                        // a later state.
                        buttonLinkInsurance.becomeVisibleIf(state is InsuranceHubState.LoadingDone)
                        // The error model is bound before the view is shown. Every other state
                        // hides the error view, so it clears as soon as a new load starts.
                        if (state is InsuranceHubState.LoadingError) {
                            genericErrorViewHolder.bindTo(state.errorUiModel)
                            genericErrorViewHolder.show()
                        } else {
                            genericErrorViewHolder.hide()
                        }
                    },
                    {
                        // If the state stream fails, the button and the error view are both
                        // hidden. The spinner keeps its last isRefreshing value.
                        buttonLinkInsurance.becomeGone()
                        genericErrorViewHolder.hide()
                    }
                )
        )

        addDisposable(
            viewModel.getInsuranceHubTitleObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The title comes only from the view model stream; errors are logged and
                        // leave the current title unchanged.
                        toolbar.title = it
                    },
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    override fun getSnackBarContainer() = -1
}
