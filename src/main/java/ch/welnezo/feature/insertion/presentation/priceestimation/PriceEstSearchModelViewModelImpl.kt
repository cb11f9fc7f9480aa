/*
 * The view model loads vehicle models for a given year and make from the price estimation use
 * case, turns them into a model-select property for the UI, and keeps the make, the model list and
 * the current selection in one form-data object. loadModels must run first because it fills that
 * object, and onModelSelected only updates it afterwards. On each selection it emits the refreshed
 * property and then the form data that opens the price estimation. Loading is wrapped in show and
 * hide progress-dialog events, and a failed load becomes an indefinite snackbar whose retry
 * repeats the same load.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.core.extensions.getErrorMessage
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.createSnackbar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PriceEstSearchModelViewModelImpl @Inject constructor(
    private val priceEstUseCase: PriceEstimationUseCase,
    private val transformer: PriceEstTransformer,
    internal val localizationUseCase: LocalizationUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), PriceEstSearchModelViewModel {
    /**
     * Null until handleModelsResult runs, so while it is null the copy in onModelSelected also
     * yields null and requireNotNull then throws.
     */
    private var currentSearchModelFormData: SearchModelFormData? = null

    private var _uiModel = MutableSharedFlow<PriceEstAttrUiModel.ModelSelectProperty>()
    private val _openPriceEstimation = MutableSharedFlow<SearchModelFormData>()
    /**
     * These shared flows are created without replay, so a value emitted while nothing collects is
     * not kept for later collectors.
     */
    internal val _event = MutableSharedFlow<PriceEstEvent>()

    override val uiModel: MutableSharedFlow<PriceEstAttrUiModel.ModelSelectProperty>
        get() = _uiModel
    override val openPriceEstimation: SharedFlow<SearchModelFormData>
        get() = _openPriceEstimation
    override val event: SharedFlow<PriceEstEvent>
        get() = _event

    private val showLoadingEvent = PriceEstEvent.ShowProgressDialog(
        ProgressDialogUiModel.LoadingState(localizationUseCase.localize("general.loading"))
    )

    private val hideLoadingEvent = PriceEstEvent.ShowProgressDialog(ProgressDialogUiModel.IdlingState)

    override fun loadModels(year: Int, makeId: String, makeName: String, selectedModelId: String?) {
        viewModelScope.launch(ioDispatcher) {
            _event.emit(showLoadingEvent)
            // makeId is parsed with toInt, so a non-numeric id throws here before fold runs either
            // handler.
            priceEstUseCase.getModels(PriceEstimationUseCase.DEFAULT_VEHICLE_TYPE.id, makeId.toInt(), year).apply {
                fold(
                    handleSuccess = { models ->
                        handleModelsResult(
                            models,
                            makeId,
                            makeName,
                            selectedModelId,
                            year
                        )
                    },
                    handleError = {
                        // Offer a retry that reloads the same models
                        _event.emit(
                            createSnackbarEvent(it.getErrorMessage(localizationUseCase)) {
                                // The retry calls loadModels again with the same four arguments,
                                // which launches a fresh coroutine and shows the loading dialog
                                // again.
                                loadModels(
                                    year,
                                    makeId,
                                    makeName,
                                    selectedModelId
                                )
                            }
                        )
                    }
                )
                // This follows fold, so the dialog is hidden after both the success and the error
                // branch.
                _event.emit(hideLoadingEvent)
            }
        }
    }

    override fun onModelSelected(item: PriceEstVehicleModelUiModel) {
        // Picking the model that is already selected, compared with equals, emits nothing and does
        // not reopen the estimation.
        if (item == currentSearchModelFormData?.selectedModel) {
            return
        }
        currentSearchModelFormData = currentSearchModelFormData?.copy(
            selectedModel = item
        )
        // The list is read before launching, so the coroutine works on the models held at the
        // moment of this selection.
        val currentModels = currentSearchModelFormData?.currentModels
        viewModelScope.launch(ioDispatcher) {
            transformer.transformModelSelectProperty(
                currentModels,
                item.modelId
            )?.let {
                _uiModel.emit(it)
            }
            // This is emitted after the UI property, so collectors get the updated selection list
            // before the form data.
            _openPriceEstimation.emit(requireNotNull(currentSearchModelFormData))
        }
    }

    internal suspend fun handleModelsResult(
        models: List<VehicleModel>,
        makeId: String,
        makeName: String,
        selectedModelId: String?,
        year: Int
    ) {
        // The transformer may return null; then no UI model is emitted and selectedModel is stored
        // as null.
        val modelsListAttr = transformer.transformModelSelectProperty(
            models,
            selectedModelId
        )
        // The make is rebuilt from the given id and name with isSelected fixed at false and
        // isPopular fixed at true, and it replaces any earlier form data.
        currentSearchModelFormData = SearchModelFormData(
            currentYear = year,
            selectedMake = PriceEstVehicleMakeUiModel(
                makeId = makeId,
                makeName = makeName,
                isSelected = false,
                isPopular = true
            ),
            currentModels = models,
            selectedModel = modelsListAttr?.lastSelected
        )
        modelsListAttr?.let { _uiModel.emit(it) }
    }

    internal fun createSnackbarEvent(
        error: String,
        callback: () -> Unit
    ) =
        PriceEstEvent.ShowSnackbar(
            createSnackbar(message = error) {
                // The action label is localized, and the indefinite duration keeps the snackbar on
                // screen until the user taps retry or it is dismissed.
                setAction(localizationUseCase.localize("general.retry")) { callback() }.setDuration(
                    SnackbarUiModel.Duration.LENGTH_INDEFINITE
                )
            }
        )
}
