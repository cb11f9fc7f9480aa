/*
 * Shows the drawer's account header row. bind stores the item and fills the title, the message and
 * an arrow icon. The click listener set once in init reports whichever item was bound last and
 * does nothing while none is bound.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItemAccount

class DrawerItemAccountViewHolder(parent: ViewGroup, onItemClicked: (item: DrawerItemAccount) -> Unit)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drawer_item_account, parent, false)) {

    /**
     * Kept so the single click listener reports the current item as the holder is recycled.
     */
    private var uiModel: DrawerItemAccount? = null
    private val mTitle: TextView = itemView.findViewById(R.id.txtTitle)
    private val mMessage: TextView = itemView.findViewById(R.id.txtMessage)
    private val mIcon: ImageView = itemView.findViewById(R.id.imgIcon)

    init {
        itemView.setOnClickListener { uiModel?.let(onItemClicked) }
    }

    fun bind(uiModel: DrawerItemAccount?, isAccountMode: Boolean) {
        this.uiModel = uiModel

        uiModel?.let { item ->
            mTitle.text = item.titleText
            mMessage.text = item.valueText
            // The logged-out case is checked first, so a logged-out row always shows the right
            // arrow whatever isAccountMode is.
            when {
                !item.isLoggedIn -> mIcon.setImageResource(R.drawable.ic_drawer_arrow_right)
                isAccountMode -> mIcon.setImageResource(R.drawable.ic_drawer_arrow_up)
                else -> mIcon.setImageResource(R.drawable.ic_drawer_arrow_down)
            }
        }
    }
}
