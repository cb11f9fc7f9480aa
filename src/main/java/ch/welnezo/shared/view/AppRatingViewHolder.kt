/*
 * Shows a yes/no rating card that walks the user through two steps: a first question, then a
 * review prompt after yes or a feedback prompt after no. The holder starts in the LikeApp state.
 * setLikeAppModel fills the card and reports it as shown, while setReviewModel and
 * setFeedbackModel only store the text for the second step, so they must be called before the
 * first tap or the card keeps its old text. Both click listeners branch on currentRatingStatus and
 * report each answer through AppRatingCallback. In the second step, either answer fades the card
 * group out.
 */
package ch.welnezo.shared.view

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.CardYesNoMessageBinding
import ch.welnezo.shared.exts.addListener
import ch.welnezo.shared.exts.hideViewWithFadeOutAnim
import ch.welnezo.shared.uimodel.apprating.AppRatingGeneralModel
import com.google.android.material.textview.MaterialTextView
import timber.log.Timber

class AppRatingViewHolder(
    parent: ViewGroup,
    private val appRatingCallback: AppRatingCallback
) : RecyclerView.ViewHolder(
    CardYesNoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    // Default is like app
    private var currentRatingStatus = AppRatingStatus.LikeApp

    /**
     * Second-step models are read only when the first answer is given; a null model leaves the
     * current message and labels in place.
     */
    private var appRatingLikeAppModel: AppRatingGeneralModel? = null
    private var appRatingRatingModel: AppRatingGeneralModel? = null
    private var appRatingFeedbackModel: AppRatingGeneralModel? = null

    private val viewBinding: CardYesNoMessageBinding = CardYesNoMessageBinding.bind(itemView)
    private val message: MaterialTextView get() = viewBinding.tvMessage
    private val yesButton: Button get() = viewBinding.buttonAnswerYes
    private val noButton: Button get() = viewBinding.buttonAnswerNo
    private val appRatingViewGroup: ViewGroup get() = viewBinding.appRatingViewGroup

    /**
     * The first answer changes the state before the new text is applied, so a later tap is handled
     * as a second-step answer. Any second-step answer is final: the callback fires and the group
     * fades, with no further state change.
     */
    init {
        yesButton.setOnClickListener {
            when (currentRatingStatus) {
                AppRatingStatus.LikeApp -> {
                    appRatingCallback.onLikeAppAnswerYes()
                    currentRatingStatus = AppRatingStatus.Review
                    appRatingRatingModel?.let { applyModel(it) }
                    startSlideInAnimation { appRatingCallback.onReviewMessageAppears() }
                }
                AppRatingStatus.Review -> {
                    appRatingCallback.onReviewAnswerYes()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
                AppRatingStatus.Feedback -> {
                    appRatingCallback.onFeedbackAnswerYes()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
            }
        }
        noButton.setOnClickListener {
            when (currentRatingStatus) {
                AppRatingStatus.LikeApp -> {
                    appRatingCallback.onLikeAppAnswerNo()
                    currentRatingStatus = AppRatingStatus.Feedback
                    appRatingFeedbackModel?.let { applyModel(it) }
                    startSlideInAnimation { appRatingCallback.onFeedbackMessageAppears() }
                }
                AppRatingStatus.Review -> {
                    appRatingCallback.onReviewAnswerNo()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
                AppRatingStatus.Feedback -> {
                    appRatingCallback.onFeedbackAppAnswerNo()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
            }
        }
    }

    fun setLikeAppModel(appRatingMessageModel: AppRatingGeneralModel) {
        appRatingLikeAppModel = appRatingMessageModel
        applyModel(appRatingMessageModel)
        appRatingCallback.onLikeAppMessageAppears()
    }

    fun setReviewModel(appRatingMessageModel: AppRatingGeneralModel) {
        appRatingRatingModel = appRatingMessageModel
    }

    fun setFeedbackModel(appRatingMessageModel: AppRatingGeneralModel) {
        appRatingFeedbackModel = appRatingMessageModel
    }

    /**
     * Slides the card in from its full width to its resting place and runs animationEndTask only
     * when the animation ends. When the view has no measured width yet (0), nothing animates, and
     * the task and its appears callback never run.
     */
    private fun startSlideInAnimation(animationEndTask: () -> Unit) {
        val measuredWidth = itemView.measuredWidth
        Timber.d("Start slide in animation  - measuredWidth: $measuredWidth")
        if (measuredWidth > 0) {
            val animator = ObjectAnimator.ofFloat(
                itemView, "translationX", measuredWidth.toFloat(),
                0f
            )
            animator.interpolator = AccelerateInterpolator(itemView.context, null)
            animator.duration = SLIDE_ANIM_TIME
            animator.addListener(onAnimationEnd = { animationEndTask() })
            animator.start()
        }
    }

    /**
     * Copies the message and both button labels from the model; the qualified receiver keeps the
     * holder's message view apart from the model's message text.
     */
    private fun applyModel(appRatingModel: AppRatingGeneralModel) {
        with(appRatingModel) {
            this@AppRatingViewHolder.message.text = this.message
            yesButton.text = this.yesLabel
            noButton.text = this.noLabel
        }
    }

    companion object {

        private const val SLIDE_ANIM_TIME = 200L

        private enum class AppRatingStatus {
            LikeApp,
            Feedback,
            Review
        }
    }
}
