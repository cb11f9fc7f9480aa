/*
 * Defines the contract between the vehicle identification screen and its logic: the screen
 * collects the exposed flows and reports user choices through the callback methods. StateFlow
 * members always hold a current value that a new collector receives at once, while SharedFlow
 * members carry emitted values without a required initial one.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.feature.insertion.presentation.identification.uimodels.CreateNewVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdStaticUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleIdentificationEvent
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleTypeUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.state.VeIdState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Silences the function-count rule, since the interface declares ten functions.
 */
@Suppress("TooManyFunctions")
interface VehicleIdentificationViewModel {
    val event: SharedFlow<VehicleIdentificationEvent>
    val veIdOptionUiModels: StateFlow<List<VeIdSpecUiModel>>
    val veIdStaticUiModels: SharedFlow<VeIdStaticUiModel>
    /**
     * Always holds one VeIdState, so the screen can render the latest phase as soon as it
     * subscribes.
     */
    val state: StateFlow<VeIdState>
    /**
     * Emitted values may be null, so collectors must handle a null model.
     */
    val createNewVehicleModel: SharedFlow<CreateNewVehicleModel?>
    val openSearchModel: SharedFlow<String>
    val comebackVeIdScreen: SharedFlow<String>
    val openEditMyListing: SharedFlow<Int>
    fun init()
    fun onVehicleTypeSelected(vehicleTypeUiModel: VehicleTypeUiModel)
    fun createNewAdManual()
    fun onMakeSelected(item: VehicleMakeUiModel)
    fun onModelSelected(item: ModelItemUiVehicleModel)
    fun onYearSelected(value: Int)
    fun onOptionSelected(option: VeIdSpecOptionItemUiModel)
    fun trackGotoWeb()
    fun trackScreenView()
    fun onNext()
}
