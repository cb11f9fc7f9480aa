/*
 * Shows paged dealer reviews in a RecyclerView. Each row inflates its own binding and gets a
 * DealerReviewsViewHolder that shares the optional listener, and every item is cast to
 * DealerReviewUI before use. DIFF_CALLBACK decides which rows changed when a new paged list
 * arrives, while makeItemSelected changes the selection of one row in place.
 */
package ch.welnezo.feature.reviews.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewBinding
import ch.welnezo.feature.reviews.ui.DealerReviewsViewHolder
import ch.welnezo.feature.reviews.ui.listeners.OnReviewListener
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI

internal class DealerReviewsPagedAdapter(
    private val onReviewListener: OnReviewListener? = null,
) : PagedListAdapter<DealerReviewItem, DealerReviewsViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerReviewsViewHolder {
        val binding = DealerItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DealerReviewsViewHolder(binding, onReviewListener)
    }

    override fun onBindViewHolder(holder: DealerReviewsViewHolder, position: Int) {
        // The listener is notified every time the first row is bound, including rebinds after
        // scrolling back up.
        if (position == 0) onReviewListener?.onFirstItemBind()
        holder.bind(getItem(position) as DealerReviewUI, position)
    }

    /**
     * Row ids come from the review id; RecyclerView uses them only when stable ids are enabled.
     */
    override fun getItemId(position: Int) = (getItem(position) as DealerReviewUI).id

    fun makeItemSelected(position: Int, isSelected: Boolean) {
        (getItem(position) as DealerReviewUI).isSelected = isSelected
        // The item is changed in place, and DIFF_CALLBACK compares only comments, so this explicit
        // notify is what redraws the row.
        notifyItemChanged(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DealerReviewItem>() {
            override fun areItemsTheSame(oldItem: DealerReviewItem, newItem: DealerReviewItem): Boolean {
                // Two items count as the same review when both their creation date and comment
                // match, so two reviews with equal text on the same date are treated as one.
                return (oldItem as DealerReviewUI).createdDate == (newItem as DealerReviewUI).createdDate &&
                        (oldItem).comment == (newItem as DealerReviewUI).comment
            }

            override fun areContentsTheSame(oldItem: DealerReviewItem, newItem: DealerReviewItem): Boolean {
                // Contents are equal whenever the comments are, so a change to other fields alone,
                // such as isSelected, does not trigger a rebind.
                return (oldItem as DealerReviewUI).comment == (newItem as DealerReviewUI).comment
            }
        }
    }
}
