/*
 * Callback receiving the text of a long-pressed view.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnTextLongPressListener {
    fun onTextLongPressed(text: String)
}
