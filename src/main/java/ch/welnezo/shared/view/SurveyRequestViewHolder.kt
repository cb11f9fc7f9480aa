/*
 * Shows a yes/no question row in a RecyclerView. bind copies the question and both answer labels
 * from a YesNoQuestionMessage into three text views. Either button fades out the rating group and
 * passes the matching SurveyRequestListener method to the fade-out as its end callback. hide
 * removes the group at once, with no animation and no callback.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.R
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.hideViewWithFadeOutAnim
import ch.welnezo.shared.uimodel.YesNoQuestionMessage

class SurveyRequestViewHolder(
    parent: ViewGroup,
    private val listener: SurveyRequestListener,
    @LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    companion object {
        const val MESSAGE_DISABLED = "MESSAGE_DISABLED"
    }

    private val message: TextView = itemView.findViewById(R.id.tvMessage)
    private val positiveButton: TextView = itemView.findViewById(R.id.buttonAnswerYes)
    private val negativeButton: TextView = itemView.findViewById(R.id.buttonAnswerNo)

    private val appRatingViewGroup: ViewGroup = itemView.findViewById(R.id.appRatingViewGroup)

    init {
        // The handlers are set once per holder and don't depend on the bound message, so bind
        // never has to touch them.
        positiveButton.setOnClickListener { hideWithAnimation(listener::onAnswerYes) }
        negativeButton.setOnClickListener { hideWithAnimation(listener::onAnswerNo) }
    }

    fun bind(surveyRequest: YesNoQuestionMessage) {
        message.text = surveyRequest.question
        positiveButton.text = surveyRequest.positiveAnswer
        negativeButton.text = surveyRequest.negativeAnswer
    }

    fun hideWithAnimation(animationEndCallback: (() -> Unit)? = null) {
        appRatingViewGroup.hideViewWithFadeOutAnim(animationEndCallback)
    }

    fun hide() {
        appRatingViewGroup.becomeGone()
    }

    interface SurveyRequestListener {
        fun onAnswerYes()
        fun onAnswerNo()
    }
}
