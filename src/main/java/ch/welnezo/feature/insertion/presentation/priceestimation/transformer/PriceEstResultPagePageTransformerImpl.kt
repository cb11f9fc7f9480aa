/*
 * Builds the result page's UI model from the vehicle the user entered and the estimate returned
 * for it. transform combines localized labels, text composed from the vehicle fields and a
 * predicted-result part. That part comes from the private helper, which copies the price bounds
 * and score and adds localized explanations. The localization use case is the only dependency.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.transformer

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstPredictedResultUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageUiModel

import javax.inject.Inject

class PriceEstResultPagePageTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : PriceEstResultPageTransformer {

    override fun transform(
        model: PriceEstimateUiModel,
        resultModel: PriceEstimateResultModel
    ): PriceEstResultPageUiModel {

        val toolbarTitle = localizationUseCase.localize("priceEstimation.title")
        val headerTitle = localizationUseCase.localize("insertion.vehicleIdentification.priceEstimation.header.title")
        // This title uses model.type, while the price input title below uses modelName. For
        // example, make Alpha and type Beta give "Alpha Beta".
        val vehicleTitle = "${model.makeName} ${model.type}"
        // Year and mileage are joined as text with no number formatting, so year 2019 and mileage
        // 45000 give "2019, 45000 km".
        val vehicleSubtitle = "${model.year.toString()}, ${model.mileage} km"
        val predictedResult = transformPriceEstPredictedResultUiModel(resultModel)
        // String.format fills the localized pattern with a single argument: make and model name
        // joined by a space, such as "Alpha Gamma".
        val priceInputTitle = String.format(
            localizationUseCase.localize("priceEstimation.inputListingPrice.title.android"),
            "${model.makeName} ${model.modelName}"
        )
        // The listing price field is built from 0 and null, the same way as the kilometer field in
        // PriceEstTransformerImpl.
        val priceInputTextField = PriceEstAttrUiModel.TextInputNumberProperty(
            localizationUseCase.localize("priceEstimation.inputListingPrice.textField.title"),
            0,
            null
        )
        val createListingButtonTitle = localizationUseCase.localize("priceEstimation.createListing.button.title")

        return PriceEstResultPageUiModel(
            toolbarTitle,
            headerTitle,
            vehicleTitle,
            vehicleSubtitle,
            predictedResult,
            priceInputTitle,
            priceInputTextField,
            createListingButtonTitle
        )
    }

    /**
     * The bounds and score are passed through unchanged, and only the explanatory texts are
     * localized here.
     */
    private fun transformPriceEstPredictedResultUiModel(
        model: PriceEstimateResultModel
    ) = PriceEstPredictedResultUiModel(
        priceLowerBound = model.priceLowerBound,
        priceUpperBound = model.priceUpperBound,
        infoLowerBound = localizationUseCase.localize("priceEstimation.result.infoLowerBound"),
        infoUpperBound = localizationUseCase.localize("priceEstimation.result.infoUpperBound"),
        infoLowerBoundExtra = localizationUseCase.localize("priceEstimation.result.infoLowerBound.extra"),
        infoUpperBoundExtra = localizationUseCase.localize("priceEstimation.result.infoUpperBound.extra"),
        infoWarning = localizationUseCase.localize("priceEstimation.result.infoWarning"),
        score = model.score
    )
}
