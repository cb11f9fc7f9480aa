/*
 * Inflates the static divider row shown between the drawer's primary and secondary items; it binds
 * no data.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R

class DrawerItemSeparateViewHolder(parent: ViewGroup)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drawer_item_separate, parent, false))
