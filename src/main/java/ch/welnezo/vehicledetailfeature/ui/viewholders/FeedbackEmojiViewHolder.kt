/*
 * Binds one feedback emoji. The icon comes from a theme attribute chosen by the emoji's type, with
 * a bundled drawable used when the theme does not define it. The background switches between
 * selected and unselected drawables, and a tap reports the emoji's id to the optional listener.
 * The holder keeps no state between binds, so everything shown comes from the current
 * FeedbackEmoji.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmojiType
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackEmojiBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnEmojiListener

class FeedbackEmojiViewHolder(
    private val itemBinding: VehicleItemFeedbackEmojiBinding,
    private val onEmojiClickListener: OnEmojiListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(feedbackEmoji: FeedbackEmoji) {
        val emojiIconResId = getEmojiIconResId(feedbackEmoji.type)
        itemBinding.emoji.setImageResource(emojiIconResId)

        if (feedbackEmoji.selected) {
            itemBinding.emoji.setBackgroundResource(R.drawable.bg_feedback_emoji_selected)
        } else {
            itemBinding.emoji.setBackgroundResource(R.drawable.bg_feedback_emoji)
        }

        // The click listener is replaced on every bind, so a recycled holder reports the id of the
        // item it currently shows; with a null listener, taps do nothing.
        itemView.setOnClickListener {
            onEmojiClickListener?.onEmojiClicked(feedbackEmoji.id)
        }
    }

    /**
     * getResIdFromTheme yields null when the attribute is not resolved, and the elvis falls back
     * to the packaged icon. The when must cover every FeedbackEmojiType, so a new type needs its
     * own branch here.
     */
    private fun getEmojiIconResId(feedbackEmojiType: FeedbackEmojiType): Int {
        return when (feedbackEmojiType) {
            FeedbackEmojiType.Happy ->
                itemView.context.getResIdFromTheme(R.attr.detailFeedbackHappy)
                    ?: R.drawable.ic_emoji_happy_48dp
            FeedbackEmojiType.Neutral ->
                itemView.context.getResIdFromTheme(R.attr.detailFeedbackNeutral)
                    ?: R.drawable.ic_emoji_neutral_48dp
            FeedbackEmojiType.Sad ->
                itemView.context.getResIdFromTheme(R.attr.detailFeedbackSad)
                    ?: R.drawable.ic_emoji_sad_48dp
        }
    }
}
