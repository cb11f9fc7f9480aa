/*
 * Callback reporting which emoji, by integer id, was clicked.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnEmojiListener {
    fun onEmojiClicked(emojiId: Int)
}
