/*
 * Renders a list of MoreFeature items as two kinds of rows: an account header and ordinary feature
 * rows. The runtime type of each item picks the view type. That view type decides which holder
 * onCreateViewHolder builds and which cast onBindViewHolder makes. bind replaces the whole list at
 * once.
 */
package ch.welnezo.welnezo.more.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.listener.LoginRequestListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewholder.AccountHeaderViewHolder
import ch.welnezo.welnezo.more.viewholder.MoreViewHolder

class MoreAdapter(
        private val featureSelectListener: FeatureSelectListener,
        private val loginRequestListener: LoginRequestListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var featureList: List<MoreFeature> = emptyList()

    private var accountHeaderIndex = -1

    /**
     * For example, the list [AccountHeader, About] gives the view types 1 and 2.
     */
    override fun getItemViewType(position: Int) = when (featureList[position]) {
        is MoreFeature.AccountHeader -> ACCOUNT_HEADER_ITEM
        else -> FEATURE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ACCOUNT_HEADER_ITEM) {
            AccountHeaderViewHolder(parent, featureSelectListener, loginRequestListener)
        } else {
            MoreViewHolder(parent, featureSelectListener)
        }
    }

    override fun getItemCount(): Int = featureList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the same view type chooses both the holder built in
        // onCreateViewHolder and this branch.
        if (getItemViewType(position) == ACCOUNT_HEADER_ITEM) {
            val accountHeader = featureList[position] as MoreFeature.AccountHeader
            (holder as AccountHeaderViewHolder).bind(accountHeader)
        } else {
            (holder as MoreViewHolder).bind(featureList[position])
        }
    }

    fun bind(moreFeatures: List<MoreFeature>) {
        featureList = moreFeatures
        // The index is -1 when the list has no AccountHeader.
        accountHeaderIndex = featureList.indexOfFirst { it is MoreFeature.AccountHeader }
        // The whole list is redrawn with no diffing, so every bind rebinds all rows; an empty list
        // shows no rows.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These values only tell the view types apart, so they must differ from each other.
         */
        private const val ACCOUNT_HEADER_ITEM = 1
        private const val FEATURE_ITEM = 2
    }
}
