/*
 * Binds one DrawerItemOption into a drawer row inflated from R.layout.drawer_item, setting its
 * icon, title colour and an optional count badge. The row's views and two theme colours are looked
 * up lazily on first use and then cached for the holder's lifetime, so a recycled holder reuses
 * them on every later bind. Clicks forward whichever model is bound at that moment to the
 * onItemClicked callback passed in at construction.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.views

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItemOption
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView

class DrawerItemViewHolder(parent: ViewGroup,
    private val onItemClicked: (DrawerItemOption) -> Unit) : RecyclerViewHolder<DrawerItemOption>(

    LayoutInflater.from(parent.context)
        .inflate(R.layout.drawer_item, parent, false)) {
    private val mTitle: TextView by lazy { bindTextView(R.id.txtTitle) }
    private val mCount: TextView by lazy { bindTextView(R.id.txtCount) }
    private val mCountHighlight: TextView by lazy { bindTextView(R.id.txtCountHighlight) }
    private val mIcon: ImageView by lazy { bindView<ImageView>(R.id.imgIcon) }

    /**
     * Resolved against the item view's theme the first time a selected row is bound, then reused
     * for every later bind of this holder.
     */
    private val mColorAccent: Int by lazy {
        ResourcesCompat.getColor(
            itemView.resources,
            R.color.colorAccent,
            itemView.context.theme)
    }

    private val mTextColor: Int by lazy {
        ResourcesCompat.getColor(
            itemView.resources,
            R.color.colorTextNormal,
            itemView.context.theme)
    }

    init {
        itemView.setOnClickListener {
            // Before the first bind uiModel is null, so a click does nothing rather than sending a
            // stale or missing item.
            uiModel?.run { onItemClicked(this) }
        }
    }

    override fun onBind(uiModel: DrawerItemOption) {
        val defaultIconColor = Color.parseColor("#ff7d7d7d")
        // The image is set before tinting because setColorFilter works on mIcon.drawable, which
        // must already be the new drawable; with imageRes 0 the drawable is null and the safe
        // calls skip tinting.
        val imageRes = getImageRes(uiModel.id)

        mIcon.setImageResource(imageRes)
        mTitle.text = uiModel.title
        // Both branches set the title and icon colours, because a recycled holder still carries
        // the colours of the item it showed before.
        if (uiModel.isSelected) {
            mTitle.setTextColor(mColorAccent)
            // SRC_IN keeps the drawable's alpha shape but paints every visible pixel in the given
            // colour.
            mIcon.drawable?.setColorFilter(mColorAccent, PorterDuff.Mode.SRC_IN)
        } else {
            mIcon.drawable?.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN)
            mTitle.setTextColor(mTextColor)
        }

        // For example, an id such as 15 has no case in getImageRes, so imageRes is 0 and the icon
        // is set to GONE, taking no space in the row.
        mIcon.visibility = if (imageRes != 0) View.VISIBLE else View.GONE
        // The highlight text takes priority: if both texts are set, only the highlight badge
        // shows. TextUtils.isEmpty treats null and "" alike, and every branch sets both badges'
        // visibility so no stale badge survives recycling.
        when {
            !TextUtils.isEmpty(uiModel.highlightCountText) -> {
                mCount.visibility = View.GONE
                mCountHighlight.visibility = View.VISIBLE
                mCountHighlight.text = uiModel.highlightCountText
            }
            !TextUtils.isEmpty(uiModel.itemCountText) -> {
                mCount.visibility = View.VISIBLE
                mCountHighlight.visibility = View.GONE
                mCount.text = uiModel.itemCountText
            }
            else -> {
                mCount.visibility = View.GONE
                mCountHighlight.visibility = View.GONE
            }

        }
    }

    // Maps a drawer item id to its menu icon; 0 means the item has no icon.
    private fun getImageRes(itemId: Int): Int {
        return when (itemId) {
            12 -> R.drawable.ic_menu_feedback
            // Several ids share one icon, as 9 and 10 do here and 7 and 11 below.
            9, 10 -> R.drawable.ic_menu_account
            1 -> R.drawable.ic_menu_search
            3 -> R.drawable.ic_menu_favorite
            4 -> R.drawable.ic_menu_notification
            2 -> R.drawable.ic_menu_new_car
            7, 11 -> R.drawable.ic_menu_insertion
            8 -> R.drawable.ic_menu_dealer
            13 -> R.drawable.ic_menu_language
            14 -> R.drawable.ic_menu_about
            16 -> R.drawable.ic_menu_insurance
            17 -> R.drawable.ic_menu_auto_zurich_gray_24dp
            5 -> R.drawable.ic_menu_searchjobs
            6 -> R.drawable.ic_menu_mylisting
            else -> 0
        }
    }
}
