package ch.welnezo.feature.serp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.databinding.ItemPlaceholderBinding

/** An empty row that keeps an ad's place in the list until the ad has loaded. */
class PlaceholderViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(ItemPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
