/*
 * Callbacks for the feedback form: emoji tap, close, and send with emoji id and text.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnFeedbackListener {
    fun onFeedbackEmojiClicked()
    fun onFeedbackCloseClicked()
    fun onFeedbackSendClicked(emojiId: Int, content: String)
}
