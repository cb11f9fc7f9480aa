/*
 * Inflates a notification row and shows a DealerRatingExpireUiModel's error title and message in
 * it. The text views are found once at construction, so bind only sets their text and can run
 * again whenever the row is reused.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.DealerRatingExpireUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class DealerRatingExpireViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces
) : RecyclerView.ViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.notification_item_dealer_review_expire, parent, false)
) {

    private val errorTitle: TextView
    private val errorMessage: TextView

    init {
        errorTitle = itemView.findViewById(R.id.errorTitle)
        errorMessage = itemView.findViewById(R.id.errorMessage)
        // The medium typeface is set once here, and bind never changes it.
        errorTitle.typeface = typefaces.medium
    }

    fun bind(uiModel: DealerRatingExpireUiModel) {
        errorTitle.text = uiModel.errorTitle
        errorMessage.text = uiModel.errorMessage
    }
}
