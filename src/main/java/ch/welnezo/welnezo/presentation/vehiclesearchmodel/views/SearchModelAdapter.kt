/*
 * Feeds search options to an AdapterView and draws each option in either a child text view or a
 * parent text view, with an optional selection mark. bind swaps in a new list and refreshes only
 * when that list differs. getView reuses recycled row views and caches their child views in each
 * row's tag through ModelViewHolder.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.shared.exts.setTextAppearanceByAttrId

class SearchModelAdapter : BaseAdapter() {

    private var dataItems: List<SearchModelOptionUiModel> = emptyList()

    /**
     * The check uses List equality, so an equal list with the same options in the same order skips
     * the refresh and leaves the visible rows as they are.
     */
    fun bind(options: List<SearchModelOptionUiModel>) {
        if (dataItems != options) {
            dataItems = options
            notifyDataSetChanged()
        }
    }

    override fun getCount() = dataItems.size

    override fun getItem(position: Int) = dataItems[position]

    /**
     * Ids are only positions, so the same id can point to a different option after a list change.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.search_model_item, parent, false)
        // A recycled view already carries its holder in its tag, and a newly inflated view gets a
        // holder stored there. With the lazy fields, each findViewById runs at most once per row
        // view.
        val viewHolder = itemView.tag as? ModelViewHolder ?: ModelViewHolder(itemView).apply { itemView.tag = this }

        val item = getItem(position)
        if (item.isChild) {
            viewHolder.parentName.visibility = View.GONE
            viewHolder.childName.visibility = View.VISIBLE
            viewHolder.childName.setTextAppearanceByAttrId(
                if (item.isSelected)
                    R.attr.textAppearanceSubtitle1_bold
                else
                    R.attr.textAppearanceSubtitle1
            )
            viewHolder.childName.text = item.label
        } else {
            viewHolder.childName.visibility = View.GONE
            viewHolder.parentName.visibility = View.VISIBLE
            // Parent entries are bold even when they are not selected, while other top-level
            // entries are bold only when selected.
            viewHolder.parentName.setTextAppearanceByAttrId(
                if (item.isSelected || item.isParent)
                    R.attr.textAppearanceSubtitle1_bold
                else
                    R.attr.textAppearanceSubtitle1
            )
            viewHolder.parentName.text = item.label
        }

        // This is set for every row, so a recycled view never shows a stale mark.
        viewHolder.selectedSymbol.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        return itemView
    }

    class ModelViewHolder(itemView: View) {
        val parentName: TextView by lazy { itemView.findViewById<TextView>(R.id.model_parent_name) }
        val childName: TextView by lazy { itemView.findViewById<TextView>(R.id.model_child_name) }
        val selectedSymbol: View by lazy { itemView.findViewById<View>(R.id.model_selected_symbol) }
    }
}
