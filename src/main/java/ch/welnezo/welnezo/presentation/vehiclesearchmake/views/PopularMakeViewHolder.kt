/*
 * Shows the popular makes as a ListView page for the make pager, with a header row labelled by the
 * default row title. The constructor builds the list, header and adapter once, and bind refreshes
 * the data, header text and selection. Taps call onSelected with the tapped option, or with null
 * for the header row.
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
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.shared.exts.setTextAppearanceByAttrId

class PopularMakeViewHolder(
    container: ViewGroup,
    private val imageLoader: IImageLoader,
    private val onSelected: (SearchMakeOptionUiModel?) -> Unit
) : SearchMakeAdapter.ViewHolder {

    private val mAdapter by lazy { PopularMakeAdapter(imageLoader) }

    private val headerLayout: View
    private val defaultMakeHeader: TextView

    override val itemView: ListView by lazy {
        ListView(container.context)
    }

    /**
     * The header is inflated with the list as its parent so it gets list layout params, but it is
     * not attached; addHeaderView then places it at position 0.
     */
    init {
        headerLayout = LayoutInflater.from(container.context)
            .inflate(R.layout.search_make_popular_item, itemView, false)
        defaultMakeHeader = headerLayout.findViewById(R.id.txtName)
        defaultMakeHeader.setTextAppearanceByAttrId(
            R.attr.textAppearanceSubtitle1_bold
        )

        itemView.apply {
            addHeaderView(headerLayout)
            adapter = mAdapter
            dividerHeight = 0
            // getItemAtPosition counts the header, so the position matches the wrapped adapter;
            // the header carries no option, so the cast gives null.
            setOnItemClickListener { parent, _, position, _ ->
                onSelected(parent.getItemAtPosition(position) as? SearchMakeOptionUiModel)
            }
        }
    }

    override fun bind(uiModel: SearchMakeUiModel) {
        mAdapter.bind(uiModel.popularMakeOptions, uiModel.popularMakeLogo)
        defaultMakeHeader.text = uiModel.defaultRowTitle
        // A negative index means no popular option is selected, so the current scroll position is
        // kept.
        if (uiModel.selectedIndexInPopularOptions >= 0) {
            itemView.setSelection(uiModel.selectedIndexInPopularOptions)
        }
    }
}
