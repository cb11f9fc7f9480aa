/*
 * Drives a vehicle-make picker for price estimation: loadMakes fetches the makes for a year once,
 * caches them in currentSearchMakeFormData along with the chosen make, and pushes a transformed
 * MakeSelectProperty to uiModel. Later calls to loadMakes replay that cache instead of fetching
 * again. onMakeSelected updates the cached selection, re-emits the ui model and publishes the form
 * data on openSearchModel, so it depends on loadMakes having filled the cache first. Loading
 * dialogs and retryable error snackbars go out through event.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.core.extensions.getErrorMessage
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel.MakeSelectProperty
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent.ShowProgressDialog
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent.ShowSnackbar
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel.IdlingState
import ch.welnezo.shared.uimodel.ProgressDialogUiModel.LoadingState
import ch.welnezo.shared.uimodel.SnackbarUiModel.Duration
import ch.welnezo.shared.uimodel.createSnackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.jetbrains.annotations.NonNls
import timber.log.Timber

class PriceEstSearchMakeViewModelImpl @Inject constructor(
    private val priceEstUseCase: PriceEstimationUseCase,
    private val transformer: PriceEstTransformer,
    internal val localizationUseCase: LocalizationUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), PriceEstSearchMakeViewModel {

    /**
     * Null until handleMakes runs; once set, loadMakes reuses its year, makes and selection and
     * ignores the arguments it is given.
     */
    private var currentSearchMakeFormData: SearchMakeFormData? = null

    /**
     * None of these shared flows has replay or a buffer, so emit suspends until the collectors
     * take the value, and a value emitted with no collector is dropped.
     */
    @VisibleForTesting
    internal val _event = MutableSharedFlow<PriceEstEvent>()
    override val event: SharedFlow<PriceEstEvent> get() = _event

    private val _uiModel = MutableSharedFlow<MakeSelectProperty>()
    override val uiModel: MutableSharedFlow<MakeSelectProperty> get() = _uiModel

    override fun onMakeSelected(item: PriceEstVehicleMakeUiModel) {
        Timber.d("onMakeSelected() - ${item.makeId}")
        // Picking the make that is already selected emits nothing, neither on uiModel nor on
        // openSearchModel.
        if (item == currentSearchMakeFormData?.selectedMake) return
        // copy keeps the cached year and makes; if no form data has been loaded, this stays null.
        val updatedFormData = currentSearchMakeFormData?.copy(selectedMake = item)
        currentSearchMakeFormData = updatedFormData
        viewModelScope.launch {
            // A null transform result skips the ui update, but openSearchModel still receives the
            // form data.
            transformer.transformMakeSelectProperty(updatedFormData?.currentMakes, item.makeId)?.let {
                _uiModel.emit(it)
            }
            _openSearchModel.emit(
                requireNotNull(currentSearchMakeFormData),
            )
        }
    }

    override val makeFormData: SearchMakeFormData?
        get() = currentSearchMakeFormData

    override fun loadMakes(year: Int, selectedMakeId: String?) {
        // A year of -1 triggers no load at all.
        if (year == -1) return
        viewModelScope.launch(ioDispatcher) {
            currentSearchMakeFormData?.let {
                handleMakes(
                    year = it.currentYear,
                    makes = it.currentMakes,
                    lastMakeId = it.selectedMake?.makeId,
                )
            } ?: run {
                // The show and hide events bracket the fetch, and the hide event is emitted after
                // success and failure alike.
                _event.emit(showLoadingEvent)
                priceEstUseCase.getMakes(
                    vehicleTypeId = PriceEstimationUseCase.DEFAULT_VEHICLE_TYPE.id,
                    year = year,
                ).fold(
                    { handleMakes(year, it, selectedMakeId) },
                    {
                        // A failure leaves the cache null, so the retry action runs loadMakes
                        // again with the same year and selectedMakeId and performs a fresh fetch.
                        _event.emit(
                            createSnackbarEvent(
                                error = it.getErrorMessage(localizationUseCase),
                                callback = {
                                    loadMakes(year, selectedMakeId)
                                },
                            ),
                        )
                    },
                )
                _event.emit(hideLoadingEvent)
            }
        }
    }

    private val _openSearchModel = MutableSharedFlow<SearchMakeFormData>()
    override val openSearchModel: SharedFlow<SearchMakeFormData> get() = _openSearchModel

    @VisibleForTesting
    internal suspend fun handleMakes(year: Int, makes: List<VehicleMake>, lastMakeId: String?) {
        // create make lists and models
        transformer.transformMakeSelectProperty(makes, lastMakeId).let {
            // The selection comes from the transformer's lastSelected rather than from lastMakeId,
            // and the cache is stored even when the transform returns null, in which case
            // selectedMake is null.
            currentSearchMakeFormData = SearchMakeFormData(year, it?.lastSelected, makes)

            it?.let { uiModel -> _uiModel.emit(uiModel) }
        }
    }

    @VisibleForTesting
    internal fun createSnackbarEvent(
        @NonNls error: String,
        callback: () -> Unit,
    ): ShowSnackbar {
        // LENGTH_INDEFINITE keeps the snackbar up instead of timing out, which leaves the retry
        // action available.
        return ShowSnackbar(
            createSnackbar(error) {
                setAction(localizationUseCase.localize("general.retry")) {
                    callback()
                }.setDuration(Duration.LENGTH_INDEFINITE)
            },
        )
    }

    /**
     * Built once during construction, so the localized loading text is resolved when the view
     * model is created.
     */
    private val showLoadingEvent: ShowProgressDialog =
        ShowProgressDialog(
            LoadingState(localizationUseCase.localize("general.loading")),
        )

    /**
     * Sent after each fetch to return the progress dialog to its idle state.
     */
    private val hideLoadingEvent: ShowProgressDialog = ShowProgressDialog(IdlingState)
}
