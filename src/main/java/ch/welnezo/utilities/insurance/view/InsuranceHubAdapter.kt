/*
 * Feeds a RecyclerView with a mixed list of insurance hub rows: headers, advice cards, one YouTube
 * video, section titles, partner logos, top articles and a link to more articles. updateData
 * replaces the backing list, getItemViewType maps each model subtype to an integer constant,
 * onCreateViewHolder builds a holder class from that constant, and onBindViewHolder dispatches on
 * the holder class and casts the model at the same position. Clicks and video events reach the
 * ActionCallback through method references captured when holders are created. The video holder's
 * player travels through the item view's tag so onViewRecycled can release it.
 */
package ch.welnezo.utilities.insurance.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.exts.setCustomPlayerStateChangeListener
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.utilities.databinding.ItemAdviceBinding
import ch.welnezo.utilities.databinding.ItemInsuranceHubHeadersBinding
import ch.welnezo.utilities.databinding.ItemMoreArticlesBinding
import ch.welnezo.utilities.databinding.ItemPartnerBinding
import ch.welnezo.utilities.databinding.ItemSectionTitleBinding
import ch.welnezo.utilities.databinding.ItemTopArticleBinding
import ch.welnezo.utilities.databinding.ItemYoutubeVideoBinding
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel
import com.google.android.material.textview.MaterialTextView
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import timber.log.Timber

