/*
 * Backs a list of popular makes with a ListView adapter, showing each label styled by selection
 * and, when enabled, a logo. bind replaces the options and the logo flag together and then
 * refreshes the list. getView reuses the inflated row and its cached ViewHolder, so every per-item
 * property is set again on each call.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.StrUtil
import ch.welnezo.shared.exts.setTextAppearanceByAttrId

class PopularMakeAdapter(private val mImageLoader: IImageLoader) : BaseAdapter() {

    private val mMakeOptions = ArrayList<SearchMakeOptionUiModel>()

    /**
     * Set only through bind, together with the options, and read for each row in getView.
     */
    private var hasMakeLogo = false

    fun bind(options: List<SearchMakeOptionUiModel>, hasMakeLogo: Boolean) {
        mMakeOptions.clear()
        mMakeOptions.addAll(options)
        this.hasMakeLogo = hasMakeLogo
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mMakeOptions.size

    override fun getItem(position: Int): SearchMakeOptionUiModel = mMakeOptions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
                ?: LayoutInflater.from(parent.context).inflate(R.layout.search_make_popular_item, parent, false)

        // The holder is cached in the view's tag, so the findViewById lookups run at most once per
        // inflated row.
        val viewHolder = view.tag as? ViewHolder
                ?: ViewHolder(view).also { view.tag = it }

        getItem(position).let { option ->
            viewHolder.title.text = option.label

            if (option.isSelected) {
                viewHolder.title.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1_bold)
                // The layout may lack imgSelected, and then only the text appearance changes.
                viewHolder.imgSelected?.visibility = View.VISIBLE
            } else {
                viewHolder.title.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1)
                viewHolder.imgSelected?.visibility = View.GONE
            }

            // Clearing the drawable first stops a recycled row from showing the logo of the item
            // it displayed before. When the flag is false, imgLogo is not touched.
            if (hasMakeLogo) {
                viewHolder.imgLogo.setImageDrawable(null)
                mImageLoader.displayImageFromAsset(viewHolder.imgLogo, StrUtil.getLogoName(option.label), null)
            }
        }

        return view
    }

    /**
     * The lazy delegates look up each child only on first access and then return the same
     * reference.
     */
    class ViewHolder(itemView: View) {
        val imgLogo: ImageView by lazy { itemView.findViewById<ImageView>(R.id.imgLogo) }
        val title: TextView by lazy { itemView.findViewById<TextView>(R.id.txtName) }
        val imgSelected: ImageView? by lazy { itemView.findViewById<ImageView?>(R.id.imgSelected) }
    }
}
