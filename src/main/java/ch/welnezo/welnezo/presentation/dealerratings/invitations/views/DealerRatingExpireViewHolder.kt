/*
 * Inflates the expired-invitation row without attaching it to the parent and shows the title and
 * message of a DealerRatingItem.ExpiredInvitation. bind only sets text, so it can be called again
 * when the holder is reused.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem

class DealerRatingExpireViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.notification_item_dealer_review_expire, parent, false)
) {

    /**
     * The views are looked up once per holder, not on every bind.
     */
    private val errorTitle: TextView = itemView.findViewById(R.id.errorTitle)
    private val errorMessage: TextView = itemView.findViewById(R.id.errorMessage)

    fun bind(uiModel: DealerRatingItem.ExpiredInvitation) {
        errorTitle.text = uiModel.errorTitle
        errorMessage.text = uiModel.errorMessage
    }
}
