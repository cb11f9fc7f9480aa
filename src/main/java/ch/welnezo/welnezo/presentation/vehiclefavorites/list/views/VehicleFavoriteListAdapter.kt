/*
 * Shows a favorites list in a RecyclerView. Each model passed to bind goes through a subject, is
 * flattened into a row list ending in a footer marker, and is diffed against a copy of the current
 * rows; the new rows and the diff are applied on the main thread. The class of each row object
 * picks its view type, and vehicle-row clicks find their model by current adapter position before
 * calling Listener. The subscription lives from construction until release.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import kotlin.math.min

import timber.log.Timber

class VehicleFavoriteListAdapter(
    private val mViewModel: VehicleFavoriteListViewModel,
    private val showIDListener: ShowIDListener,
    private val imageLoader: IImageLoader,
    private val listener: Listener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows at positions above this index play an entrance animation the first time they bind past
     * it; the floor of 3 keeps the first rows still.
     */
    private var mLastAnimationPosition = MIN_ANIMATION_POSITION
    private val mItems = ArrayList<Any>()
    /**
     * Marker appended by transform as the last row; getItemViewType matches it by Object equality,
     * which is identity, to pick the footer type.
     */
    private val mPaddingBottom = Object()

    /**
     * A PublishSubject keeps no past values; init subscribes right away so that models bound later
     * are not lost.
     */
    private val dataSource: PublishSubject<FavoriteListUiModel> = PublishSubject.create()

    private var disposables: CompositeDisposable? = null

    init {
        disposables = RxUtil.addDisposable(
            disposables,
            dataSource
                .map { transform(it) }
                .map { newList ->
                    val oldList = ArrayList(mItems)
                    // Copies mItems so the diff compares against the rows as they were when this
                    // model arrived, not as they are when the result is applied.
                    Pair.create(newList, DiffUtil.calculateDiff(FavoriteListDiffUtilCallback(oldList, newList)))
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The rows are swapped before dispatchUpdatesTo so the adapter already holds
                    // the new contents when the notifications reach RecyclerView.
                    mItems.clear()
                    mItems.addAll(it.first)
                    // Clamps the animation mark to between 3 and the new size. For example, 20
                    // rows with mark 15 shrinking to 5 rows gives mark 5, and shrinking to 2 rows
                    // gives mark 3.
                    mLastAnimationPosition = min(mLastAnimationPosition, itemCount)
                    mLastAnimationPosition = Math.max(mLastAnimationPosition, MIN_ANIMATION_POSITION)
                    it.second.dispatchUpdatesTo(this@VehicleFavoriteListAdapter)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun bind(uiModel: FavoriteListUiModel) {
        dataSource.onNext(uiModel)
    }

    /**
     * Refreshes one vehicle row when it can be found, else the whole list. For example, with rows
     * [login, map, vehicle, vehicle] and item.index 1, the first vehicle is at 2, so row 3 is
     * checked.
     */
    fun notifyItemChanged(item: VehicleItemUiModel) {
        // item.index is relative to the first vehicle entry in the list
        var firstItemPosition = -1
        for (i in mItems.indices) {
            if (mItems[i] is VehicleItemUiModel) {
                firstItemPosition = i
                break
            }
        }

        var position = firstItemPosition + item.index
        if (firstItemPosition >= 0 && position < mItems.size) {
            val oldItem = mItems[position] as? VehicleItemUiModel
            // A matching vehicleId guards against the index pointing at a different vehicle after
            // the list changed.
            if (oldItem != null && oldItem.vehicleId == item.vehicleId) {
                notifyItemChanged(position)
                return
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NO_FAVORITES -> EmptyItemViewHolder(
                parent,
                listener::onSearchClick,
                listener::onLoginClick,
            )
            TYPE_VEHICLE -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_vehicle_cardview, parent, false)
                val holder = VehicleCardItemViewHolder(v, showIDListener, imageLoader, true)
                holder.setOnVehicleClickListener {
                    // bindingAdapterPosition can be -1 while layout is updating; getVehicleAt then
                    // returns null and the click is dropped.
                    val uiModel = getVehicleAt(holder.bindingAdapterPosition)
                    if (uiModel != null && holder.viewModel != null) {
                        listener.onVehicleClick(uiModel, holder)
                    }
                }
                holder.setOnToggleFavoriteListener {
                    if (holder.viewModel != null) {
                        listener.onFavoriteClick(holder)
                    }
                }
                v.findViewById<TextView>(R.id.tvInsurance).setOnClickListener {
                    val uiModel = getVehicleAt(holder.bindingAdapterPosition)
                    if (uiModel != null && holder.viewModel != null) {
                        listener.onInsuranceClick(uiModel)
                    }
                }
                v.findViewById<TextView>(R.id.tvFinancial).setOnClickListener {
                    // The click does nothing if the row has no financial model.
                    val financialUiModel = getVehicleAt(holder.bindingAdapterPosition)?.financialUiModel
                    if (holder.viewModel != null && financialUiModel != null) {
                        listener.onFinancialClick(financialUiModel)
                    }
                }
                holder
            }
            TYPE_LOGIN -> RequestLoginItemViewHolder(parent, listener::onLoginClick)
            TYPE_BOTTOM_PADDING -> FooterPaddingViewHolder(parent)
            TYPE_MAPS -> OpenMapItemViewHolder(parent, listener::onShowOnMap)
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is VehicleCardItemViewHolder) {
            // The hard cast relies on getItemViewType giving TYPE_VEHICLE only for
            // VehicleItemUiModel rows.
            viewHolder.bind(
                mViewModel.getVehicle(mItems[position] as VehicleItemUiModel),
                true,
            )
        } else if (viewHolder is RequestLoginItemViewHolder) {
            viewHolder.bind(mItems[position] as? RequestLoginItemUiModel)
        } else if (viewHolder is EmptyItemViewHolder) {
            viewHolder.bind(mItems[position] as? EmptyItemUiModel)
        } else if (viewHolder is OpenMapItemViewHolder) {
            viewHolder.bind(mItems[position] as? OpenMapItemUiModel)
        }
        // Animates each row once as binding moves past the mark, then moves the mark to this row
        // so scrolling back does not replay it.
        if (position > mLastAnimationPosition) {
            AnimationUtil.playListPopularAnimation(viewHolder.itemView, null)
            mLastAnimationPosition = viewHolder.bindingAdapterPosition
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type checks run in order, and the footer marker is matched by equality. Any other object
        // throws here instead of later in onCreateViewHolder.
        return when (mItems[position]) {
            is EmptyItemUiModel -> TYPE_NO_FAVORITES
            is VehicleItemUiModel -> TYPE_VEHICLE
            is RequestLoginItemUiModel -> TYPE_LOGIN
            is OpenMapItemUiModel -> TYPE_MAPS
            mPaddingBottom -> TYPE_BOTTOM_PADDING
            else -> throw IllegalArgumentException("unknown class " + mItems[position]::class.java.name)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * After a reset, rows past index 3 animate again when they next bind.
     */
    fun resetAnimation() {
        mLastAnimationPosition = MIN_ANIMATION_POSITION
    }

    /**
     * Returns null for negative, out-of-range or non-vehicle positions, so click handlers can skip
     * them with a null check.
     */
    private fun getVehicleAt(position: Int): VehicleItemUiModel? {
        if (position < 0) {
            return null
        }
        return if (position < mItems.size) {
            mItems[position] as? VehicleItemUiModel
        } else {
            null
        }
    }

    /**
     * Disposes the subscription; models bound after this no longer reach the list.
     */
    fun release() {
        RxUtil.safetyDispose(disposables)
        disposables = null
    }

    /**
     * Keeps the model's row order and adds the footer marker last, so every list, even an empty
     * one, has at least one row.
     */
    private fun transform(uiModel: FavoriteListUiModel): List<Any> {
        val list = mutableListOf<Any>()
        list.addAll(uiModel.items)
        list.add(mPaddingBottom)
        return list
    }

    companion object {
        private const val TYPE_NO_FAVORITES = 0
        private const val TYPE_VEHICLE = 1
        private const val TYPE_LOGIN = 2
        private const val TYPE_BOTTOM_PADDING = 4
        private const val TYPE_MAPS = 5

        /**
         * Also the lower bound that the update step restores after clamping.
         */
        private const val MIN_ANIMATION_POSITION = 3
    }

    interface Listener {
        fun onSearchClick()
        fun onLoginClick()
        fun onVehicleClick(uiModel: VehicleItemUiModel, holder: VehicleCardItemViewHolder)
        fun onFavoriteClick(holder: VehicleCardItemViewHolder)
        fun onInsuranceClick(vehicleItemUiModel: VehicleItemUiModel)
        fun onFinancialClick(financialUiModel: FinancialUiModel)
        fun onShowOnMap()
    }
}
