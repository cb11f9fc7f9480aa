/*
 * Declares the contract for the price estimate result page. A caller passes in a price estimate
 * model, collects the page model, login requests, listing-creation requests and events from shared
 * flows, and invokes listing creation or screen-view tracking.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstCreateListingUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstRequestLoginUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageUiModel
import kotlinx.coroutines.flow.SharedFlow

interface PriceEstResultPageViewModel {
    /**
     * SharedFlow does not guarantee a current value, so a collector sees only emissions made while
     * it collects, plus whatever replay the implementation configures.
     */
    val uiModel: SharedFlow<PriceEstResultPageUiModel>
    val requestLogin: SharedFlow<PriceEstRequestLoginUiModel>
    val openCreateListing: SharedFlow<PriceEstCreateListingUiModel>
    val event: SharedFlow<PriceEstResultPageEvent>

    fun initPriceEstimateModel(priceEstimateUiModel: PriceEstimateUiModel)
    fun createListing()
    fun trackScreenView()
}