class InsuranceHubAdapter(
    private val callback: ActionCallback,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list whose indexes are the adapter positions; it is changed only by updateData.
     */
    private val insuranceItems: ArrayList<InsuranceHubUiModel> = arrayListOf()

    /**
     * Receiver for user actions; each function is passed to holders as a method reference, so one
     * instance serves every row.
     */
    interface ActionCallback {
        fun onArticleClicked(articleLink: String, trackingTitle: String)
        fun onVideoAlternativelyClicked(videoId: String)
        fun onVideoPlayed()
        fun onMoreArticlesClicked(moreArticlesLink: String)
    }

    /**
     * Any view type not matched here, including ITEM_SECTION_TITLE, falls through to else and
     * builds a SectionTitleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = with(LayoutInflater.from(parent.context)) {
        when (viewType) {
            ITEM_DESCRIPTION -> InsuranceDescriptionViewHolder(ItemInsuranceHubHeadersBinding.inflate(this, parent, false))
            ITEM_ADVICE -> AdviceViewHolder(ItemAdviceBinding.inflate(this, parent, false), imageLoader)
            ITEM_RATE_COMPARISON_VIDEO -> {
                Timber.d("Create youtube video item")
                // onVideoPlayed reports the start of playback, while onVideoAlternativelyClicked
                // becomes the row's click action once player initialization fails, receiving the
                // video id.
                RateComparisonVideoViewHolder(ItemYoutubeVideoBinding.inflate(this, parent, false), callback::onVideoPlayed, callback::onVideoAlternativelyClicked)
            }
            ITEM_PARTNER -> PartnerViewHolder(ItemPartnerBinding.inflate(this, parent, false), imageLoader)
            ITEM_TOP_ARTICLE -> TopArticleViewHolder(ItemTopArticleBinding.inflate(this, parent, false), callback::onArticleClicked, imageLoader)
            ITEM_MORE_TOP_ARTICLES -> MoreArticlesLinkViewHolder(ItemMoreArticlesBinding.inflate(this, parent, false), callback::onMoreArticlesClicked)
            else -> SectionTitleViewHolder(ItemSectionTitleBinding.inflate(this, parent, false))
        }
    }

    /**
     * Each cast holds because the holder was created from the view type computed for the model at
     * this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InsuranceDescriptionViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.InsuranceDescriptionHubUiModel)
            is AdviceViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.AdviceUiModel)
            is RateComparisonVideoViewHolder -> {
                Timber.d("Bind youtube video item")
                holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.RateComparisonVideoUiModel)
            }
            is SectionTitleViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.SectionTitle)
            is PartnerViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.PartnerUiModel)
            is TopArticleViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.TopArticleUiModel)
            is MoreArticlesLinkViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.MoreTopArticlesUiModel)
        }
    }

    override fun getItemCount() = insuranceItems.size

    /**
     * As an expression this when has no else, so it compiles only while it covers every subtype; a
     * new subtype needs a branch here, a constant below and a holder above.
     */
    override fun getItemViewType(position: Int) = when (insuranceItems[position]) {
        is InsuranceHubUiModel.InsuranceDescriptionHubUiModel -> ITEM_DESCRIPTION
        is InsuranceHubUiModel.AdviceUiModel -> ITEM_ADVICE
        is InsuranceHubUiModel.RateComparisonVideoUiModel -> ITEM_RATE_COMPARISON_VIDEO
        is InsuranceHubUiModel.PartnerUiModel -> ITEM_PARTNER
        is InsuranceHubUiModel.TopArticleUiModel -> ITEM_TOP_ARTICLE
        is InsuranceHubUiModel.MoreTopArticlesUiModel -> ITEM_MORE_TOP_ARTICLES
        is InsuranceHubUiModel.SectionTitle -> ITEM_SECTION_TITLE
    }

    /**
     * The player is read from itemView.tag, set on successful initialization, then the holder's
     * own reference is cleared so its next successful initialization does not call release on an
     * already released player.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        (holder as? RateComparisonVideoViewHolder)?.run {
            (itemView.tag as? YouTubePlayer)?.release()
            clearYoutubePlayer()
        }
    }

    /**
     * Replaces every item and redraws every row without diffing, so the video row is rebound and
     * its player initialized again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(insuranceHubItems: List<InsuranceHubUiModel>) {
        insuranceItems.clear()
        insuranceItems.addAll(insuranceHubItems)
        notifyDataSetChanged()
    }

    /**
     * True only for partner rows; a position outside the list throws from the list lookup in
     * getItemViewType.
     */
    fun isGridItem(itemPosition: Int) = getItemViewType(itemPosition) == ITEM_PARTNER

    private class PartnerViewHolder(private val viewBinding: ItemPartnerBinding, private val imageLoader: ImageLoader) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Binding getters read the view on each access; nothing is cached in the holder.
         */
        private val logoView
            get() = viewBinding.ivLogo

        fun bindTo(uiModel: InsuranceHubUiModel.PartnerUiModel) {
            imageLoader.displayImage(logoView, uiModel.logoUrl)
        }
    }

    private class SectionTitleViewHolder(private val viewBinding: ItemSectionTitleBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The binding root is itself the text view that shows the section title.
         */
        private val title
            get() = viewBinding.root

        fun bindTo(uiModel: InsuranceHubUiModel.SectionTitle) {
            title.text = uiModel.title
        }
    }

    private class TopArticleViewHolder(
        private val viewBinding: ItemTopArticleBinding,
        private val onArticleClick: (String, String) -> Unit,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        private val ivArticlePhoto
            get() = viewBinding.ivArticlePhoto

        private val articleTitle
            get() = viewBinding.textArticleTitle

        private val articleContent
            get() = viewBinding.textArticleContent

        fun bindTo(uiModel: InsuranceHubUiModel.TopArticleUiModel) {
            // The listener is replaced on every bind so a recycled row opens its current article,
            // passing URL then tracking label in the order onArticleClicked expects.
            itemView.setOnClickListener {
                onArticleClick(uiModel.articleUrl, uiModel.trackingLabel)
            }
            imageLoader.displayImage(ivArticlePhoto, uiModel.photoUrl)
            articleTitle.text = uiModel.title
            articleContent.text = uiModel.description
        }
    }

    private class MoreArticlesLinkViewHolder(
        private val viewBinding: ItemMoreArticlesBinding,
        private val onMoreArticlesClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The binding root is itself the clickable text, so label and click listener sit on the
         * same view.
         */
        private val moreArticlesButton: MaterialTextView
            get() = viewBinding.root

        fun bindTo(uiModel: InsuranceHubUiModel.MoreTopArticlesUiModel) {
            moreArticlesButton.text = uiModel.label
            moreArticlesButton.setOnClickListener {
                onMoreArticlesClick(uiModel.url)
            }
        }
    }

    private class AdviceViewHolder(private val itemAdviceBinding: ItemAdviceBinding, private val imageLoader: ImageLoader) :
        RecyclerView.ViewHolder(itemAdviceBinding.root) {

        private val icon
            get() = itemAdviceBinding.iconAdvice

        private val title
            get() = itemAdviceBinding.adviceTitle

        private val content
            get() = itemAdviceBinding.adviceContent

        fun bindTo(uiModel: InsuranceHubUiModel.AdviceUiModel) {
            imageLoader.displayImage(icon, uiModel.iconUrl)
            title.text = uiModel.title
            content.text = uiModel.content
        }
    }

    private class InsuranceDescriptionViewHolder(private val viewBinding: ItemInsuranceHubHeadersBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        private val title
            get() = viewBinding.textInsuranceTitle

        private val description
            get() = viewBinding.textInsuranceDescription

        fun bindTo(uiModel: InsuranceHubUiModel.InsuranceDescriptionHubUiModel) {
            title.text = uiModel.title
            description.text = uiModel.description
        }
    }

    /**
     * Each bind starts an asynchronous player initialization with the model's token; the listener
     * then either keeps the player or switches the row to a plain click action.
     */
    internal class RateComparisonVideoViewHolder(
        private val viewBinding: ItemYoutubeVideoBinding,
        private val onVideoStarted: () -> Unit,
        private val onVideoInitializationFailed: (String) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private val youtubePlayerView
            get() = viewBinding.youtubePlayer

        /**
         * Player from the latest successful initialization; null before one and after
         * clearYoutubePlayer.
         */
        private var youtubePlayer: YouTubePlayer? = null

        /**
         * Kept in a field because the listener callbacks run after bindTo returns and must use the
         * id from the latest bind.
         */
        private var youtubeVideoId = ""

        fun bindTo(uiModel: InsuranceHubUiModel.RateComparisonVideoUiModel) {
            youtubeVideoId = uiModel.youtubeVideoId

            youtubePlayerView.initialize(uiModel.youtubeToken, object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                    // Releases a player left from an earlier initialization of this same holder
                    // before keeping the new one.
                    youtubePlayer?.release()
                    youtubePlayer = player
                    // cueVideo prepares the video without starting playback, so the start is left
                    // to the user.
                    youtubePlayer?.cueVideo(youtubeVideoId)

                    // Stored in the tag so onViewRecycled can release the player without reaching
                    // the private field.
                    itemView.tag = youtubePlayer

                    // The start event is forwarded to the callback, while playback errors are only
                    // logged.
                    youtubePlayer?.setCustomPlayerStateChangeListener(
                        onVideoStarted = onVideoStarted,
                        onError = {
                            Timber.d("Failed to play Youtube video with reason $it")
                        }
                    )
                }

                override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
                    Timber.d("Failed to init video ${result?.name}")

                    // With no player, tapping the row hands the video id to the callback as the
                    // alternative way to open it.
                    itemView.setOnClickListener { onVideoInitializationFailed(youtubeVideoId) }

                    try {
                        (itemView.context as? Activity)?.run {
                            // The error dialog is shown only when the context is an Activity and
                            // the result supplies a dialog; request code 0, and any failure while
                            // showing is logged and swallowed below.
                            result?.getErrorDialog(this, 0)?.show()
                        }
                    } catch (throwable: Throwable) {
                        Timber.d(throwable.toString())
                    }
                }
            })
        }

        fun clearYoutubePlayer() {
            youtubePlayer = null
        }
    }

    /**
     * View type constants; their values only need to be distinct, and ITEM_PARTNER is also what
     * isGridItem tests.
     */
    companion object {
        const val ITEM_DESCRIPTION = 1
        const val ITEM_ADVICE = 2
        const val ITEM_RATE_COMPARISON_VIDEO = 3
        const val ITEM_SECTION_TITLE = 4
        const val ITEM_PARTNER = 5
        const val ITEM_TOP_ARTICLE = 6
        const val ITEM_MORE_TOP_ARTICLES = 7
    }
}
