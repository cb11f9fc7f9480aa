/*
 * Binds one review row: stars, date, comment, reviewer name, the edited flag, the interaction text
 * and the dealer's reply block, which is shown only when a reply exists. A selected row starts in
 * the highlight colour and fades back, then reports its position through the optional listener so
 * the owner can record it. Rows that are not selected are reset to transparent.
 */
package ch.welnezo.feature.reviews.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewBinding
import ch.welnezo.feature.reviews.ui.listeners.OnReviewListener
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI
import ch.scout24.components.extensions.isNotNull

internal class DealerReviewsViewHolder(
    private val binding: DealerItemReviewBinding,
    private val onReviewListener: OnReviewListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once, on first use, through the bound view's context.
     */
    private val colorBlue300 by lazy {
        ResourcesCompat.getColor(binding.root.context.resources, R.color.blue300, null)
    }

    fun bind(review: DealerReviewUI, position: Int) {

        binding.ratings.rating = review.rating.toFloat()
        binding.dateReview.text = review.createdDate
        binding.commentReview.text = review.comment
        binding.tvReviewerName.text =
            if (review.raterLastName.isNullOrEmpty() || review.raterFirstName.isNullOrEmpty()) {
                review.labelReviewerNoName
            } else itemView.resources.getString(
                R.string.reviewer_name,
                review.raterFirstName,
                review.raterLastName
            )
        binding.editedLabel.text = review.labelEdited
        binding.editedLabel.visibility =
            if (review.isReviewEdited) View.VISIBLE else View.GONE

        binding.reviewerInfo.text = review.reviewerInteraction
        // The reply and its border follow the same visibility rule. The title and content below
        // are set either way and stay hidden when there is no reply.
        binding.answer.visibility =
            if (review.replyOfDealer.isNotNull()) View.VISIBLE else View.GONE
        binding.answerBorder.visibility =
            if (review.replyOfDealer.isNotNull()) View.VISIBLE else View.GONE

        binding.titleAnswer.text = review.replyTitle
        binding.contentAnswer.text = review.replyOfDealer

        if (review.isSelected) {
            // Highlight the selected review, then fade the highlight out after a delay
            binding.mainLayout.setBackgroundColor(colorBlue300)
            val colorAnimation: ObjectAnimator = ObjectAnimator.ofObject(
                binding.mainLayout,
                "backgroundColor",
                ArgbEvaluator(),
                colorBlue300,
                Color.parseColor("#00EDF6FF")
            )
            colorAnimation.duration = 300
            // The highlight stays for 2000 ms before the 300 ms fade begins.
            colorAnimation.startDelay = 2_000
            colorAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Reports the position captured at bind time once the fade ends.
                    onReviewListener?.onSelectedBackgroundAnimationDone(position)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            colorAnimation.start()
        } else {
            // Needed because a recycled holder may still carry an earlier highlight background.
            binding.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
