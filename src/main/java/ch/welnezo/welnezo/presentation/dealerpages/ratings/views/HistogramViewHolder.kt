/*
 * Fills the header row of the ratings list: title, dealer name, average rating as text and stars,
 * the total count, and one bar per star level. Each bar's value is read from permilleOfRatings, a
 * map keyed by star count.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.views

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RatingBar
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView

class HistogramViewHolder(parent: ViewGroup) :
        RecyclerViewHolder<DealerPageRatingUiModel.HistogramItem>(parent, R.layout.histogram_holder) {

    /**
     * With lazy, each view is looked up on first access and reused on later rebinds of this
     * recycled holder.
     */
    private val pageTitle by lazy { bindTextView(R.id.title) }
    private val dealerName by lazy { bindTextView(R.id.dealer_name) }
    private val averageRating by lazy { bindTextView(R.id.averageRating) }
    private val ratingCount by lazy { bindTextView(R.id.rating_count) }
    private val ratingBar by lazy { bindView<RatingBar>(R.id.rating_bar) }
    private val fiveStarProgress by lazy { bindView<ProgressBar>(R.id.five_bar) }
    private val fourStarProgress by lazy { bindView<ProgressBar>(R.id.four_bar) }
    private val threeStarProgress by lazy { bindView<ProgressBar>(R.id.three_bar) }
    private val twoStarProgress by lazy { bindView<ProgressBar>(R.id.two_bar) }
    private val oneStarProgress by lazy { bindView<ProgressBar>(R.id.one_bar) }

    override fun onBind(uiModel: DealerPageRatingUiModel.HistogramItem) {
        pageTitle.text = uiModel.pageTitle
        dealerName.text = uiModel.dealerName
        averageRating.text = uiModel.averageRatingText
        ratingBar.rating = uiModel.averageRating
        // Keys run from 5 down to 1; a missing key sets the bar to 0, so it shows empty. The value
        // is passed to progress unchanged, so the fill depends on the maximum set in the layout:
        // with a maximum of 1000, a value of 250 fills a quarter of the bar.
        fiveStarProgress.progress = uiModel.permilleOfRatings[5] ?: 0
        fourStarProgress.progress = uiModel.permilleOfRatings[4] ?: 0
        threeStarProgress.progress = uiModel.permilleOfRatings[3] ?: 0
        twoStarProgress.progress = uiModel.permilleOfRatings[2] ?: 0
        oneStarProgress.progress = uiModel.permilleOfRatings[1] ?: 0
        ratingCount.text = uiModel.ratingCountText
    }
}
