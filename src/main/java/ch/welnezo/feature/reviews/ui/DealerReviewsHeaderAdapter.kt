/*
 * Holds the header rows shown above the paged reviews in the concatenated list. Each assignment to
 * items replaces the whole list and redraws every row.
 */
package ch.welnezo.feature.reviews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewHeaderBinding
import ch.welnezo.feature.reviews.ui.models.DealerReviewHeaderUI
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem

internal class DealerReviewsHeaderAdapter : RecyclerView.Adapter<DealerReviewsHeaderViewHolder>() {

    var items: List<DealerReviewItem> = listOf()
        set(value) {
            field = value
            // Full refresh with no diffing, so every header row rebinds on each assignment.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerReviewsHeaderViewHolder {
        val binding = DealerItemReviewHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DealerReviewsHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealerReviewsHeaderViewHolder, position: Int) {
        // Every item is cast to DealerReviewHeaderUI, so a list holding any other DealerReviewItem
        // subtype throws ClassCastException at bind time.
        holder.bind(items[position] as DealerReviewHeaderUI)
    }

    override fun getItemCount() = items.size
}
