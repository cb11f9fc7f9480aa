package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.core.extensions.getErrorMessage

suspend fun PriceEstimationViewModelImpl.handleUpdateModelError(
    e: Throwable,
    modelId: String,
    modelName: String
) {
    // The error text is resolved through localizationUseCase before it is shown.
    val errorMessage = e.getErrorMessage(localizationUseCase)
    // Retrying repeats the model update with the same arguments
    val event = createSnackbarEvent(errorMessage) { updateModel(modelId, modelName) }
    _event.emit(event)
}
