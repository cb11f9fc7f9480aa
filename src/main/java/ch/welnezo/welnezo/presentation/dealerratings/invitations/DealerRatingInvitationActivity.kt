/*
 * Shows the dealer rating invitations that the view model emits as a list that can be refreshed by
 * swiping, and opens RatingFormActivity for a vehicle id when the view model asks for details.
 * onCreate inflates the binding, sets up the toolbar, the refresh control and the list, and wires
 * row actions to the view model. On the first creation only, launch arguments with a positive
 * vehicle id ask the view model to open that invitation. onResume subscribes to the invitation and
 * open-detail streams, with work on the io scheduler and results on the main thread, hands each
 * subscription to addDisposable, then starts a refresh.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.DealerRatingInvitationActivityBinding
import ch.welnezo.welnezo.injection.dealerratings.DaggerDealerRatingInvitationComponent
import ch.welnezo.welnezo.presentation.base.BaseActivity
import ch.welnezo.welnezo.presentation.base.setupHomeAsUpToolbar
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.views.DealerRatingInvitationAdapter
import ch.welnezo.welnezo.shared.views.BottomSpaceDecoration
import ch.welnezo.welnezo.shared.views.TopSpaceDecoration
import ch.welnezo.feature.rating.ui.RatingFormActivity
import ch.welnezo.shared.exts.getRefreshViewSchemeColors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DealerRatingInvitationActivity : BaseActivity<DealerRatingInvitationViewModel>() {

    /**
     * Assigned in onCreate; the three view getters below read through it, so they fail if used
     * before onCreate inflates it.
     */
    private lateinit var viewBinding: DealerRatingInvitationActivityBinding

    private lateinit var adapter: DealerRatingInvitationAdapter

    private val recyclerView: RecyclerView
        get() = viewBinding.recyclerView

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout

    private val toolbar: Toolbar
        get() = viewBinding.toolbar

    override fun englishScreenName() = getString(R.string.screen_dealerrating)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DealerRatingInvitationActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupHomeAsUpToolbar(toolbar)
        title = viewModel.getActionBarTitle()

        swipeRefreshLayout.setOnRefreshListener(this::refresh)
        swipeRefreshLayout.setColorSchemeColors(*getRefreshViewSchemeColors())

        // Row callbacks are view model method references, so opening or deleting a row goes
        // straight to the view model without passing through this activity.
        adapter = DealerRatingInvitationAdapter(
            viewModel::openInvitation,
            viewModel::deleteInvitation
        )

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(TopSpaceDecoration(resources, R.dimen.control_margin))
        recyclerView.addItemDecoration(BottomSpaceDecoration(resources, R.dimen.control_margin))
        recyclerView.adapter = adapter
        
        // A non-null state means the activity is being recreated, so skipping this keeps the
        // launch invitation from being opened again.
        if (savedInstanceState == null) {
            val args = DealerRatingInvitationArgs.fromBundle(intent.extras)
            // fromBundle leaves the id at its default of 0 when the key is missing, so extras
            // without an id skip the request.
            if (args.ratingVehicleId > 0) {
                viewModel.requestOpenInvitation(args.ratingVehicleId, args.ratingDealerInfo, args.ratingVehicleInfo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()
        // These subscriptions are made again on every resume.
        viewModel
            .getDealerRatingInvitations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::bind, Timber::e)
            .also(::addDisposable)
        viewModel
            .onOpenDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted value from onOpenDetail is passed on unchanged as the "VEHICLE_ID"
                // extra.
                val intent = Intent(this, RatingFormActivity::class.java).putExtra("VEHICLE_ID", it)
                startActivity(intent)
            }.also(::addDisposable)
        // Runs after both subscriptions exist, so the data that the refresh produces can reach
        // bind.
        refresh()
    }

    fun bind(uiModel: DealerRatingInvitationUiModel) {
        // EmptyUiModel closes the screen instead of showing an empty list, and LoadingUiModel
        // clears the rows while loading.
        when (uiModel) {
            is DealerRatingInvitationUiModel.EmptyUiModel -> finish()
            is DealerRatingInvitationUiModel.LoadingUiModel -> adapter.bind(emptyList())
            is DealerRatingInvitationUiModel.ResultUiModel -> adapter.bind(uiModel.dataItems)
        }
    }

    private fun refresh() {
        // The spinner is shown before the request and is hidden again only from the success
        // callback of the refresh subscription.
        swipeRefreshLayout.isRefreshing = true
        viewModel.refresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { swipeRefreshLayout.isRefreshing = false }
                .apply(::addDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.clear()
    }

    /**
     * Builds the screen's component from the component held by the App instance and injects this
     * activity.
     */
    override fun injectDependencies() {
        DaggerDealerRatingInvitationComponent
            .builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

}
