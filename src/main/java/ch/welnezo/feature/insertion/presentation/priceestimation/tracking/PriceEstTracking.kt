/*
 * Declares the tracking calls of the price estimation flow and the two screen names sent with its
 * input and output screen views.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.tracking

interface PriceEstTracking {
    fun chooseVersion(value: String)

    fun trackScreenViewInput(deviceToken: String?)

    fun trackScreenViewOutput(deviceToken: String?)
    fun startPriceEstimation()
    fun inputSubmit()
    fun outputStartList()

    companion object {
        const val PRICE_ESTIMATION_SCREEN_VIEW_INPUT = "insertion/price-estimation-input"
        const val PRICE_ESTIMATION_SCREEN_VIEW_OUTPUT = "insertion/price-estimation-output"
    }
}
