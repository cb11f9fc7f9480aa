/*
 * Shows past vehicle searches in a RecyclerView, framed by header and footer padding rows, or a
 * single empty-state row when there are none. bind turns each list into adapter rows. The first
 * list is shown directly, while later lists go through a PublishSubject, where DiffUtil compares
 * them with the current rows on a background scheduler. The new rows and the diff are applied
 * together on the main thread. Row actions go to the Listener, and unbind ends the diff
 * subscription.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder
import ch.welnezo.welnezo.shared.views.PaddingViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class VehicleLastSearchAdapter(
  private val emptyUiModel: VehicleLastSearchEmptyUiModel,
  private val listener: VehicleLastSearchAdapter.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var disposable: Disposable? = null
  /**
   * Header and footer markers are bare Any objects, so in getItemViewType each one equals only
   * itself and never a data row.
   */
  private val headerUiModel = Any()
  private val footerUiModel = Any()
  private val dataChanges: PublishSubject<List<VehicleLastSearchUiModel>> = PublishSubject.create()
  private var items: List<Any> = emptyList()

  fun bind(uiModels: List<VehicleLastSearchUiModel>) {
    // Subscribes lazily, so bind works again after unbind has disposed and cleared the
    // subscription.
    if (disposable == null || disposable!!.isDisposed) {
      disposable = dataChanges
        .map { list -> transformAdapterItems(list) }
        .map { list -> calculateDiff(list) }
        .subscribeOn(Schedulers.computation())
        // Apply the diff result on the UI thread
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { result ->
            items = result.first
            result.second.dispatchUpdatesTo(this)
          },
          { Timber.e(it) }
        )
    }

    // Only the first bind finds items empty, because transformAdapterItems always returns at least
    // one row.
    if (items.isEmpty()) {
      // When list is still empty, skip diffing and render directly
      items = transformAdapterItems(uiModels)
      notifyDataSetChanged()
    } else {
      dataChanges.onNext(uiModels)
    }
  }

  fun unbind() {
    RxUtil.safetyDispose(disposable)
    disposable = null
  }

  /**
   * For three searches this yields [header, s1, s2, s3, footer], which is five rows; for none it
   * yields just [emptyUiModel].
   */
  private fun transformAdapterItems(uiModels: List<VehicleLastSearchUiModel>): List<Any> {
    val items = ArrayList<Any>(uiModels)

    if (uiModels.isEmpty()) {
      items.add(emptyUiModel)
    } else {
      items.add(0, headerUiModel)
      items.add(footerUiModel)
    }
    return items
  }

  private fun calculateDiff(newList: List<Any>): Pair<List<Any>, DiffUtil.DiffResult> {
    val result = DiffUtil.calculateDiff(
      object : DiffUtil.Callback() {

        // Copies the current rows when the callback is built, so the old side of the diff stays
        // fixed while DiffUtil walks it.
        val oldList = ArrayList(items)

        override fun getOldListSize(): Int {
          return oldList.size
        }

        override fun getNewListSize(): Int {
          return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
          val oldItem = oldList[oldItemPosition]
          val newItem = newList[newItemPosition]

          // Search rows with the same queryString count as one item, so DiffUtil reports a change
          // instead of a removal plus an insert; marker rows compare with equals.
          if (newItem is VehicleLastSearchUiModel &&
            oldItem is VehicleLastSearchUiModel
          ) {
            return newItem.queryString == oldItem.queryString
          } else {
            return newItem == oldItem
          }
        }

        // Rows whose queryString matches but whose other fields differ are rebound in place.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
          val oldItem = oldList[oldItemPosition]
          val newItem = newList[newItemPosition]
          return oldItem == newItem
        }
      }
    )
    // Returns the rows with their diff so the subscriber can swap items and dispatch the updates
    // in one step.
    return Pair(newList, result)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder = when (viewType) {
    TYPE_HEADER -> PaddingViewHolder(parent)
    TYPE_FOOTER -> FooterPaddingViewHolder(parent)
    TYPE_DATA -> VehicleLastSearchViewHolder(
      parent, { listener.onExecuteSearch(it) },
      { listener.toggleSearchJob(it) },
      { listener.onDelete(it) }
    )
    TYPE_EMPTY -> VehicleLastSearchEmptyViewHolder(parent)
    else -> throw IllegalArgumentException("illegal viewType $viewType")
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Header and footer holders need no data, and the empty holder always shows the adapter's
    // emptyUiModel.
    if (holder is VehicleLastSearchViewHolder) {
      holder.bind(items[position] as VehicleLastSearchUiModel)
    } else if (holder is VehicleLastSearchEmptyViewHolder) {
      holder.bind(emptyUiModel)
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = items[position]

    return when (item) {
      headerUiModel -> TYPE_HEADER
      footerUiModel -> TYPE_FOOTER
      emptyUiModel -> TYPE_EMPTY
      else -> TYPE_DATA
    }
  }

  override fun getItemCount(): Int = items.size

  interface Listener {
    fun toggleSearchJob(uiModel: VehicleLastSearchUiModel)
    fun onExecuteSearch(uiModel: VehicleLastSearchUiModel)
    fun onDelete(uiModel: VehicleLastSearchUiModel)
  }

  companion object {
    private const val TYPE_HEADER = 0
    private const val TYPE_FOOTER = 1
    private const val TYPE_DATA = 2
    private const val TYPE_EMPTY = 3
  }
}
