/*
 * Shows saved search jobs in a RecyclerView, optionally framed by a header row and a footer row.
 * Each PushSearchJobUiModel passed to bind goes into a subject. The stream flattens it with
 * transform and diffs it with DiffUtil against a snapshot of the current rows. On the main thread
 * it then swaps mItems and dispatches the changes. mItems alone drives item count, view types and
 * binding, and it is changed only in that subscriber. Row clicks reach the Listener through
 * SearchJobItemViewHolder, and release stops the stream.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.views

import android.util.Pair
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.views.PaddingViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Adapter to display a list of saved search jobs
 */
class PushSearchJobAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits only to the subscription made in init, so a model bound after release has no observer
     * and is dropped.
     */
    private val mDataSource: Subject<PushSearchJobUiModel> = PublishSubject.create<PushSearchJobUiModel>()
    /**
     * Header and footer markers compare by reference. The same instances are reused on every
     * transform, so DiffUtil sees them as unchanged rows across updates.
     */
    private val mHeaderItem = Any()
    private val mFooterItem = Any()

    /**
     * Rows currently shown, read by getItemCount, getItemViewType and onBindViewHolder.
     */
    private val mItems = ArrayList<Any>()
    /**
     * Holds the stream subscription until release sets it to null.
     */
    private var mDisposables: CompositeDisposable? = null

    init {
        // An error, such as typeOf throwing on an unknown row, is only logged and ends the
        // subscription, so later bind calls no longer update the list.
        mDisposables = RxUtil.addDisposable(mDisposables, mDataSource
            .map<List<Any>>(::transform)
            .map { newList ->

                val oldList = ArrayList<Any>(mItems)
                // The diff compares the snapshot copied just above against the new list, because
                // the subscriber later clears and refills mItems.
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int {
                        return oldList.size
                    }

                    override fun getNewListSize(): Int {
                        return newList.size
                    }

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

                        val oldItem = oldList[oldItemPosition]
                        val newItem = newList[newItemPosition]

                        // Data rows match by id. A header against a header matches by view type,
                        // while a SearchJobItem against the footer gives different types and so is
                        // not the same row.
                        return if (oldItem is SearchJobItem && newItem is SearchJobItem) {
                            // compare ids for data items
                            oldItem.id == newItem.id
                        } else {
                            typeOf(oldItem) == typeOf(newItem)
                        }
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldList[oldItemPosition]
                        val newItem = newList[newItemPosition]
                        // Uses the equals of SearchJobItem; the markers are equal only to
                        // themselves, which holds because they are reused.
                        return oldItem == newItem
                    }
                })

                Pair.create(newList, diffResult)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->

                mItems.clear()
                // mItems must hold the new rows before dispatchUpdatesTo, because the notify calls
                // make RecyclerView read counts and positions from it.
                mItems.addAll(pair.first)

                pair.second.dispatchUpdatesTo(this@PushSearchJobAdapter)
            }, { Timber.e(it) }))
    }

    /**
     * @param items to bind
     */
    fun bind(items: PushSearchJobUiModel) {
        // Returns at once; the rows change later, when the subscriber runs on the main thread.
        mDataSource.onNext(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Delete and search clicks are forwarded to the listener as method references.
            TYPE_SEARCH_JOB -> SearchJobItemViewHolder(
                parent,
                listener::onDelete,
                listener::onSearch
            )
            TYPE_HEADER -> PaddingViewHolder(parent, -10)
            TYPE_FOOTER -> PaddingViewHolder(parent, -11)
            else -> throw IllegalArgumentException("illegal viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchJobItemViewHolder) {
            // Only search job rows take data; PaddingViewHolder rows get no binding.
            holder.bind(mItems[position] as SearchJobItem)
        }
    }

    /**
     * Header and footer are recognised by the marker instances, and any other non-SearchJobItem
     * throws, so uiModel.data may hold only SearchJobItem entries.
     */
    internal fun typeOf(item: Any): Int {
        val viewType: Int
        if (item is SearchJobItem) {
            viewType = TYPE_SEARCH_JOB
        } else if (item == mHeaderItem) {
            viewType = TYPE_HEADER
        } else if (item == mFooterItem) {
            viewType = TYPE_FOOTER
        } else {
            throw IllegalArgumentException("unknown dataType: " + item.javaClass.name)
        }

        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return typeOf(mItems[position])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * A second call finds null and does nothing; after this, bind no longer changes the rows.
     */
    fun release() {
        if (mDisposables != null) {
            mDisposables!!.dispose()
            mDisposables = null
        }
    }

    /**
     * add header and footer to the item list if present
     *
     * @param uiModel containing the list of search job items
     * @return data combined of header, footer and search jobs
     */
    internal fun transform(uiModel: PushSearchJobUiModel): List<Any> {

        // With hasSearchJobs true and items A and B, the result is header, A, B, footer, four
        // rows; with false, data is returned as is, with no header or footer.
        if (uiModel.hasSearchJobs) {

            val data = ArrayList<Any>()
            if (uiModel.hasSearchJobs) {
                data.add(mHeaderItem)
            }

            data.addAll(uiModel.data)

            if (uiModel.hasSearchJobs) {
                data.add(mFooterItem)
            }

            return data
        }

        return uiModel.data
    }

    /**
     * Receives the SearchJobItem of the row whose delete or search control was clicked.
     */
    interface Listener {

        fun onDelete(uiModel: SearchJobItem)

        fun onSearch(uiModel: SearchJobItem)
    }

    companion object {

        /**
         * View types returned by typeOf and handled in onCreateViewHolder.
         */
        private const val TYPE_SEARCH_JOB = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_FOOTER = 2
    }
}
