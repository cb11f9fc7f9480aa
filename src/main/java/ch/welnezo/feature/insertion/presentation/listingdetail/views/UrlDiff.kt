/*
 * Diff callback for String items. Both checks compare the strings by equality, so a changed string
 * counts as a removal plus an insertion.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import androidx.recyclerview.widget.DiffUtil

internal object UrlDiff : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
