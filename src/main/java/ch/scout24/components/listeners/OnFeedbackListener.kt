/*
 * Two callbacks, one for the close click and one for the send click of feedback.
 */
package ch.scout24.components.listeners

interface OnFeedbackListener {
    fun onFeedbackCloseClicked()
    fun onFeedbackSendClicked()
}
