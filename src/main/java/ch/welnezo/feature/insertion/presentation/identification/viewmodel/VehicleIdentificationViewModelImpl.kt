/*
 * Runs a step-by-step vehicle identification flow: vehicle type, then first registration year,
 * then make, then model, then a growing chain of spec options, with each choice loading the next
 * list from the use case and clearing the choices after it. The screen's static choices live in
 * one immutable model that is copied on every change and re-emitted, while the spec chain lives in
 * specList and its option flow. Progress dialogs, toasts, snackbars and web navigation go out as
 * one-off events. init must finish before any selection handler runs, and onNext turns the final
 * choice into a created vehicle whose id is emitted.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCase
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTracking
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformer
import ch.welnezo.feature.insertion.presentation.identification.uimodels.CreateNewVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdStaticUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleIdentificationEvent
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleTypeUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.state.VeIdState
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.uimodel.createSnackbar

import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Screen logic behind the VehicleIdentificationViewModel interface, scoped to viewModelScope so
 * that every launched request is cancelled with the view model.
 */
@SuppressWarnings("TooManyFunctions")
class VehicleIdentificationViewModelImpl @Inject constructor(
    internal val veIdUseCase: VehicleIdentificationUseCase,
    private val veIdTransformer: VeIdTransformer,
    internal val localizationUseCase: LocalizationUseCase,
    private val applicationService: IApplicationService,
    private val userService: IUserService,
    internal val tracking: VeIdTracking,
    private val notificationUseCase: NotificationUseCase
) : ViewModel(), VehicleIdentificationViewModel {
    companion object {
        private const val TRANSMISSION_TYPE_ID = "TransmissionTypeId"
        private const val DEFAULT_MONTH = 12
        /**
         * Read once when the companion is initialised, so the offered year range stays fixed for
         * the life of the process.
         */
        private val CURRENT_YEAR: Int = Calendar.getInstance().get(Calendar.YEAR)
        private const val YEAR_FROM = 1980
    }

    /**
     * replay = 1 lets a collector that subscribes late, for example after a configuration change,
     * receive the latest static model at once.
     */
    private val _veIdStaticUiModels = MutableSharedFlow<VeIdStaticUiModel>(replay = 1)
    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    internal val _createNewVehicleModel = MutableSharedFlow<CreateNewVehicleModel?>()
    /**
     * As a StateFlow it skips an emission equal to the current value, so emitting emptyList() when
     * the list is already empty notifies nobody.
     */
    internal val _veIdOptionUiModels = MutableStateFlow<List<VeIdSpecUiModel>>(emptyList())
    private val _event = MutableSharedFlow<VehicleIdentificationEvent>()
    /**
     * Starts in the loading state with the localized loading text, which is read once at
     * construction.
     */
    private val _state =
        MutableStateFlow<VeIdState>(
            VeIdState.Loading(
                ProgressDialogUiModel.LoadingState(localizationUseCase.localize("general.loading"))
            )
        )
    private val _openSearchModel = MutableSharedFlow<String>()
    private val _openEditMyListing = MutableSharedFlow<Int>()
    private val _comebackVeIdScreen = MutableSharedFlow<String>()

    override val veIdStaticUiModels: SharedFlow<VeIdStaticUiModel>
        get() = _veIdStaticUiModels
    /**
     * Source of truth for type, year, make and model. It is only assigned inside init's coroutine,
     * so any handler or tracking call that reads it before that coroutine finishes throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var currentVeIdStaticUiModel: VeIdStaticUiModel
    internal var newVehicleModel: CreateNewVehicleModel? = null
    override val createNewVehicleModel: SharedFlow<CreateNewVehicleModel?>
        get() = _createNewVehicleModel
    override val veIdOptionUiModels: StateFlow<List<VeIdSpecUiModel>>
        get() = _veIdOptionUiModels
    /**
     * The current chain of spec steps. It is first assigned by a successful onModelSelected, which
     * the option handlers depend on because they slice this list.
     */
    internal lateinit var specList: List<VeIdSpecUiModel>
    override val event: SharedFlow<VehicleIdentificationEvent>
        get() = _event
    override val state: StateFlow<VeIdState>
        get() = _state
    override val openSearchModel: SharedFlow<String>
        get() = _openSearchModel
    override val openEditMyListing: SharedFlow<Int>
        get() = _openEditMyListing
    override val comebackVeIdScreen: SharedFlow<String>
        get() = _comebackVeIdScreen

    /**
     * Loads the vehicle types and builds the initial static model with a year range from YEAR_FROM
     * up to one year past the current year. It then publishes the model through the replaying
     * flow.
     */
    override fun init() {
        viewModelScope.launch {
            val vehicleTypeUiModel = veIdUseCase.getVehicleTypeUiModel()
            val vehicleTypes = veIdTransformer.transformVehicleTypeUiModel(vehicleTypeUiModel)
            val veIdStaticUiModel =
                veIdTransformer.transformStatusUiModel(
                    YEAR_FROM,
                    CURRENT_YEAR + 1,
                    true,
                    vehicleTypes = vehicleTypes
                )
            currentVeIdStaticUiModel = veIdStaticUiModel
            _veIdStaticUiModels.emit(currentVeIdStaticUiModel)
        }
    }

    /**
     * Tracking and the synchronous state reset run before the coroutine, so the new type and the
     * cleared year, make and model are already in place when the emission happens. Emitting an
     * empty option list drops any spec chain from an earlier model.
     */
    override fun onVehicleTypeSelected(vehicleTypeUiModel: VehicleTypeUiModel) {
        tracking.inputVehicleType(vehicleTypeUiModel.value)
        updateVehicleType(vehicleTypeUiModel)
        viewModelScope.launch {
            _veIdStaticUiModels.emit(currentVeIdStaticUiModel)
            _veIdOptionUiModels.emit(emptyList())
            updateCreateNewVehicleModel()
        }
    }

    override fun onYearSelected(value: Int) {
        tracking.inputYear(value.toString())
        viewModelScope.launch {
            // Setting the year clears make and model first, so a failed make request leaves the
            // screen with a year and no stale make.
            updateYear(value)
            try {
                setEvent(
                    VehicleIdentificationEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(
                            localizationUseCase.localize("general.loading")
                        )
                    )
                )
                // A vehicle type id that is not numeric makes toInt throw. The catch below turns
                // that into the generic internal-error snackbar.
                val makeList =
                    veIdUseCase.getMakes(
                        currentVeIdStaticUiModel.vehicleType.lastSelected.value.toInt(),
                        value
                    )
                // An empty result only adds a toast. The empty make list is still stored and
                // emitted below, so the make picker shows nothing.
                if (makeList.isEmpty()) {
                    setEvent(
                        VehicleIdentificationEvent.ShowToast(
                            ToastUiModel(
                                localizationUseCase.localize("insertion.vehicleIdentification.noVehicles.errorMessage"),
                                ToastUiModel.Duration.LENGTH_LONG
                            )
                        )
                    )
                }
                currentVeIdStaticUiModel =
                    currentVeIdStaticUiModel.copy(
                        makeType = veIdTransformer.transformMakeSelectProperty(makeList)
                    )
                _veIdStaticUiModels.emit(currentVeIdStaticUiModel)
                _veIdOptionUiModels.emit(emptyList())
                updateCreateNewVehicleModel()
            } catch (ex: Exception) {
                val errorMessage = getErrorException(ex)
                setEvent(
                    VehicleIdentificationEvent.ShowSnackbar(
                        createSnackbar(errorMessage, OnYearSelectedSnackbar(this@VehicleIdentificationViewModelImpl, value))
                    )
                )
            } finally {
                // Runs on success and on failure, so the loading dialog opened above is always
                // dismissed.
                setEvent(VehicleIdentificationEvent.ShowProgressDialog(ProgressDialogUiModel.IdlingState))
            }
        }
    }

    override fun onMakeSelected(item: VehicleMakeUiModel) {
        tracking.inputMake(item.makeId)
        viewModelScope.launch {
            updateMakeType(item)
            try {
                setEvent(
                    VehicleIdentificationEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(
                            localizationUseCase.localize("general.loading")
                        )
                    )
                )
                // If no year has been selected, requireNotNull throws IllegalArgumentException
                // inside the try, and it surfaces as the internal-error snackbar.
                val modelList =
                    veIdUseCase.getModels(
                        currentVeIdStaticUiModel.vehicleType.lastSelected.value.toInt(),
                        item.makeId.toInt(),
                        requireNotNull(currentVeIdStaticUiModel.firstRegYear.lastSelected).toInt()
                    )
                currentVeIdStaticUiModel =
                    currentVeIdStaticUiModel.copy(
                        modelType = veIdTransformer.transformModelItemsUiModel(modelList, null)
                    )
                _veIdStaticUiModels.emit(currentVeIdStaticUiModel)
                // Signals the screen to open the model search and passes the list's string form as
                // the payload.
                _openSearchModel.emit(modelList.toString())
                _veIdOptionUiModels.emit(emptyList())
                updateCreateNewVehicleModel()
            } catch (ex: Exception) {
                val errorMessage = getErrorException(ex)
                setEvent(
                    VehicleIdentificationEvent.ShowSnackbar(
                        createSnackbar(errorMessage, OnMakeSelectedSnackbar(this@VehicleIdentificationViewModelImpl, item))
                    )
                )
            } finally {
                setEvent(VehicleIdentificationEvent.ShowProgressDialog(ProgressDialogUiModel.IdlingState))
            }
        }
    }

    /**
     * Replaces the selected type and cuts everything after it: year selection, make list and model
     * list. isVehicleSupported is false only when the chosen value equals the Truck or Trailer id,
     * so choosing Trailer gives false and Car gives true.
     */
    private fun updateVehicleType(vehicleTypeUiModel: VehicleTypeUiModel) {
        val vehicleTypeProperty = currentVeIdStaticUiModel.vehicleType.copy(lastSelected = vehicleTypeUiModel)
        val firstRegYearProperty = currentVeIdStaticUiModel.firstRegYear.copy(lastSelected = null)
        currentVeIdStaticUiModel =
            currentVeIdStaticUiModel.copy(
                vehicleType = vehicleTypeProperty,
                firstRegYear = firstRegYearProperty,
                makeType = null,
                modelType = null,
                isVehicleSupported = vehicleTypeUiModel.value != VehicleType.Truck.id.toString() &&
                    vehicleTypeUiModel.value != VehicleType.Trailer.id.toString()
            )
    }

    override fun onModelSelected(item: ModelItemUiVehicleModel) {
        tracking.inputModel(item.modelId)
        viewModelScope.launch {
            updateModelType(item)
            // The object is built outside the try, but its getters read state only when accessed,
            // so a missing make, model or year throws during the request and is caught below.
            val makeModelIdentificationModel = createMakeModelIdentificationModel()
            try {
                setEvent(
                    VehicleIdentificationEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(
                            localizationUseCase.localize("general.loading")
                        )
                    )
                )
                val veIdSpecModel = veIdUseCase.getVeIdSpecOptions(makeModelIdentificationModel)
                // Emits an empty string as a plain signal to return to this screen once the spec
                // options have loaded.
                _comebackVeIdScreen.emit("")
                // Starts a new spec chain holding only the first step, which discards any steps
                // chosen for an earlier model.
                specList = mutableListOf(veIdTransformer.transformSpecUiModel(veIdSpecModel))
                _veIdStaticUiModels.emit(currentVeIdStaticUiModel)
                _veIdOptionUiModels.emit(specList)
                updateCreateNewVehicleModel()
            } catch (ex: Exception) {
                val errorMessage = getErrorException(ex)
                setEvent(
                    VehicleIdentificationEvent.ShowSnackbar(
                        createSnackbar(errorMessage, OnModelSelectedSnackbar(this@VehicleIdentificationViewModelImpl, item))
                    )
                )
            } finally {
                setEvent(VehicleIdentificationEvent.ShowProgressDialog(ProgressDialogUiModel.IdlingState))
            }
        }
    }

    /**
     * Returns a live view over currentVeIdStaticUiModel rather than a snapshot, so each property
     * reflects the state at the moment it is read. firstRegMonth is always null.
     */
    private fun createMakeModelIdentificationModel(): MakeModelIdentificationModel {
        return object : MakeModelIdentificationModel {
            override val makeId: Int
                get() = requireNotNull(currentVeIdStaticUiModel.makeType?.lastSelected?.makeId?.toInt())

            override val modelId: Int
                get() = requireNotNull(currentVeIdStaticUiModel.modelType?.lastSelected?.modelId?.toInt())

            override val vehicleTypeId: Int
                get() = currentVeIdStaticUiModel.vehicleType.lastSelected.value.toInt()

            override val firstRegYear: Int
                get() = requireNotNull(currentVeIdStaticUiModel.firstRegYear.lastSelected?.toInt())
            override val firstRegMonth: Int?
                get() = null
        }
    }

    /**
     * Unknown and Specify options extend the chain and re-emit it. Any other option type is passed
     * to selectOption, and the return@launch skips the list update and the model reset below.
     */
    override fun onOptionSelected(option: VeIdSpecOptionItemUiModel) {
        viewModelScope.launch {
            val updatedSpecList =
                when (option) {
                    is VeIdSpecOptionItemUiModel.UnknownOptionItem -> handleUnknownOptionSelected(option)
                    is VeIdSpecOptionItemUiModel.SpecifyOptionItem -> handleSpecifyOptionSelected(option)
                    else -> return@launch selectOption(option)
                }
            specList = updatedSpecList
            _veIdOptionUiModels.emit(specList)
            updateCreateNewVehicleModel()
        }
    }

    /**
     * Clears the pending vehicle and emits null, so onNext has nothing to create until
     * newVehicleModel is assigned again.
     */
    internal suspend fun updateCreateNewVehicleModel() {
        newVehicleModel = null
        _createNewVehicleModel.emit(null)
    }

    /**
     * Drops every flattened entry whose spec name has already been passed, then asks for the next
     * step over what remains. For example, with passedSpecs [Fuel], all Fuel rows are removed
     * before the request.
     */
    internal suspend fun handleUnknownOptionSelected(option: VeIdSpecOptionItemUiModel.UnknownOptionItem): List<VeIdSpecUiModel> {
        val filteredFlatten = option.lastFlattenList.toMutableList()
        option.passedSpecs.forEach { passedSpec ->
            filteredFlatten.removeAll { model: VeIdFlattenModel -> model.specName == passedSpec }
        }
        val passedSpecs = option.passedSpecs
        val veIdSpecModel =
            veIdUseCase.getVeIdSpecOptions(veIdFlattenList = filteredFlatten, lastSpecs = passedSpecs)
        val transformSpecUiModel =
            veIdTransformer.transformSpecUiModel(veIdSpecModel)
        // The chain is cut just after the step that was answered, and the new step is appended.
        // For example, with specList [A, B, C] and option.specName B, the index is 1, so
        // subList(0, 2) gives [A, B] and the result is [A, B, new]. If the name is not found, the
        // index is -1, the whole list is kept and the new step is appended.
        val currentSelectedSpecIndex = specList.indexOfFirst { it.specName == option.specName }
        val subSpecList =
            if (currentSelectedSpecIndex != -1) {
                specList.subList(0, currentSelectedSpecIndex + 1)
            } else {
                specList
            }.toMutableList()
        subSpecList.add(transformSpecUiModel)
        return subSpecList
    }

    /**
     * Keeps every flattened row whose key matches a row carrying the chosen spec value. For
     * example, with rows (key 1, Fuel, Petrol), (key 1, Doors, 5) and (key 2, Fuel, Diesel),
     * choosing Fuel = Petrol keeps both key-1 rows. A key that matches more than once is added
     * once per match.
     */
    internal suspend fun handleSpecifyOptionSelected(option: VeIdSpecOptionItemUiModel.SpecifyOptionItem): List<VeIdSpecUiModel> {
        val filteredModels = mutableListOf<VeIdFlattenModel>()
        option.lastFlattenList
            .filter {
                it.specName == option.specName && it.specValue == option.optionValue
            }.forEach { flattenModel ->
                option.lastFlattenList
                    .filter {
                        flattenModel.key == it.key
                    }.also { shouldRemove ->
                        filteredModels.addAll(shouldRemove)
                    }
            }
        val veIdSpecModel = veIdUseCase.getVeIdSpecOptions(option.specName, filteredModels, option.passedSpecs)
        val transformSpecUiModel =
            veIdTransformer.transformSpecUiModel(veIdSpecModel)
        // Truncates and appends the chain in the same way as handleUnknownOptionSelected.
        val currentSelectedSpecIndex = specList.indexOfFirst { it.specName == option.specName }
        val subSpecList =
            if (currentSelectedSpecIndex != -1) {
                specList.subList(0, currentSelectedSpecIndex + 1)
            } else {
                specList
            }.toMutableList()
        subSpecList.add(transformSpecUiModel)
        return subSpecList
    }

    /**
     * Stores the year as a string and clears make and model, because both lists depend on the
     * year.
     */
    private fun updateYear(value: Int) {
        currentVeIdStaticUiModel =
            currentVeIdStaticUiModel.copy(
                firstRegYear = currentVeIdStaticUiModel.firstRegYear.copy(lastSelected = value.toString()),
                makeType = null,
                modelType = null
            )
    }

    /**
     * Marks only the option whose modelId matches the item as selected and records the item as
     * lastSelected. When no model list is loaded, modelType stays null.
     */
    private fun updateModelType(item: ModelItemUiVehicleModel) {
        val modelPropperty =
            if (currentVeIdStaticUiModel.modelType != null) {
                val modelSelectProperty =
                    currentVeIdStaticUiModel.modelType!!.copy(
                        options =
                        currentVeIdStaticUiModel.modelType!!.options.map { model ->
                            if (model.modelId == item.modelId) {
                                model.copy(isSelected = true)
                            } else {
                                model.copy(isSelected = false)
                            }
                        },
                        lastSelected = item.copy(isSelected = true)
                    )
                modelSelectProperty
            } else {
                null
            }
        currentVeIdStaticUiModel = currentVeIdStaticUiModel.copy(modelType = modelPropperty)
    }

    /**
     * Marks only the matching make as selected and clears the model list. When no make list is
     * loaded, nothing changes, so the model request that follows is made without a stored make
     * selection.
     */
    private fun updateMakeType(item: VehicleMakeUiModel) {
        val makeProperty =
            if (currentVeIdStaticUiModel.makeType != null) {
                val makeSelectProperty =
                    currentVeIdStaticUiModel.makeType!!.copy(
                        options =
                        currentVeIdStaticUiModel.makeType!!.options.map { make ->
                            if (make.makeId == item.makeId) {
                                make.copy(isSelected = true)
                            } else {
                                make.copy(isSelected = false)
                            }
                        },
                        lastSelected = item.copy(isSelected = true)
                    )
                makeSelectProperty
            } else {
                null
            }

        if (makeProperty != null) {
            currentVeIdStaticUiModel =
                currentVeIdStaticUiModel.copy(
                    makeType = makeProperty,
                    modelType = null
                )
        }
    }

    /**
     * Creates the vehicle from the pending model and emits its id to open the listing editor. When
     * newVehicleModel is null, no request is made, but startListing is still tracked. Ids that are
     * not numeric make toLong throw, and the catch turns that into a snackbar.
     */
    override fun onNext() {
        viewModelScope.launch {
            try {
                setEvent(
                    VehicleIdentificationEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(
                            localizationUseCase.localize("general.loading")
                        )
                    )
                )
                newVehicleModel?.let {
                    val vehicle =
                        veIdUseCase.createVehicle(
                            it.year,
                            it.month,
                            it.providerVehicleId.toLong(),
                            it.transmissionTypeId.toLong()
                        )
                    _openEditMyListing.emit(vehicle.id)
                }
                tracking.startListing()
            } catch (ex: Exception) {
                val errorMessage = getErrorException(ex)
                setEvent(
                    VehicleIdentificationEvent.ShowSnackbar(
                        createSnackbar(errorMessage, OnNextSnackbar(this@VehicleIdentificationViewModelImpl))
                    )
                )
            } finally {
                setEvent(VehicleIdentificationEvent.ShowProgressDialog(ProgressDialogUiModel.IdlingState))
            }
        }
    }

    /**
     * Runs the token lookup on the io scheduler and maps the token into the manual-listing URL.
     * Both the success and the error callback hand their event to setEvent, which emits through
     * viewModelScope, and the subscription handle is not kept.
     */
    override fun createNewAdManual() {
        val securityToken = userService.getSecurityToken()
        securityToken
            .map { token ->
                getCreatingNewAdManualUrl(token, currentVeIdStaticUiModel.vehicleType.lastSelected.value)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    setEvent(VehicleIdentificationEvent.GotoWeb(it))
                },
                { ex ->
                    val errorMessage = getErrorException(ex)
                    setEvent(
                        VehicleIdentificationEvent.ShowSnackbar(
                            createSnackbar(errorMessage, CreateNewAdManualSnackbar(this))
                        )
                    )
                }
            )
    }

    /**
     * Fills the placeholders {0}, {1} and {2} of the localized URL template with the token, the
     * back-to-app URL and the vehicle type value. A template without a placeholder leaves that
     * value out.
     */
    private fun getCreatingNewAdManualUrl(
        token: String,
        vehicleType: String
    ): String {
        return localizationUseCase.localize(
            "mylistings.createnewadmanual.url.phone"
        ).replace("{0}", if (token.isEmpty()) "" else token)
            .replace("{1}", applicationService.backToAppUrl)
            .replace("{2}", vehicleType)
    }

    /**
     * Emits in its own coroutine so callers, including the Rx callbacks, never suspend. Because
     * _event has no replay, an event emitted while the screen is not collecting is lost.
     */
    private fun setEvent(event: VehicleIdentificationEvent) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    /**
     * Only an ApiError gets a specific message. Any other throwable, including the requireNotNull
     * failures above, maps to the internal-error text.
     */
    private fun getErrorException(ex: Throwable?): String {
        return if (ex is ApiError) {
            getApiErrorMessage(ex)
        } else {
            localizationUseCase.localize("hud.statustext.internalerror")
        }
    }

    /**
     * httpCode -2 and -1 map to their own localization keys, and every other code, including real
     * HTTP statuses, falls back to the internal-error text.
     */
    private fun getApiErrorMessage(exception: ApiError): String {
        return when (exception.httpCode) {
            -2 -> {
                localizationUseCase.localize("hud.statustext.notavailable")
            }
            -1 -> {
                localizationUseCase.localize("hud.statustext.nointernet")
            }
            else -> {
                localizationUseCase.localize("hud.statustext.internalerror")
            }
        }
    }

    override fun trackScreenView() {
        // Sends the screen view along with the current notification token.
        tracking.trackVeIdScreen(notificationUseCase.getCurrentToken())
    }

    override fun trackGotoWeb() {
        // Reads the selected vehicle type, so it throws if called before init has finished.
        tracking.openWeb(currentVeIdStaticUiModel.vehicleType.lastSelected.value)
    }
}
