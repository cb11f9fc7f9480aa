/*
 * Callbacks for a section opening or closing, with position and tracking string.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnExpandListener {
    fun onExpandOpen(position: Int, tracking: String)
    fun onExpandClose(position: Int, tracking: String)
}
