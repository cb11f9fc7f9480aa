/*
 * Callback for a click on the summary's dealer info.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnSummaryClickListener {
    fun onSummaryDealerInfoClicked()
}
