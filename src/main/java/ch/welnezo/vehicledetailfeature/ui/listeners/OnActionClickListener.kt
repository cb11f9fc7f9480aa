/*
 * Callback reporting a clicked action by its integer id.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnActionClickListener {
    fun onActionClicked(actionId: Int)
}
