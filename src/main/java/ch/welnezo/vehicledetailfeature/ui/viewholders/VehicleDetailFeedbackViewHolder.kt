/*
 * Shows a feedback card with a horizontal row of emojis, a text input that stays hidden until an
 * emoji is picked, and close and send actions. The holder keeps its own emoji list and the id of
 * the last selected emoji. Bind refills that list from the model. An emoji click rewrites every
 * emoji's selected flag, shows the button and input on the first pick, and hands the same list to
 * the adapter again. Send reports the stored emoji id and the current input text to the optional
 * OnFeedbackListener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailFeedbackEmojiRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnEmojiListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.HorizontalDividerItemDecoration

class VehicleDetailFeedbackViewHolder(
    private val itemBinding: VehicleItemFeedbackBinding,
    private val onFeedbackListener: OnFeedbackListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Owned by the holder and changed in place by both bind and emoji clicks; the same instance is
     * given to the adapter each time.
     */
    private val items = ArrayList<FeedbackEmoji>()
    /**
     * Stays -1 until an emoji is clicked in this holder, and send passes whatever value is stored
     * here.
     */
    private var emojiIdSelected = -1
    private val emojiListener = object : OnEmojiListener {
        override fun onEmojiClicked(emojiId: Int) {
            emojiIdSelected = emojiId
            // Only the first click changes visibility; later clicks find the button already shown
            // and skip this block.
            if (!itemBinding.feedback.isButtonVisible) {
                itemBinding.feedback.isButtonVisible = true
                itemBinding.inputFeedback.visibility = View.VISIBLE
            }
            // Example: with ids 1, 2 and 3 and a click on 2, only the emoji with id 2 ends up
            // selected and the other two are cleared.
            items.map {
                it.selected = it.id == emojiId
            }
            recyclerAdapter.items = items
            onFeedbackListener?.onFeedbackEmojiClicked()
        }
    }

    /**
     * Created on first access, when emojiListener already exists; emojiListener's click handler
     * also reads this property.
     */
    private val recyclerAdapter: VehicleDetailFeedbackEmojiRecyclerAdapter by lazy {
        VehicleDetailFeedbackEmojiRecyclerAdapter(emojiListener)
    }

    fun bind(vehicleFeedback: VehicleFeedback) {
        items.run {
            clear()
            addAll(vehicleFeedback.emojiList)
        }

        itemBinding.inputEdittext.hint = vehicleFeedback.hint
        itemBinding.feedback.title = vehicleFeedback.title
        itemBinding.feedback.buttonLabel = vehicleFeedback.button
        // Replaced on every bind. Send reads emojiIdSelected and the input text when the button is
        // clicked, not when the row is bound.
        itemBinding.feedback.feedbackListener = object : ch.scout24.components.listeners.OnFeedbackListener {
            override fun onFeedbackCloseClicked() {
                onFeedbackListener?.onFeedbackCloseClicked()
            }

            override fun onFeedbackSendClicked() {
                onFeedbackListener?.onFeedbackSendClicked(
                    emojiIdSelected,
                    itemBinding.inputEdittext.text.toString()
                )
            }
        }

        // A new divider is created on each bind and swapped in below, so the emoji list keeps one
        // divider decoration.
        val decorationEmoji = HorizontalDividerItemDecoration(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.divider_emoji_horizontal
            )
        )
        itemBinding.recyclerEmoji.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recyclerAdapter
            if (itemDecorationCount > 0) {
                removeItemDecoration(getItemDecorationAt(0))
            }
            addItemDecoration(decorationEmoji)
        }

        recyclerAdapter.items = items
    }
}
