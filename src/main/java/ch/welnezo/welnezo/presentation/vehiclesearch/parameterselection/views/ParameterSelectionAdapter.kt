/*
 * Lists the choices of one search parameter and picks a checkbox row, a checkbox-with-info row or
 * a radio row for each. Every row tap passes the current list and the tapped option to onClick.
 * The list that onClick returns is diffed against the shown one and dispatched. The selection
 * logic therefore lives outside the adapter, which only redraws what changed.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.ParameterType
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel

class ParameterSelectionAdapter(
    private val onClick: (List<OptionUiModel>, OptionUiModel) -> List<OptionUiModel>,
    private val onInfoClick: (OptionUiModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var options: MutableList<OptionUiModel> = mutableListOf()

    /**
     * Items are matched by parameterName and value. A matched item whose model differs by equals
     * is redrawn in place.
     */
    fun bind(items: List<OptionUiModel>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Captures the list before it is replaced below.
            private val oldList = options

            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return items.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val newItem = items[newItemPosition]
                val oldItem = oldList[oldItemPosition]
                return newItem.parameterName == oldItem.parameterName &&
                    newItem.value == oldItem.value
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[newItemPosition] == oldList[oldItemPosition]
            }
        })
        // Stored before dispatching, because the notify calls make RecyclerView read getItemCount
        // and onBindViewHolder against the new list.
        options = ArrayList(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * For example, a MultipleSelect option without additionalInfo gets the plain checkbox row and
     * one with info gets the info row. Every other parameter type falls back to the radio row.
     */
    override fun getItemViewType(position: Int): Int {
        val option = options[position]
        return when {
            option.parameterType == ParameterType.MultipleSelect && option.additionalInfo == null -> TYPE_MULTI_CHOICE
            option.parameterType == ParameterType.MultipleSelect -> TYPE_MULTI_CHOICE_WITH_INFO
            else -> TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each holder's callback reads options at tap time, so onClick always sees the list
            // currently shown.
            TYPE_MULTI_CHOICE -> MultipleChoiceViewHolder(parent) {
                bind(onClick(options, it))
            }
            TYPE_MULTI_CHOICE_WITH_INFO -> MultipleChoiceWithInfoViewHolder(
                parent,
                { bind(onClick(options, it)) },
                onInfoClick
            )
            else -> SingleChoiceViewHolder(parent) { bind(onClick(options, it)) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseChoiceViewHolder) {
            holder.bind(options[position])
        }
    }

    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_MULTI_CHOICE = 1
        private const val TYPE_MULTI_CHOICE_WITH_INFO = 2
    }
}
