/*
 * Shows a list of feedback emoji in a RecyclerView with a single row layout. Every row gets its
 * own view holder, built with the same optional emoji listener, and binding just hands the emoji
 * at that position to the holder.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackEmojiBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnEmojiListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.FeedbackEmojiViewHolder

class VehicleDetailFeedbackEmojiRecyclerAdapter(private val onEmojiListener: OnEmojiListener?) :
    RecyclerView.Adapter<FeedbackEmojiViewHolder>() {

    /**
     * Assigning a new list refreshes all rows; the default empty list shows nothing.
     */
    var items: List<FeedbackEmoji> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackEmojiViewHolder {

        val binding = VehicleItemFeedbackEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedbackEmojiViewHolder(binding, onEmojiListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FeedbackEmojiViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
