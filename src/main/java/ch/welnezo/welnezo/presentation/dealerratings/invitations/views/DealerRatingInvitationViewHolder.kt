/*
 * Inflates a single rating invitation row and passes its delete and review button clicks to the
 * callbacks supplied by the adapter. The listeners are set once in init and read the invitation
 * stored by the latest bind, so a recycled row reports the item it currently shows. Before the
 * first bind, clicks do nothing.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.NotificationItemDealerReviewInvitationBinding
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem.RatingInvitation

class DealerRatingInvitationViewHolder(
    parent: ViewGroup,
    onReview: (RatingInvitation) -> Unit,
    onDelete: (RatingInvitation) -> Unit
) : RecyclerView.ViewHolder(
    NotificationItemDealerReviewInvitationBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    /**
     * This binds to the root that was already inflated for the superclass, so the views are looked
     * up there rather than inflated a second time.
     */
    private val viewBinding: NotificationItemDealerReviewInvitationBinding =
        NotificationItemDealerReviewInvitationBinding.bind(itemView)

    private val title: TextView = viewBinding.title
    private val deleteButton: ImageView = viewBinding.deleteButton
    private val reviewButton: Button = viewBinding.reviewButton

    private var uiModel: RatingInvitation? = null

    init {
        deleteButton.setOnClickListener {
            uiModel?.let { onDelete.invoke(it) }
        }
        reviewButton.setOnClickListener {
            uiModel?.let { onReview.invoke(it) }
        }
    }

    fun bind(uiModel: RatingInvitation) {
        // The click listeners read this field, so it must be stored on every bind.
        this.uiModel = uiModel
        title.text = uiModel.text
        reviewButton.text = uiModel.reviewButtonTitle
    }
}
