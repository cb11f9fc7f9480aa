/*
 * Declares the contract for the price estimation form. Make and model are set through update
 * calls, and their selection callbacks pair with the search-opening flows. Option, year, kilometer
 * and email inputs feed an evaluation whose outcome can arrive through the result-page flow,
 * effects or events.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEffect
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstFooterUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstStaticUiModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PriceEstimationViewModel {
    /**
     * As a StateFlow, the static model always has a current value that a new collector receives at
     * once.
     */
    val staticUiModel: StateFlow<PriceEstStaticUiModel>
    fun updateMake(makeId: String, makeName: String)
    fun updateModel(modelId: String, modelName: String)
    fun onModelSelected()
    fun onMakeSelected()
    /**
     * The make and model search flows emit the whole static model rather than a single field.
     */
    val openSearchMake: SharedFlow<PriceEstStaticUiModel>
    val openSearchModel: SharedFlow<PriceEstStaticUiModel>
    val priceEstOptionUiModel: StateFlow<List<PriceEstSpecUiModel>>
    /**
     * Null is a legal current footer value, so collectors must handle an absent footer.
     */
    val priceEstFooterUiModel: StateFlow<PriceEstFooterUiModel?>
    val effect: SharedFlow<PriceEstEffect>
    /**
     * Selections arrive one option item at a time.
     */
    fun onOptionSelected(priceEstSpecOptionUiModel: PriceEstSpecOptionItemUiModel)
    fun onYearSelected(year: Int)
    fun evaluate()
    fun setKilometer(kilometer: Int)
    fun setEmail(email: String)
    fun trackScreenView()
    val event: SharedFlow<PriceEstEvent>
    /**
     * Emits the estimate that the result page's initPriceEstimateModel accepts.
     */
    val openPriceEstResultPage: SharedFlow<PriceEstimateUiModel>
}
