package ch.welnezo.welnezo.shared.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An empty list row that only adds space (a positive padding is its height in dp). */
open class PaddingViewHolder @JvmOverloads constructor(parent: ViewGroup, padding: Int = 0) :
    RecyclerView.ViewHolder(View(parent.context)) {
    init {
        val height = if (padding > 0) (padding * parent.resources.displayMetrics.density).toInt() else 0
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
