/*
 * Supplies the pages of a ViewPager for choosing a make: an optional popular-makes page, then an
 * all-makes page. bind stores the model, rebuilds the list of page types and notifies the pager.
 * instantiateItem then builds a holder for each type, adds its view and binds the stored model.
 * The holder itself is the page key, and isViewFromObject matches it to its view.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.services.IImageLoader

class SearchMakeAdapter(
    private val imageLoader: IImageLoader,
    private val onSelected: (SearchMakeOptionUiModel?) -> Unit
) : PagerAdapter() {

    private var uiModel: SearchMakeUiModel? = null
    /**
     * Page types in display order, for example [TYPE_POPULAR, TYPE_ALL] when popular makes exist,
     * otherwise only [TYPE_ALL]; page count and titles follow this list.
     */
    private val tabItemList = mutableListOf<Int>()

    fun bind(uiModel: SearchMakeUiModel) {
        this.uiModel = uiModel
        tabItemList.clear()
        if (uiModel.hasPopularMakes) {
            tabItemList.add(TYPE_POPULAR)
        }
        tabItemList.add(TYPE_ALL)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return (any as? ViewHolder)?.itemView == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder: ViewHolder = when (tabItemList[position]) {
            TYPE_POPULAR -> PopularMakeViewHolder(container, imageLoader, onSelected)
            else -> AllMakeViewHolder(container, onSelected)
        }
        container.addView(holder.itemView)
        uiModel?.let {
            holder.bind(it)
        }
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        (any as? ViewHolder)?.itemView?.let { container.removeView(it) }
    }

    override fun getCount(): Int {
        return tabItemList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val title = when (tabItemList[position]) {
            TYPE_POPULAR -> {
                uiModel?.popularMakeTitle
            }
            TYPE_ALL -> {
                uiModel?.allMakeTitle
            }
            else -> null
        }
        // A type without a model title falls back to the base PagerAdapter title.
        return title ?: super.getPageTitle(position)
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so the
     * new holders are bound with the newly stored model.
     */
    override fun getItemPosition(any: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Each page type implements this: a root view for the pager and a bind method that reads the
     * shared model.
     */
    interface ViewHolder {
        val itemView: View
        fun bind(uiModel: SearchMakeUiModel)
    }

    companion object {
        private const val TYPE_POPULAR = 2
        private const val TYPE_ALL = 1
    }
}
