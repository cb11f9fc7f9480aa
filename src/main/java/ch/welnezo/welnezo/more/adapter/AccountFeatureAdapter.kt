/*
 * RecyclerView adapter for MoreFeature rows. bind swaps in the whole list and redraws all rows,
 * and each new holder gets the FeatureSelectListener so taps reach the owner. Until bind is
 * called, it shows no rows.
 */
package ch.welnezo.welnezo.more.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewholder.MoreViewHolder

internal class AccountFeatureAdapter(
        private val featureSelectListener: FeatureSelectListener) : RecyclerView.Adapter<MoreViewHolder>() {

    private var featureList: List<MoreFeature> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MoreViewHolder(parent, featureSelectListener)

    override fun getItemCount(): Int = featureList.size

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) = holder.bind(featureList[position])

    fun bind(features: List<MoreFeature>) {
        // The list is kept by reference, not copied.
        featureList = features
        notifyDataSetChanged()
    }
}
