/*
 * Binds one row of a feature list. It picks an icon drawable by feature subtype, sets the title
 * and, for DealerRating rows with unwatched items, attaches a number badge. The click listener is
 * set once and reports the feature stored by the latest bind. Before any bind it does nothing.
 */
package ch.welnezo.welnezo.more.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ItemMoreBinding
import ch.welnezo.welnezo.extensions.becomeVisibleIf
import ch.welnezo.welnezo.extensions.doOnGlobalLayout
import ch.welnezo.welnezo.extensions.showNumberBadgeNotification
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature

internal class MoreViewHolder(parent: ViewGroup, private val featureSelectListener: FeatureSelectListener) :
        RecyclerView.ViewHolder(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    private val viewBinding = ItemMoreBinding.bind(itemView)

    private var moreFeatureItem: MoreFeature? = null

    private val title: TextView = viewBinding.txtTitle
    private val icon: ImageView = viewBinding.imgIcon
    private val badgeAnchor: View = viewBinding.badgeAnchor
    /**
     * Visible within the module, and it is also the container passed to the badge helper.
     */
    internal val featureIconLayout: FrameLayout = viewBinding.featureIconLayout

    init {
        itemView.setOnClickListener {
            moreFeatureItem?.let {
                featureSelectListener.onFeatureSelected(it)
            }
        }
    }

    fun bind(moreFeatureItem: MoreFeature) {
        this.moreFeatureItem = moreFeatureItem

        if (moreFeatureItem is MoreFeature.DealerRating) {
            val unwatchedGuidesCount = moreFeatureItem.unwatchedGuids

            if (unwatchedGuidesCount > 0) {
                // Counts above 10 anchor the badge on badgeAnchor and smaller ones on the icon.
                // For example, 12 uses badgeAnchor and 5 uses the icon.
                val anchorView = if (unwatchedGuidesCount > 10) badgeAnchor else icon

                // The badge is attached inside the doOnGlobalLayout callback, not straight away,
                // with MAX_CHAR_COUNT_BADGE passed through to the helper.
                anchorView.doOnGlobalLayout {
                    anchorView.showNumberBadgeNotification(featureIconLayout, unwatchedGuidesCount,
                        MAX_CHAR_COUNT_BADGE
                    )
                }
            }
        }

        val iconResId = getIconResId(moreFeatureItem)
        icon.setImageResource(iconResId)
        // A subtype with no drawable gets 0 from getIconResId, which hides the icon while the
        // title still shows.
        icon.becomeVisibleIf(iconResId != 0)

        title.text = moreFeatureItem.featureTitle
    }

    @DrawableRes
    private fun getIconResId(moreFeatureItem: MoreFeature): Int {
        // Each listed subtype maps to its own drawable, and any subtype not listed falls through
        // to 0.
        return when (moreFeatureItem) {
            is MoreFeature.NewCar -> R.drawable.ic_newcar_black_24dp
            is MoreFeature.DealerRating -> R.drawable.ic_dealer_rating_black_24dp
            is MoreFeature.MyListing -> R.drawable.ic_listing_black_24dp
            is MoreFeature.AccountChangePassword -> R.drawable.ic_change_password_black_24dp
            is MoreFeature.Dealer -> R.drawable.ic_dealer_black_24dp
            is MoreFeature.Feedback -> R.drawable.ic_feedback_black_24dp
            is MoreFeature.Language -> R.drawable.ic_language_black_24dp
            is MoreFeature.About -> R.drawable.ic_about_black_24dp
            is MoreFeature.Insurance -> R.drawable.ic_insurance_black_24dp
            is MoreFeature.Logout -> R.drawable.ic_logout_black_24dp
            is MoreFeature.Setting -> R.drawable.ic_android_black_24dp
            else -> 0
        }
    }

    companion object {
        private const val MAX_CHAR_COUNT_BADGE = 3
    }
}
