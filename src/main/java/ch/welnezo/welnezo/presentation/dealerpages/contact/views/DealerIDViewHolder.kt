/*
 * Shows the dealer account ID as one labelled text line.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView

class DealerIDViewHolder(container: ViewGroup) : RecyclerViewHolder<Int>(container, R.layout.include_item_id) {

    private val itemID: TextView by lazy { bindTextView(R.id.itemID) }

    override fun onBind(accountId: Int) {
        // Visibility is set explicitly on every bind, so the row shows regardless of the included
        // layout's initial state.
        itemID.visibility = View.VISIBLE
        // For example, 42 renders as "Dealer Account ID: 42". The adapter passes 0 when it has no
        // model.
        itemID.text = "Dealer Account ID: " + accountId
    }
}
