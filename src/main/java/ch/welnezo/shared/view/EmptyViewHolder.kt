package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.ItemEmptySpaceBinding
import ch.welnezo.shared.exts.becomeGone

/**
 * Used as dummy view holder
 *
 * @param parentView The ViewGroup into which the new View will be added after it is bound to
 * an adapter position.
 */
class EmptyViewHolder(parentView: ViewGroup) :
    RecyclerView.ViewHolder(
        ItemEmptySpaceBinding.inflate(LayoutInflater.from(parentView.context), parentView, false).root
    ) {

    /**
     * Gone rather than invisible, so the item takes no space in the list.
     */
    fun hideItem() {
        itemView.becomeGone()
    }
}
