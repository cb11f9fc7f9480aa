/*
 * Fills a teaser card from a TeaserUiModel: the title and description text, plus an icon chosen by
 * the teaser's type string.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.TeaserUiModel

class TeaserItemViewHolder(val itemView: View) {
    private var uiModel: TeaserUiModel? = null
    private val title = itemView.findViewById<TextView>(R.id.teaserTitle)
    private val description = itemView.findViewById<TextView>(R.id.teaserDescription)
    private val image = itemView.findViewById<ImageView>(R.id.teaserImage)

    fun bind(item: TeaserUiModel) {
        uiModel = null

        title.text = item.title
        description.text = item.description
        // The match is exact and case-sensitive. A type not listed here leaves the image as
        // inflated from the layout, since each teaser card is inflated fresh.
        when (item.type) {
            "Toplisting" -> image.setImageResource(R.drawable.ic_toplisting)
            "Aktionspreis" -> image.setImageResource(R.drawable.ic_promotional_price)
            "Optimizer" -> image.setImageResource(R.drawable.ic_optimizer)
            "ExtraPhoto" -> image.setImageResource(R.drawable.ic_extra_photo)
            "SafeNumber" -> image.setImageResource(R.drawable.ic_safenumber)
        }
        uiModel = item
    }
}
