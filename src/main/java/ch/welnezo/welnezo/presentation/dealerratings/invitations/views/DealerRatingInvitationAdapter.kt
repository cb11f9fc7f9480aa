/*
 * Shows dealer rating items in a RecyclerView, with one row layout for open invitations and
 * another for expired ones. The first bind with an empty current list shows the items at once;
 * later binds go through a subject whose subscription diffs the new list against the current one
 * on a computation thread and applies the result on the main thread. bind creates the
 * subscription, clear disposes it, and the next bind creates it again.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class DealerRatingInvitationAdapter(
    private val onReviewDealer: (DealerRatingItem.RatingInvitation) -> Unit,
    private val onDeleteInvitation: (DealerRatingItem.RatingInvitation) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_RATING_INVITATION = 1
        private const val TYPE_EXPIRED_INVITATION = 2
    }

    private var dataItems: List<DealerRatingItem> = emptyList()
    private var disposable: Disposable? = null

    private val dataChanges: PublishSubject<List<DealerRatingItem>> = PublishSubject.create()

    fun bind(items: List<DealerRatingItem>) {
        // The subscription is only created when there is none or it was disposed, so repeated
        // binds share one pipeline and a bind after clear works again.
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = dataChanges
                .map { calculateDiff(it) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ calculations ->
                    dataItems = calculations.first
                    // dataItems is replaced before dispatching, because the notify calls make
                    // RecyclerView read item counts and positions from the new list.
                    calculations.second.dispatchUpdatesTo(this)
                }, {
                    Timber.e(it)
                })
        }

        // With nothing shown yet there is nothing to animate, so the items are set directly; an
        // empty new list over a non-empty one still goes through the diff.
        if (dataItems.isEmpty()) {
            dataItems = items
            notifyDataSetChanged()
        } else {
            // Until the diff result arrives on the main thread, dataItems and the rows keep
            // showing the previous list.
            dataChanges.onNext(items)
        }
    }

    fun clear() {
        RxUtil.safetyDispose(disposable)
        disposable = null
    }

    /**
     * Returns the new list together with its diff, so the subscriber swaps the list and dispatches
     * the updates in one step.
     */
    private fun calculateDiff(newList: List<DealerRatingItem>): Pair<List<DealerRatingItem>, DiffUtil.DiffResult> {
        val calculatedDiff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // The copy is taken when the diff starts, so the old positions stay fixed while
            // DiffUtil queries them.
            val oldList: ArrayList<DealerRatingItem> = ArrayList(dataItems)

            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldDataItem = oldList[oldItemPosition]
                val newDataItem = newList[newItemPosition]
                // invitations are matched by guid, all other items by equality
                return if (newDataItem is DealerRatingItem.RatingInvitation && oldDataItem is DealerRatingItem.RatingInvitation) {
                    // An invitation whose guid is unchanged but whose text differs counts as the
                    // same item, and areContentsTheSame then reports a change rather than a
                    // removal plus an insertion.
                    newDataItem.guid == oldDataItem.guid
                } else {
                    newDataItem == oldDataItem
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        })
        return Pair(newList, calculatedDiff)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RATING_INVITATION -> DealerRatingInvitationViewHolder(
                parent,
                onReviewDealer,
                onDeleteInvitation
            )
            // Any other view type throws, so only the values returned by getItemViewType can reach
            // this point.
            TYPE_EXPIRED_INVITATION -> DealerRatingExpireViewHolder(parent)
            else -> throw IllegalStateException("unknown viewType:<$viewType>")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the item at this position does not have the type the holder expects, the holder is
        // left unbound.
        if (holder is DealerRatingInvitationViewHolder) {
            (dataItems[position] as? DealerRatingItem.RatingInvitation)?.let {
                holder.bind(it)
            }
        } else if (holder is DealerRatingExpireViewHolder) {
            (dataItems[position] as? DealerRatingItem.ExpiredInvitation)?.let {
                holder.bind(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Adding a DealerRatingItem subtype needs a branch here and a matching holder in
        // onCreateViewHolder.
        return when (dataItems[position]) {
            is DealerRatingItem.ExpiredInvitation -> TYPE_EXPIRED_INVITATION
            is DealerRatingItem.RatingInvitation -> TYPE_RATING_INVITATION
        }
    }

    override fun getItemCount(): Int = dataItems.size
}
