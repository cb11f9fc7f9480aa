/*
 * Shows a fixed list of name/value pairs as rows. Each row inflates the item_detail_attribute
 * layout and gets its first string in txtName and its second in txtValue.
 */
package ch.welnezo.welnezo.presentation.commons

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R

/**
 * The list is read on each bind and count call and is never copied, so changing it later needs a
 * notify call from outside to refresh the rows.
 */
class CriterionRecyclerViewAdapter(val inflater: LayoutInflater, val items: List<Pair<String, String>>) : RecyclerView.Adapter<CriterionRecyclerViewAdapter.CriterionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriterionRecyclerViewAdapter.CriterionViewHolder {
        return CriterionViewHolder(inflater.inflate(R.layout.item_detail_attribute, parent, false))
    }

    override fun onBindViewHolder(holder: CriterionRecyclerViewAdapter.CriterionViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CriterionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lazy lookups run findViewById once per holder, on the first bind, and the casts throw if
         * either id is missing from the layout.
         */
        private val name: TextView by lazy { view.findViewById<View>(R.id.txtName) as TextView }
        private val value: TextView by lazy { view.findViewById<View>(R.id.txtValue) as TextView }

        fun bind(content: Pair<String, String>) {
            name.text = content.first
            value.text = content.second
        }
    }
}
