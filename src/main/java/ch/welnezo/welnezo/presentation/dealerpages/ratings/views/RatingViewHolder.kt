/*
 * Fills one review row with its date, star rating, comment and reviewer info. The dealer's reply
 * is shown only when replyText is present.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.views

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView

class RatingViewHolder(container: ViewGroup) :
        RecyclerViewHolder<DealerPageRatingUiModel.RatingItem>(container, R.layout.review_holder) {
    private val rating by lazy { bindView<RatingBar>(R.id.rating) }
    private val date by lazy { bindTextView(R.id.date) }
    private val comment by lazy { bindTextView(R.id.comment) }
    private val reviewerInfo by lazy { bindTextView(R.id.reviewerInfo) }
    private val replyTitle by lazy { bindTextView(R.id.reply_title) }
    private val replyComment by lazy { bindTextView(R.id.reply_comment) }

    override fun onBind(uiModel: DealerPageRatingUiModel.RatingItem) {

        // Every field is set on each bind, so a recycled row never keeps text from an earlier
        // review.
        date.text = uiModel.createdDate
        rating.rating = uiModel.rating
        comment.text = uiModel.comment
        reviewerInfo.text = uiModel.reviewInfo
        // Both reply views are switched on or off every time. Without this, a review with no
        // reply, bound to a holder that last showed a reply, would still display the old reply.
        uiModel.replyText?.let {
            replyTitle.visibility = View.VISIBLE
            replyComment.visibility = View.VISIBLE
            replyTitle.text = uiModel.replyTitle
            replyComment.text = uiModel.replyText
        } ?: run {
            replyTitle.visibility = View.GONE
            replyComment.visibility = View.GONE
        }
    }
}
