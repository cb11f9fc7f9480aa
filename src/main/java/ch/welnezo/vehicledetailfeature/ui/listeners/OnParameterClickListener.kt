/*
 * Callback the list-row view holders call with a row's id on a link click.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnParameterClickListener {
    fun onParameterClicked(parameterId: Int)
}
