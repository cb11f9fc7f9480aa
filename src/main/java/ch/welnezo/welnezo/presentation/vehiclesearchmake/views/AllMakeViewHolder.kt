/*
 * Puts the all-makes list on screen as a ListView with a bold header row above the makes, and
 * passes taps back through onSelected. The header is the same row layout, inflated against the
 * ListView, and reports a null model when tapped. bind pushes the options into AllMakeAdapter,
 * sets the header text and may scroll to the selected make.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.shared.exts.setTextAppearanceByAttrId

class AllMakeViewHolder (
        container: ViewGroup,
        private val onSelected: (SearchMakeOptionUiModel?) -> Unit
) : SearchMakeAdapter.ViewHolder {

    private val mAdapter : AllMakeAdapter by lazy { AllMakeAdapter() }

    override val itemView: ListView  by lazy {
        ListView(container.context)
    }

    /**
     * Reading itemView here creates the lazy ListView, which is passed as parent so the header
     * gets list layout params.
     */
    private val headerLayout: View = LayoutInflater.from(container.context).inflate(R.layout.search_make_item, itemView, false)

    private val defaultMakeHeader: TextView = headerLayout.findViewById(R.id.txtName)

    init {
        defaultMakeHeader.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1_bold)
        itemView.addHeaderView(headerLayout)
        itemView.adapter = mAdapter
        itemView.isFastScrollEnabled = true
        itemView.dividerHeight = 0
        // Positions count the header. Tapping the header finds no adapter model, so onSelected
        // gets null, which stands for the default row.
        itemView.setOnItemClickListener { parent, _, position, _ ->
            val model = parent.getItemAtPosition(position) as? SearchMakeOptionUiModel
            onSelected(model)
        }
    }

    override fun bind(uiModel: SearchMakeUiModel) {
        mAdapter.bind(uiModel.allMakeOptions)
        defaultMakeHeader.text = uiModel.defaultRowTitle

        // scroll to the selected make
        if (uiModel.selectedIndexInAllOptions > 0) {
            itemView.setSelection(uiModel.selectedIndexInAllOptions)
        }
    }
}
