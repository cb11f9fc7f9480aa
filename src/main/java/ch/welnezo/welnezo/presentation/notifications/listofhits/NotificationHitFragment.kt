/*
 * Shows a refreshable list of notification hits from NotificationHitViewModel, with
 * swipe-to-remove rows, a floating button for editing search jobs, and navigation to vehicle
 * detail or search. createViewModel injects the dependencies, onCreateView inflates the binding,
 * and onViewCreated wires the refresh, button, adapter and swipe handling. The adapter is bound to
 * the view model's data in onResume and unbound in onPause. onResume also subscribes to the button
 * and loading streams on the IO scheduler, renders them on the main thread, and registers each
 * subscription through addDisposable. A flag set only on a fresh creation makes removeOfflineHits
 * run once, on the first resume.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ContentPushNotificationHitsBinding
import ch.welnezo.welnezo.injection.notifications.listofhits.DaggerNotificationHitComponent
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState
import ch.welnezo.welnezo.presentation.notifications.listofhits.views.NotificationHitAdapter
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import ch.welnezo.shared.exts.getRefreshViewSchemeColors
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject

class NotificationHitFragment : BaseFragment<NotificationHitViewModel>() {

    /**
     * Created in initAdapter during onViewCreated, so onResume, onPause and the swipe callback
     * depend on view creation having already run.
     */
    private lateinit var adapter: NotificationHitAdapter

    @Inject
    lateinit var showIDListener: ShowIDListener
    @Inject
    lateinit var imageLoader: IImageLoader
    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * These getters read viewBinding on every call, so they work only after onCreateView has
     * assigned it.
     */
    private val swipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout

    private val recyclerView
        get() = viewBinding.recyclerView

    private val editSearchJobsButton
        get() = viewBinding.extendedFabEditSearchJobs

    private lateinit var viewBinding: ContentPushNotificationHitsBinding

    /**
     * Set only when the fragment starts without saved state, then cleared by the first onResume.
     * After a configuration change restores the fragment, offline hits are therefore not removed
     * again.
     */
    private var mPendingDeleteOfflineHits = false

    override fun englishScreenName(): String {
        return getString(R.string.screen_notifications)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ContentPushNotificationHitsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a fresh creation, not a restore from saved state.
        if (savedInstanceState == null) {
            //first time
            mPendingDeleteOfflineHits = true
        }

        setHasOptionsMenu(true)
        setTitle(mViewModel.actionBarTitle)

        // The spread operator passes the color array as varargs. With no activity or no colors,
        // the layout keeps its default scheme.
        activity?.getRefreshViewSchemeColors()?.let {
            swipeRefreshLayout.setColorSchemeColors(*it)
        }

        // A pull only starts a sync. The spinner afterwards follows the loadingState subscription
        // made in onResume.
        swipeRefreshLayout.setOnRefreshListener { mViewModel.syncVehicles() }

        editSearchJobsButton.setOnClickListener {
            openPushSearchJobsActivity()
        }

        initAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // This check runs only on a fresh creation, so a recreated fragment does not report the
        // notification view twice. takeIf passes the arguments on only when
        // extraNotificationFromMessage is true, and null arguments skip the call.
        if (savedInstanceState == null) {
            arguments?.takeIf {
                NotificationHitFragmentArgs.fromBundle(it).extraNotificationFromMessage
            }?.let {
                mViewModel.viewFromNotificationMessage()
            }
        }

        initSwipeToDelete()
    }

    private fun initAdapter() {
        // Row callbacks route opening, favorite toggling and search clicks back to this fragment
        // and its view model.
        adapter = NotificationHitAdapter(
            mViewModel,
            imageLoader,
            showIDListener,
            object : NotificationHitAdapter.IListener {
                override fun onOpenVehicle(
                    viewHolder: VehicleCardItemViewHolder, viewModel: IVehicleCardItemViewModel
                ) {
                    gotoVehicleDetail(viewModel, viewHolder)
                }

                override fun onToggleFavorite(viewHolder: VehicleCardItemViewHolder) {
                    mViewModel.toggleFavorite(viewHolder.viewModel)
                }

                override fun onSearchClick() {
                    goToSearch()
                }
            })
    }

    private fun openPushSearchJobsActivity() {
        // Without an attached activity the click does nothing.
        activity?.run {
            startActivity(Intent(this, PushSearchJobActivity::class.java))
        }
    }

    private fun gotoVehicleDetail(
        viewModel: IVehicleCardItemViewModel, viewHolder: VehicleCardItemViewHolder
    ) {
        // The view model is told about the opened vehicle before the detail activity is started.
        mViewModel.openDetail(viewModel)

        val intent = Intent(activity, VehicleDetailActivity::class.java)
        intent.apply {
            putExtra("extra.vehicleId", viewModel.vehicleId())
            // The cast throws ClassCastException if the vehicle object is not Serializable.
            putExtra("extra.vehicle", viewModel.vehicle() as Serializable)
            putExtra("extra.imagePosition", viewHolder.imagePosition)
        }

        ActivityTransitionUtil.startDetailFromCardView(activity, intent, viewHolder)
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before the call, so a failing removeOfflineHits is not retried on a
        // later resume.
        if (mPendingDeleteOfflineHits) {
            mPendingDeleteOfflineHits = false
            mViewModel.removeOfflineHits()
        }

        addDisposable(
            mViewModel.floatingButtonState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                // None hides the button. EditSearchJob sets its label and edit icon, then shows
                // it.
                when (it) {
                    FloatingButtonState.None ->
                        editSearchJobsButton.hide()
                    is FloatingButtonState.EditSearchJob -> {
                        editSearchJobsButton.text = it.buttonLabel
                        editSearchJobsButton.setIconResource(R.drawable.ic_edit_24dp)
                        editSearchJobsButton.show()
                    }
                }
            })

        val refreshLayout = swipeRefreshLayout
        addDisposable(
            mViewModel.loadingState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { show -> refreshLayout.isRefreshing = show })
        // The adapter was unbound in onPause, so it is rebound and fully redrawn here.
        // isRefreshing is seeded from isSyncing so a sync already running is shown before
        // loadingState emits.
        adapter.bind(mViewModel.data)
        adapter.notifyDataSetChanged()
        swipeRefreshLayout.isRefreshing = mViewModel.isSyncing()
    }

    override fun onPause() {
        super.onPause()
        adapter.unBind()
    }

    /**
     * Also reached from the adapter's search callback. The navigate call happens only when the
     * host activity implements NavigationListener; otherwise only the view model is told.
     */
    fun goToSearch() {
        mViewModel.goToSearch()
        (activity as? NavigationListener)?.navigate(1)
    }

    private fun initSwipeToDelete() {
        val simpleItemTouchCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Rows that are not vehicle cards, cards with no view model, and cards whose image
                // is being touched get no movement flags. This keeps image gestures from turning
                // into a swipe.
                if (viewHolder !is VehicleCardItemViewHolder || viewHolder.viewModel == null
                    || viewHolder.isTouchingImage())
                    return makeMovementFlags(0, 0)
                // Horizontal swipes in either direction are allowed, and dragging is not.
                return makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)
            }

            // Returning false means dragged rows are never reordered.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ):
                Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // When getVehicleAt returns null, nothing is removed. Removal goes through the
                // view model, and the adapter is not changed directly here.
                val viewModel = adapter.getVehicleAt(viewHolder.bindingAdapterPosition)
                if (viewModel != null) {
                    mViewModel.remove(viewModel)
                }
            }
        }
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(recyclerView)
    }

    override fun createViewModel() { // inject me
        activity?.let {
            DaggerNotificationHitComponent.builder()
                .autoScout24Component((it.applicationContext as App).getAS24Component())
                .build()
                .inject(this)
        }
    }
}
