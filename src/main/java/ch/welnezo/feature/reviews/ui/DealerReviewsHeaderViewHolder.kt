/*
 * Fills the rating summary header row: the average is shown both as text and on the star bar, each
 * per-star progress bar takes that star's per mille share, and the count line shows preformatted
 * text.
 */
package ch.welnezo.feature.reviews.ui

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewHeaderBinding
import ch.welnezo.feature.reviews.ui.models.DealerReviewHeaderUI

internal class DealerReviewsHeaderViewHolder(private val binding: DealerItemReviewHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(header: DealerReviewHeaderUI) {

        binding.averageRating.text = header.averageRating.toString()
        binding.ratingBar.rating = header.averageRating
        // A null map or a missing star key leaves that bar at 0.
        binding.fiveBar.progress = header.permilleOfRatings?.get(5) ?: 0
        binding.fourBar.progress = header.permilleOfRatings?.get(4) ?: 0
        binding.threeBar.progress = header.permilleOfRatings?.get(3) ?: 0
        binding.twoBar.progress = header.permilleOfRatings?.get(2) ?: 0
        binding.oneBar.progress = header.permilleOfRatings?.get(1) ?: 0
        binding.ratingCount.text = header.ratingCountText
    }
}
