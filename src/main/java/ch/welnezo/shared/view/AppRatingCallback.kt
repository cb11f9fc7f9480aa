package ch.welnezo.shared.view

/** Answers and steps of the app rating card. */
interface AppRatingCallback {
    fun onLikeAppMessageAppears()
    fun onLikeAppAnswerYes()
    fun onLikeAppAnswerNo()
    fun onReviewMessageAppears()
    fun onReviewAnswerYes()
    fun onReviewAnswerNo()
    fun onFeedbackMessageAppears()
    fun onFeedbackAnswerYes()
    fun onFeedbackAppAnswerNo()
}
