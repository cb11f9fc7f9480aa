/*
 * Shows the favorite vehicles in a list with pull-to-refresh, removal by swipe or heart tap with
 * undo, a sort dialog, and links to the detail, login, search, map, insurance and financing
 * screens. A Dagger component injects the fields. The view model (mViewModel, cast to
 * VehicleFavoriteListViewModel where needed) supplies texts and streams. Each onResume subscribes
 * to those streams, which push list models into bind, sync state into the SwipeRefreshLayout, and
 * GPS error codes into dialogs or a permission request. Removal has two phases: the view model
 * holds a pending item while an undo snackbar is shown, and the deletion is committed when that
 * snackbar leaves the window.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.databinding.VehiclefavoritesListContentBinding
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteListComponent
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.views.VehicleFavoriteListAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil
import ch.welnezo.welnezo.shared.services.AndroidUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.shared.exts.getRefreshViewSchemeColors
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

import rx.functions.Action1

import timber.log.Timber

@Suppress("TooManyFunctions", "LargeClass", "LongMethod")
class VehicleFavoriteListFragment : BaseFragment<VehicleFavoriteListViewModel>(), VehicleFavoriteListItemTouchHelper.VehicleListItemTouchHelperListener, EasyPermissions.PermissionCallbacks {
    @Inject
    lateinit var firebaseConfig: FirebaseConfig
    /**
     * Created in onViewCreated and released in onDestroyView, so it must not be touched before the
     * view exists.
     */
    private lateinit var adapter: VehicleFavoriteListAdapter
    @Inject
    internal lateinit var imageLoader: IImageLoader
    @Inject
    internal lateinit var showIDListener: ShowIDListener
    private lateinit var viewBinding: VehiclefavoritesListContentBinding
    /**
     * Read through the binding on every access, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val recyclerView: RecyclerView get() = viewBinding.recyclerView
    private val swipeRefreshLayout: SwipeRefreshLayout get() = viewBinding.swipeRefreshLayout
    /**
     * The snackbar currently offering undo for a pending deletion. It is nulled after undo, after
     * commit, or when onPause dismisses it.
     */
    private var snackBar: Snackbar? = null
    /**
     * Last model passed to bind. onCreateOptionsMenu reads its hasVehicles flag to decide whether
     * to show the menu.
     */
    private var uiModel: FavoriteListUiModel? = null
    /**
     * Sort option last picked in the sort dialog. onRetryGpsFunction re-applies it after a GPS
     * retry or a permission grant.
     */
    private var selectedSortOption: Option? = null

    override fun englishScreenName(): String {
        return getString(R.string.screen_favorites)
    }

    override fun createViewModel() {
        activity?.let {
            DaggerVehicleFavoriteListComponent.builder()
                .autoScout24Component((it.applicationContext as App).getAS24Component())
        }?.build()
            ?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)

        viewBinding = VehiclefavoritesListContentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    private fun registerSwipeBehavior() {
        // Attaches a touch helper that is given both START and END, so rows react to swipes toward
        // either side. This fragment is its listener, and onSwiped turns a swipe into a pending
        // delete.
        ItemTouchHelper(
            VehicleFavoriteListItemTouchHelper(
                (0),
                ItemTouchHelper.START or ItemTouchHelper.END,
                view!!.context,
                this
            )
        ).attachToRecyclerView(recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before it is set on the RecyclerView. onResume subscriptions also
        // call into it.
        adapter = createAdapter()

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        registerSwipeBehavior()

        // Pulling down asks the view model to sync. The spinner is turned off later by the
        // onSyncing stream in onResume, not here.
        swipeRefreshLayout.setOnRefreshListener {
            mViewModel.syncFavorites()
        }
        // The colors come from the current theme. If there is no context or no colors, the widget
        // keeps its default colors.
        this.context?.getRefreshViewSchemeColors()?.let { colors ->
            swipeRefreshLayout.setColorSchemeColors(*colors)
        }
    }

    private fun createAdapter(): VehicleFavoriteListAdapter {
        return VehicleFavoriteListAdapter(
            mViewModel as VehicleFavoriteListViewModel,
            showIDListener,
            imageLoader,
            object : VehicleFavoriteListAdapter.Listener {
                // Tapping the favorite icon starts the same undoable removal as a swipe.
                override fun onFavoriteClick(holder: VehicleCardItemViewHolder) {
                    holder.viewModel?.setPendingToDeleteObject()
                }

                override fun onVehicleClick(uiModel: VehicleItemUiModel, holder: VehicleCardItemViewHolder) {
                    onVehicleClick(holder, uiModel)
                }

                // Records the action in the view model, then opens the login screen with the
                // configuration extra this list uses.
                override fun onLoginClick() {
                    (mViewModel as VehicleFavoriteListViewModel).openLogin()
                    startActivity(
                        Intent(activity, LoginActivity::class.java)
                            .putExtra(
                                "extra.activityConfigurations",
                                6
                            )
                    )
                }

                // Navigation only happens if the host activity implements NavigationListener;
                // otherwise only the view model is told.
                override fun onSearchClick() {
                    (mViewModel as VehicleFavoriteListViewModel).openSearch()
                    (activity as? NavigationListener)?.navigate(1)
                }

                override fun onShowOnMap() {
                    (mViewModel as VehicleFavoriteListViewModel).onOpenMap()
                    startActivity(Intent(activity, VehicleFavoriteMapActivity::class.java))
                }

                override fun onInsuranceClick(vehicleItemUiModel: VehicleItemUiModel) {
                    (mViewModel as VehicleFavoriteListViewModel).openInsurance()
                    AppUtil.openWebView(activity, vehicleItemUiModel.insuranceUrl, "")
                }
                override fun onFinancialClick(financialUiModel: FinancialUiModel) {
                    (mViewModel as VehicleFavoriteListViewModel).onOpenFinancial(financialUiModel)
                    AppUtil.openWebView(activity, financialUiModel.url, "")
                }
            }
        )
    }

    /**
     * Reports the opened card to the view model if the holder has a model. It then starts the
     * detail screen with the vehicle id, the vehicle object (null if the view model has none), and
     * the holder's current image position, using a transition from the card view.
     */
    private fun onVehicleClick(holder: VehicleCardItemViewHolder, uiModel: VehicleItemUiModel) {
        holder.viewModel?.let {
            this@VehicleFavoriteListFragment.mViewModel.openDetail(it)
        }

        val vehicleDetailIntent = Intent(activity, VehicleDetailActivity::class.java)
            .putExtra("extra.vehicleId", uiModel.vehicleId)
            .putExtra("extra.vehicle", this.mViewModel.getVehicle(uiModel)?.vehicle())
            .putExtra(
                "extra.imagePosition",
                holder.imagePosition
            )
        ActivityTransitionUtil.startDetailFromCardView(activity, vehicleDetailIntent, holder)
    }

    /**
     * Marks this card's item as pending in the view model and shows an undo snackbar. Undo cancels
     * the pending item. Any other way the snackbar leaves the window commits the deletion, but
     * only if the view model's pending id still equals this vehicle's id. The id is captured
     * before the snackbar is built, so the check compares against this card and not a later one.
     */
    private fun IVehicleCardItemViewModel.setPendingToDeleteObject() {
        this@VehicleFavoriteListFragment.mViewModel.setPendingToDelete(this)

        val vehicleId = id

        snackBar = Snackbar.make(
            this@VehicleFavoriteListFragment.recyclerView,
            this@VehicleFavoriteListFragment.mViewModel.deleteMessage,
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(this@VehicleFavoriteListFragment.mViewModel.undoButtonTitle) {
                this@VehicleFavoriteListFragment.mViewModel.cancelPendingToDeleteObject()
                snackBar = null
            }
        }
        // The deletion is committed once the snackbar goes away without being undone
        snackBar?.view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {}

            override fun onViewDetachedFromWindow(p0: View) {
                // Because the ids are compared, the detach of an older snackbar does not commit a
                // different item that has since become the pending one.
                if ((this@VehicleFavoriteListFragment.mViewModel as VehicleFavoriteListViewModel).pendingToDeleteId == vehicleId) {
                    (this@VehicleFavoriteListFragment.mViewModel as VehicleFavoriteListViewModel).processPendingToDelete()
                    snackBar = null
                }
            }
        })
        snackBar?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The activity title is set from the view model as soon as the fragment is attached.
            it.title = mViewModel.actionBarTitle
        }
    }

    override fun onResume() {
        super.onResume()

        // GPS error codes are mapped to actions: 1 shows the dialog to open location settings, 2
        // shows the inaccurate-location dialog, and 3 starts the permission flow. Any other value
        // is ignored.
        addIoSubscription(
            (mViewModel as VehicleFavoriteListViewModel).onGpsError(),
            OnNextSubscriber(Action1 {
                when (it) {
                    1 -> showDialogAskUserOpenGPS()
                    2 -> showDialogInaccurateLocation()
                    3 -> requestGpsPermission()
                }
            })
        )

        addIoSubscription(
            (mViewModel as VehicleFavoriteListViewModel).onSyncing(),
            OnNextSubscriber(Action1 { syncing ->
                if (swipeRefreshLayout.isRefreshing != syncing) {
                    swipeRefreshLayout.isRefreshing = syncing
                }
            })
        )

        addIoSubscription(
            (mViewModel as VehicleFavoriteListViewModel).onItemChanged(),
            OnNextSubscriber<VehicleItemUiModel>(Action1 {
                // The adapter is told about the changed item model, so only that row is refreshed.
                adapter.notifyItemChanged(it)
            })
        )

        // List models are produced on the io scheduler and delivered on the main thread, because
        // bind touches views. Errors are only logged, so the list keeps its last content.
        addDisposable(
            (mViewModel as VehicleFavoriteListViewModel).favoriteData.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe(
                    { uiModel -> bind(uiModel) },
                    { Timber.e(it) }
                )
        )

        addIoSubscription(
            (mViewModel as VehicleFavoriteListViewModel).onDataChanged(),
            OnNextSubscriber(Action1 {
                // Data-change codes 1 and 2 scroll back to the top and reset the adapter's item
                // animation. Other codes leave the position alone.
                if (it == 1 || it == 2) {
                    recyclerView.scrollToPosition(0)
                    adapter.resetAnimation()
                }
            })
        )

        // Rebuilds the menu on return, since uiModel may have changed while the fragment was
        // paused.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Stores the model for the options menu, hands it to the adapter, then invalidates the menu.
     * This way the delete-all and sort items appear or disappear with hasVehicles.
     */
    internal fun bind(uiModel: FavoriteListUiModel) {
        this.uiModel = uiModel
        adapter.bind(uiModel)

        activity?.invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here makes the snackbar leave the window, so its detach listener commits the
        // pending deletion if the id still matches, rather than leaving it pending.
        if (snackBar != null && snackBar!!.isShown) {
            snackBar?.dismiss()
            snackBar = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val size: Int

        // Inflate our own menu if need
        if (uiModel?.hasVehicles == true) {
            inflater.inflate(R.menu.vehiclefavorites_list_menu, menu)

            // Change the menu icons to the text
            size = menu.size()
            // Each menu item's title is replaced with the view model's text. Items other than
            // delete-all and sort keep their inflated titles.
            for (i in 0 until size) {
                val item = menu.getItem(i)

                when (item.itemId) {
                    R.id.actionDeleteAll -> item.title = mViewModel.actionDeleteAll
                    R.id.actionSort -> item.title = mViewModel.actionSort
                    else -> {
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionDeleteAll -> {
                // Removes every favorite at once, without the undo snackbar used for single items.
                mViewModel.removeAllFavorites()
                true
            }
            R.id.actionSort -> {
                sort()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds one label per sort option and preselects the current sort, then shows a single-choice
     * dialog. Picking an option stores it, sorts through the view model, and closes the dialog.
     */
    private fun sort() {
        // Get the sort options and current sorting
        val sorts = (mViewModel as VehicleFavoriteListViewModel).sortOptions
        val size = sorts.size
        val labels = arrayOfNulls<CharSequence>(size)
        val current = mViewModel.currentSort
        // An empty current sort preselects the first option. Otherwise the value starts at -1 and
        // the loop looks for a match; if none matches it stays -1 and no option is checked.
        var checked = if (TextUtils.isEmpty(current)) 0 else -1

        // Create array of labels and find current sorting
        for (i in 0 until size) {
            labels[i] = sorts[i].label

            // Only the first match is kept. Example: if the current sort equals
            // sorts[2].stringValue, checked becomes 2 and later entries are not compared.
            if (checked < 0 && TextUtils.equals(current, sorts[i].stringValue)) {
                checked = i
            }
        }

        activity?.let {
            // Show dialog to pick a new sorting
            val builder =
                (
                    MaterialAlertDialogBuilder(
                        it,
                        this.context?.getResIdFromTheme(R.attr.sortDialogStyle) ?: -1
                    )
                        .setSingleChoiceItems(labels, checked) { di, position ->
                            selectedSortOption = sorts[position].value
                            mViewModel.sort(sorts[position].value)
                            di.dismiss()
                        }
                        .setTitle(mViewModel.actionSort))

            builder.create().show()
        }
    }

    /**
     * Only card view holders that carry a view model can be removed. Any other holder is ignored.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        (viewHolder as? VehicleCardItemViewHolder)?.viewModel?.setPendingToDeleteObject()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions. It calls onPermissionsGranted or
        // onPermissionsDenied and, once everything is granted, re-runs the method annotated with
        // this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * After a grant, EasyPermissions calls this method again. The hasPermissions branch then runs
     * and re-applies the selected sort.
     */
    @AfterPermissionGranted(GPS_PERMISSIONS_REQUEST_CODE)
    private fun requestGpsPermission() {
        Timber.d("requestGpsPermission")
        // Both coarse and fine location are requested together, and hasPermissions is only true
        // when both are granted.
        val permissions = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        activity?.let {
            if (EasyPermissions.hasPermissions(it, *permissions)) {
                Timber.d("requestGpsPermission() - Already have permission")
                // Already have permission, do the thing
                onRetryGpsFunction()
            } else {
                // Do not have permissions, request them now
                Timber.d(">>>requestGpsPermission() - Do not have permissions, request them now")
                EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(this, GPS_PERMISSIONS_REQUEST_CODE, *permissions)
                        .setRationale(mViewModel.textOfActivationGPSDialog())
                        .setPositiveButtonText(mViewModel.textOfActivateButton())
                        .setNegativeButtonText(mViewModel.textOfCancelButton())
                        .build()
                )
            }
        }
    }

    private fun showDialogAskUserOpenGPS() {
        Timber.d("showDialogAskUserOpenGPS()")

        activity?.let {
            // The negative button has no listener, so it only closes the dialog. The positive
            // button opens the system location settings.
            MaterialAlertDialogBuilder(it)
                .setMessage(mViewModel.textOfActivationGPSDialog())
                .setNegativeButton(mViewModel.textOfCancelButton(), null)
                .setPositiveButton(mViewModel.textOfActivateButton()) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .show()
        }
    }

    private fun showDialogInaccurateLocation() {
        Timber.d("showDialogInaccurateLocation()")

        activity?.let {
            // The retry button re-applies the remembered sort option instead of asking for the
            // location directly.
            MaterialAlertDialogBuilder(it)
                .setMessage(mViewModel.textOfCurrentLocationInacurateDialog())
                .setPositiveButton(
                    mViewModel.textOfRetryButton()
                ) { _, _ ->
                    onRetryGpsFunction()
                }
                .setNegativeButton(mViewModel.textOfCancelButton(), null)
                .show()
        }
    }

    /**
     * If no sort was picked in this fragment instance, nothing happens here.
     */
    private fun onRetryGpsFunction() {
        Timber.d("onRetryGpsFunction()")
        selectedSortOption?.let {
            (mViewModel as VehicleFavoriteListViewModel).sort(it)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Timber.d("onPermissionsGranted()")
    }

    /**
     * The settings dialog is only shown when the user has permanently denied a permission, because
     * a normal request can no longer show the system prompt. A plain denial is only logged.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Timber.d("onPermissionsDenied()")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Timber.d("onPermissionsDenied() - Go to Setting")
            activity?.let {
                MaterialAlertDialogBuilder(it)
                    .setMessage(mViewModel.textOfGpsPermissionRationale())
                    .setPositiveButton(
                        mViewModel.textOfSettingButton()
                    ) { _, _ ->
                        AndroidUtil.openAppDetailSettings(it)
                    }
                    .setNegativeButton(mViewModel.textOfDenyButton(), null)
                    .show()
            }
        }
    }

    companion object {
        private const val GPS_PERMISSIONS_REQUEST_CODE: Int = 1
    }
}
