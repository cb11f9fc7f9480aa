/*
 * Feeds a RecyclerView with one histogram header followed by the dealer's individual ratings. bind
 * flattens the rating data into one list, getItemViewType maps each item's class to a view type,
 * and onCreateViewHolder and onBindViewHolder build and fill the matching holder.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel

class DealerPageRatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mItems = arrayListOf<DealerPageRatingUiModel.Item>()

    /**
     * Any Item subtype other than histogram or rating throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int) = when (mItems[position]) {
        is DealerPageRatingUiModel.HistogramItem -> TYPE_HISTOGRAM
        is DealerPageRatingUiModel.RatingItem -> TYPE_REVIEW
        else -> throw IllegalArgumentException("Illegal dataType: ${mItems[position]::class.java.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HISTOGRAM -> HistogramViewHolder(parent)
        TYPE_REVIEW -> RatingViewHolder(parent)
        else -> throw IllegalArgumentException("Illegal view type.")
    }

    companion object {
        private const val TYPE_HISTOGRAM = 13
        private const val TYPE_REVIEW = 17
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistogramViewHolder -> holder.bind(mItems[position] as? DealerPageRatingUiModel.HistogramItem)
            is RatingViewHolder -> holder.bind(mItems[position] as? DealerPageRatingUiModel.RatingItem)
        }
    }

    override fun getItemCount(): Int = mItems.size

    fun bind(uiModel: DealerPageRatingUiModel.Data.RatingData) {
        // A fresh list puts the histogram at position 0 and the ratings after it in their given
        // order; three ratings give four rows.
        mItems = arrayListOf()
        mItems.add(uiModel.histogram)
        mItems.addAll(uiModel.ratings)
        notifyDataSetChanged()
    }
}
