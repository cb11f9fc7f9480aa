/*
 * Binds one business-hour entry: the header, title and message texts, then one row for each hour
 * pair. Row views are inflated once, kept in a list and reused in order on later binds. When a
 * bind has fewer pairs than before, only the extra rows are removed, from both the list and the
 * root view.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerBusinessHour
import ch.welnezo.welnezo.presentation.shared.util.displayTextOrGone
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView

class ContactBusinessHourViewHolder(container: ViewGroup) : RecyclerViewHolder<DealerBusinessHour>(container, R.layout.dealerpages_contact_businesshour) {

    private val sectionHeader by lazy { bindTextView(R.id.sectionHeader) }
    private val businessHourTitle by lazy { bindTextView(R.id.businessHourTitle) }
    private val businessHourMessage by lazy { bindTextView(R.id.businessHourMessage) }
    private val mInflater by lazy { LayoutInflater.from(container.context) }
    /**
     * Rows now attached to the root, in display order; after each bind, entry i holds hours pair
     * i.
     */
    private val mHourViews = ArrayList<View>()

    override fun onBind(uiModel: DealerBusinessHour) {
        sectionHeader.displayTextOrGone(uiModel.sectionHeader)
        businessHourTitle.text = uiModel.title
        businessHourMessage.displayTextOrGone(uiModel.message)

        var index = 0
        // Assumes the layout root is a ViewGroup; the cast throws if it is not.
        val frameLayout = rootView as ViewGroup

        for (pair in uiModel.hours) {
            val view: View
            // Reuse the cached row at this position instead of inflating a new one.
            if (mHourViews.size > index) {
                view = mHourViews[index]
            } else {
                // attachToRoot is false so the row can be inserted at a chosen index just below.
                view = mInflater.inflate(R.layout.dealerpages_contact_businesshour_item, frameLayout, false)
                mHourViews.add(view)
                // Hour rows are placed after the first two child views of the root
                frameLayout.addView(view, index + 2)
            }

            view.findViewById<TextView>(R.id.txtTitle).text = pair.first
            view.findViewById<TextView>(R.id.txtMessage).text = pair.second

            index++
        }

        // Drops leftover rows: with 5 cached rows and 3 pairs, index is 3, so removeAt(3) runs
        // twice and each removal moves the next row into position 3.
        while (mHourViews.size > index) {
            val removeAt = mHourViews.removeAt(index)
            frameLayout.removeView(removeAt)
        }
    }
}
