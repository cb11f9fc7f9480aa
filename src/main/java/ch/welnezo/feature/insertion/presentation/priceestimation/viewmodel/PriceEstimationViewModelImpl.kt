/*
 * Drives a vehicle price-estimate form in four steps: the user picks a first-registration year,
 * then a make, then a model, then refines spec options until mileage and email can be checked and
 * the result page opened. Working state is held in currentStaticUiModel, specList, recordSpecs and
 * currentPriceEstFooterUiModel, and the UI sees it through StateFlows for persistent state and
 * SharedFlows for one-off events and navigation. Choosing a new year or make clears every later
 * choice, the spec rows and the footer, so the code expects calls in year, make, model, options,
 * evaluate order. Option handling is shared with helper callables such as
 * UnknownOptionSpecTransformer(this), which receive this instance and work on its internal
 * members.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase
import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTracking
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEffect
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstFooterPropertyType
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstFooterUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstStaticUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.onOptionSelected as onOptionSelectedAction
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.createSnackbar
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PriceEstimationViewModelImpl @Inject constructor(
    private val priceEstUseCase: PriceEstimationUseCase,
    internal val transformer: PriceEstTransformer,
    internal val localizationUseCase: LocalizationUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    internal val userService: IUserService,
    internal val tracking: PriceEstTracking,
    private val notificationUseCase: NotificationUseCase
) : ViewModel(), PriceEstimationViewModel {

    // Next year down to the first selectable year
    private val yearRange = (CURRENT_YEAR + 1).downTo(YEAR_FROM).toList()
    /**
     * Footer state for mileage and email. While it is null, setKilometer, setEmail and evaluate
     * return without doing anything. The setters only change this field; the UI flow
     * _priceEstFooterUiModel gets it only from evaluate.
     */
    internal var currentPriceEstFooterUiModel: PriceEstFooterUiModel? = null

    /**
     * A null user means the email field counts as shown: the email is validated, and evaluate
     * sends it to updateUserTag.
     */
    internal var user: User? = null

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     * onYearSelected and updateMake both replace it with a fresh empty list.
     */
    internal lateinit var specList: MutableList<PriceEstSpecUiModel>

    /**
     * Spec values keyed by names such as "BodyTypeId" or "Hp". In createPriceEstimateUiModel they
     * take priority over the values fetched for the vehicle. updateModel clears it for each new
     * model.
     */
    internal val recordSpecs: HashMap<String, String> = HashMap()

    /**
     * Built once from yearRange. Every change replaces it through copy(), and the new value must
     * then be emitted to _staticUiModel for the UI to see it.
     */
    internal var currentStaticUiModel = transformer.transformStaticUiModel(yearRange)

    private val _staticUiModel = MutableStateFlow(currentStaticUiModel)
    override val staticUiModel: StateFlow<PriceEstStaticUiModel> = _staticUiModel

    /**
     * SharedFlows created with no replay and no buffer: emit suspends until current collectors
     * take the value, and a value emitted while nothing collects is dropped.
     */
    internal val _event = MutableSharedFlow<PriceEstEvent>()
    override val event: SharedFlow<PriceEstEvent> = _event

    private val _effect = MutableSharedFlow<PriceEstEffect>()
    override val effect: SharedFlow<PriceEstEffect> = _effect

    private val _openSearchMake = MutableSharedFlow<PriceEstStaticUiModel>()
    override val openSearchMake: SharedFlow<PriceEstStaticUiModel> = _openSearchMake

    private val _openSearchModel = MutableSharedFlow<PriceEstStaticUiModel>()
    override val openSearchModel: SharedFlow<PriceEstStaticUiModel> = _openSearchModel

    internal val _priceEstOptionUiModel = MutableStateFlow(emptyList<PriceEstSpecUiModel>())
    override val priceEstOptionUiModel: StateFlow<List<PriceEstSpecUiModel>> = _priceEstOptionUiModel

    internal val _priceEstFooterUiModel = MutableStateFlow<PriceEstFooterUiModel?>(null)
    override val priceEstFooterUiModel: StateFlow<PriceEstFooterUiModel?> = _priceEstFooterUiModel

    private val _openPriceEstResultPage = MutableSharedFlow<PriceEstimateUiModel>()
    override val openPriceEstResultPage: SharedFlow<PriceEstimateUiModel> = _openPriceEstResultPage

    /**
     * Both loading events use ShowProgressDialog: LoadingState shows the dialog and IdlingState
     * hides it. The label is localized once, when the view model is built.
     */
    private val showLoadingEvent: PriceEstEvent.ShowProgressDialog = PriceEstEvent.ShowProgressDialog(
        ProgressDialogUiModel.LoadingState(
            localizationUseCase.localize("general.loading")
        )
    )

    private val hideLoadingEvent: PriceEstEvent.ShowProgressDialog = PriceEstEvent.ShowProgressDialog(
        ProgressDialogUiModel.IdlingState
    )

    override fun onMakeSelected() {
        viewModelScope.launch {
            // The make search only opens once a registration year is chosen
            if (currentStaticUiModel.firstRegYear.lastSelected != null) {
                _openSearchMake.emit(currentStaticUiModel)
            }
        }
    }

    /**
     * Unlike onMakeSelected, this does not check that a make has been chosen first.
     */
    override fun onModelSelected() {
        viewModelScope.launch { _openSearchModel.emit(currentStaticUiModel) }
    }

    /**
     * Picking the year already selected returns before any coroutine starts, so make, model, specs
     * and footer keep their values.
     */
    override fun onYearSelected(year: Int) {
        if (currentStaticUiModel.firstRegYear.lastSelected == year) {
            return
        }

        viewModelScope.launch(ioDispatcher) {
            updateYear(year)

            _staticUiModel.emit(currentStaticUiModel)

            // A new empty list drops every spec row, and the null footer hides the mileage and
            // email section until a new vehicle is resolved.
            specList = arrayListOf()
            _priceEstOptionUiModel.emit(specList)

            _priceEstFooterUiModel.emit(null)
        }
    }

    /**
     * Builds a long-duration snackbar whose localized retry action calls callback.
     */
    internal fun createSnackbarEvent(error: String, callback: () -> Unit) =
        PriceEstEvent.ShowSnackbar(
            createSnackbar(
                error,
                builder = {
                    setAction(localizationUseCase.localize("general.retry"), callback).setDuration(SnackbarUiModel.Duration.LENGTH_LONG)
                }
            )
        )

    /**
     * index is the position in yearRange, which lists next year first. For example, CURRENT_YEAR -
     * 1 gets index 2, and a year outside the range gets -1. Make and model are cleared because
     * they depended on the old year.
     */
    private fun updateYear(value: Int) {
        currentStaticUiModel = currentStaticUiModel.run {
            copy(
                firstRegYear = currentStaticUiModel.firstRegYear.copy(
                    index = yearRange.indexOf(value),
                    lastSelected = value
                ),
                makeType = makeType.copy(lastSelected = null),
                modelType = modelType.copy(lastSelected = null)
            )
        }
    }

    override fun updateMake(
        makeId: String,
        makeName: String
    ) {
        // Choosing the make already selected does nothing, so the chosen model and spec rows stay
        // as they are.
        if (makeId == currentStaticUiModel.makeType.lastSelected?.makeId) return
        viewModelScope.launch(ioDispatcher) {
            currentStaticUiModel = currentStaticUiModel.copy(
                makeType = currentStaticUiModel.makeType.copy(
                    lastSelected = PriceEstVehicleMakeUiModel(
                        makeId,
                        makeName,
                        false,
                        true
                    )
                ),
                modelType = currentStaticUiModel.modelType.copy(lastSelected = null)
            )
            _staticUiModel.emit(currentStaticUiModel)

            // As for a year change, a new make empties the spec rows and hides the footer.
            specList = arrayListOf()
            _priceEstOptionUiModel.emit(specList)

            _priceEstFooterUiModel.emit(null)
        }
    }

    /**
     * Choosing the model already selected returns early, which avoids a refetch.
     */
    override fun updateModel(modelId: String, modelName: String) {
        if (modelId == currentStaticUiModel.modelType.lastSelected?.modelId) return

        viewModelScope.launch(ioDispatcher) {
            // Specs recorded for the previous model must not leak into the new one.
            recordSpecs.clear()
            _event.emit(showLoadingEvent)
            currentStaticUiModel = currentStaticUiModel.copy(
                modelType = currentStaticUiModel.modelType.copy(
                    lastSelected = PriceEstVehicleModelUiModel(
                        modelName,
                        modelId,
                        true
                    )
                )
            )
            // Fetches spec options for the selected year, make and model. The fold sends the
            // outcome to collectUpdatedModel or to handleUpdateModelError, which receives the
            // model id and name.
            priceEstUseCase.getVeIdSpecOptions(currentStaticUiModel.createMakeModelIdentificationModel())
                .fold(
                    { collectUpdatedModel(it) },
                    { handleUpdateModelError(it, modelId, modelName) }
                )

            // These run after either branch of the fold, so the loading dialog is hidden whether
            // the fetch worked or not, and only after the static model and footer are published.
            _staticUiModel.emit(currentStaticUiModel)
            _priceEstFooterUiModel.emit(null)
            _event.emit(hideLoadingEvent)
        }
    }

    private fun PriceEstStaticUiModel.createMakeModelIdentificationModel(): MakeModelIdentificationModel = with(this) {
        PriceEstMakeModelIdentificationModel(this)
    }

    /**
     * The alias lets this member call the imported onOptionSelected of the same name; an unaliased
     * call would resolve to this member instead.
     */
    override fun onOptionSelected(option: PriceEstSpecOptionItemUiModel) {
        viewModelScope.launch {
            onOptionSelectedAction(option)
        }
    }

    /**
     * Narrows the candidate vehicles and rebuilds the spec rows after an "unknown" option is
     * picked. The returned list is a copy: rows up to and including the picked spec, plus any rows
     * added from the new fetch. On a fetch error it only logs, and the copy is returned without
     * new rows.
     */
    internal suspend fun handleUnknownOptionSelected(
        option: PriceEstSpecOptionItemUiModel.UnknownOptionItem
    ): MutableList<PriceEstSpecUiModel> {
        val veIdFlattenModels: MutableList<VeIdFlattenModel> =
            option.lastFlattenList.toMutableList()
        option.passedSpecs.forEach {
            // Removes from the copy every flatten entry that the matcher built from each
            // already-passed spec accepts.
            veIdFlattenModels.removeAll(UnknownOptionSpecMatcher(it))
        }

        var optionSelectedIndex = specList.indexOfFirst { option.specName == it.specName }
        // resetSelectedItem changes specList in place before the copy below is taken, so the copy
        // already shows the picked option as chosen.
        if (optionSelectedIndex != -1) {
            resetSelectedItem(optionSelectedIndex, option)
        }

        // For example, with rows [Fuel, Body, Doors] and an option picked in Body, the list keeps
        // Fuel and Body, and Doors is dropped to be fetched again. If no row matches, the whole
        // specList is copied. toMutableList copies the subList view, so later appends leave
        // specList unchanged.
        val list =
            (if (optionSelectedIndex != -1) specList.subList(0, optionSelectedIndex + 1) else specList)
                .toMutableList()

        // A null selectedSpecName lets the use case pick the next spec from the narrowed flatten
        // list.
        priceEstUseCase.getVeIdSpecOptions(
            selectedSpecName = null,
            veIdFlattenList = veIdFlattenModels,
            lastSpecs = option.passedSpecs
        ).map(UnknownOptionSpecTransformer(this)::invoke).fold(UnknownOptionSpecAdder(list)::invoke) { Timber.d(it) }

        return list
    }

    /**
     * Like handleUnknownOptionSelected, except that the flatten list is narrowed to the vehicles
     * having the chosen value, and the spec name is passed on to the fetch.
     */
    internal suspend fun handleSpecifyOptionSelected(
        option: PriceEstSpecOptionItemUiModel.SpecifyOptionItem
    ): MutableList<PriceEstSpecUiModel> {
        val veIdFlattenModels = mutableListOf<VeIdFlattenModel>()
        // Finds entries carrying the chosen name and value, then copies every entry that shares
        // their key. This keeps all spec rows of each vehicle that has that value. addAll does not
        // remove duplicates, so a key matched twice adds its rows twice.
        option.lastFlattenList.filter {
            option.specName == it.specName && option.optionValue == it.specValue
        }.forEach { veIdFlattenModel ->
            val veIdFlattens = option.lastFlattenList.filter { veIdFlatten ->
                veIdFlattenModel.key == veIdFlatten.key
            }
            veIdFlattenModels.addAll(veIdFlattens)
        }

        var optionSelectedIndex = specList.indexOfFirst { option.specName == it.specName }
        if (optionSelectedIndex != -1) {
            resetSelectedItem(optionSelectedIndex, option)
        }

        val list =
            (if (optionSelectedIndex != -1) specList.subList(0, optionSelectedIndex + 1) else specList)
                .toMutableList()

        priceEstUseCase.getVeIdSpecOptions(
            selectedSpecName = option.specName,
            veIdFlattenList = veIdFlattenModels,
            lastSpecs = option.passedSpecs
        ).map(SpecifyOptionSpecTransformer(this)::invoke).fold(SpecifyOptionSpecAdder(list)::invoke) { Timber.d(it) }

        return list
    }

    // Puts the chosen option in place and deselects the other options of the same spec
    internal fun resetSelectedItem(
        optionSelectedIndex: Int,
        option: PriceEstSpecOptionItemUiModel
    ) {
        // Options are matched by id. If none matches, the row is left unchanged.
        val selectedItem =
            specList[optionSelectedIndex].specifyOptions.firstOrNull { controlOption ->
                controlOption.id == option.id
            }
        selectedItem?.let { controlOption ->
            val mapped =
                specList[optionSelectedIndex].specifyOptions.toMutableList().map { oldOption ->
                    if (oldOption.id == controlOption.id) {
                        // The passed option replaces the old one as it is, keeping whatever
                        // isSelected value it carries.
                        option
                    } else {
                        // Each option type is its own class with its own copy(), so each needs its
                        // own branch to clear isSelected.
                        when (oldOption) {
                            is PriceEstSpecOptionItemUiModel.SpecifyOptionItem -> {
                                oldOption.copy(isSelected = false)
                            }
                            is PriceEstSpecOptionItemUiModel.UnknownOptionItem -> {
                                oldOption.copy(isSelected = false)
                            }
                            is PriceEstSpecOptionItemUiModel.VehicleOptionItem -> {
                                oldOption.copy(isSelected = false)
                            }
                        }
                    }
                }
            // Writes the updated row back into specList, which must therefore be a mutable list at
            // this point.
            specList[optionSelectedIndex] = specList[optionSelectedIndex].copy(
                specifyOptions = mapped
            )
        }
    }

    /**
     * Does nothing without a footer or when the value is unchanged. Otherwise it stores the value
     * with its validation error and sends the error as an effect. The copy is based on the footer
     * read before launch.
     */
    override fun setKilometer(value: Int) {
        val footerUiModel = currentPriceEstFooterUiModel ?: return
        if (value == footerUiModel.kilometer.value) {
            return
        }

        viewModelScope.launch {
            val errorMsg = getKilometerErrorMsg(value)
            currentPriceEstFooterUiModel = footerUiModel.copy(
                kilometer = footerUiModel.kilometer.copy(
                    value = value,
                    error = errorMsg
                )
            )
            sendTextEffect(PriceEstFooterPropertyType.Mileage, errorMsg)
        }
    }

    override fun setEmail(value: String) {
        val footerUiModel = currentPriceEstFooterUiModel ?: return
        if (value == footerUiModel.email.value) {
            return
        }

        viewModelScope.launch {
            val errorMsg = getEmailErrMsg(value, user == null)
            currentPriceEstFooterUiModel = footerUiModel.copy(
                email = footerUiModel.email.copy(
                    value = value,
                    error = errorMsg
                )
            )
            sendTextEffect(PriceEstFooterPropertyType.Email, errorMsg)
        }
    }

    /**
     * When the email field is hidden, because a user exists, there is never an error. Otherwise an
     * empty value gets the required-field message and a malformed one gets the invalid-address
     * message.
     */
    private fun getEmailErrMsg(value: String, isShowEmailInputField: Boolean): String? {
        if (!isShowEmailInputField) {
            return null
        }

        return if (value.isEmpty()) {
            localizationUseCase.localize("dealerReview.form.button.error.email")
        } else if (!isEmailValid(value)) {
            localizationUseCase.localize("dealerReview.form.button.error.emailInvalid")
        } else {
            null
        }
    }

    private fun isEmailValid(email: String): Boolean {
        // find() succeeds when the address pattern appears anywhere in the string, not only when
        // the whole string matches it.
        return email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).find()
    }

    private suspend fun sendTextEffect(type: PriceEstFooterPropertyType, errorMsg: String?) {
        _effect.emit(PriceEstEffect.ShowTextError(type, errorMsg))
    }

    /**
     * Validates both fields again and sends both error effects even if nothing changed, then
     * publishes the footer. The spec values are fetched and the result page opened only when both
     * errors are null. If a required value is missing, createPriceEstimateUiModel throws inside
     * this coroutine, before tracking or navigation.
     */
    override fun evaluate() {
        viewModelScope.launch(ioDispatcher) {
            val footerUiModel = currentPriceEstFooterUiModel ?: return@launch

            val kilometerErrMsg = getKilometerErrorMsg(footerUiModel.kilometer.value)
            val isShowEmailInputField = user == null
            val emailErrMsg =
                getEmailErrMsg(footerUiModel.email.value, isShowEmailInputField)
            sendTextEffect(PriceEstFooterPropertyType.Mileage, kilometerErrMsg)
            sendTextEffect(PriceEstFooterPropertyType.Email, emailErrMsg)

            _priceEstFooterUiModel.emit(footerUiModel)
            if (kilometerErrMsg == null && emailErrMsg == null) {
                val priceEstimateUiModel = createPriceEstimateUiModel(
                    priceEstUseCase.getVehicleModelSpecValues(
                        footerUiModel.providerVehicleId
                    ),
                    footerUiModel
                )

                tracking.inputSubmit()

                if (isShowEmailInputField) {
                    updateUserTag(footerUiModel.email.value)
                }

                _openPriceEstResultPage.emit(priceEstimateUiModel)
            }
        }
    }

    /**
     * Runs in its own coroutine, so the blocking Rx call does not hold up navigation in evaluate.
     * Any failure is only logged.
     */
    private fun updateUserTag(email: String) {
        viewModelScope.launch(ioDispatcher) {
            try {
                val tag = userService.updateUserTagInfo(email).blockingGet()
                Timber.d("Updated user tag $tag")
            } catch (t: Throwable) {
                Timber.d("Could not up date user tag with error $t")
            }
        }
    }

    /**
     * Each spec value comes from recordSpecs first and from the fetched vehicleModelSpecValues
     * second. Doors and seats may be null, while every other missing value throws
     * IllegalArgumentException. Text that is not numeric throws NumberFormatException. Hp goes
     * through toFloat, so "150.5" becomes 150. The vehicle title is read from
     * currentPriceEstFooterUiModel, not from footerModel.
     */
    private fun createPriceEstimateUiModel(
        vehicleModelSpecValues: HashMap<String, String>,
        footerModel: PriceEstFooterUiModel
    ): PriceEstimateUiModel {
        return PriceEstimateUiModel(
            year = "${currentStaticUiModel.firstRegYear.lastSelected ?: throw IllegalArgumentException("Required value was null.")}",
            bodyTypeId = ((recordSpecs["BodyTypeId"] ?: vehicleModelSpecValues["BodyTypeId"])
                ?: throw IllegalArgumentException(
                    "Required value was null."
                )).toInt(),
            doors = (recordSpecs["Doors"] ?: vehicleModelSpecValues["Doors"])?.toInt(),
            driveTypeId = ((recordSpecs["DriveTypeId"] ?: vehicleModelSpecValues["DriveTypeId"])
                ?: throw IllegalArgumentException(
                    "Required value was null."
                )).toInt(),
            email = footerModel.email.value,
            fuelTypeId = ((recordSpecs["FuelTypeId"] ?: vehicleModelSpecValues["FuelTypeId"])
                ?: throw IllegalArgumentException(
                    "Required value was null."
                )).toInt(),
            makeName = currentStaticUiModel.makeType.lastSelected?.makeName
                ?: throw IllegalArgumentException("Required value was null."),
            makeId = currentStaticUiModel.makeType.lastSelected?.makeId?.toInt()
                ?: throw IllegalArgumentException("Required value was null."),
            mileage = footerModel.kilometer.value,
            modelName = currentStaticUiModel.modelType.lastSelected?.modelName
                ?: throw IllegalArgumentException("Required value was null."),
            modelId = currentStaticUiModel.modelType.lastSelected?.modelId?.toInt()
                ?: throw IllegalArgumentException("Required value was null."),
            powerHP = (recordSpecs["Hp"] ?: vehicleModelSpecValues["Hp"])
                ?.toFloat()?.toInt() ?: throw IllegalArgumentException(
                "Required value was null."
            ),
            registrationDate = "${currentStaticUiModel.firstRegYear.lastSelected}-$DEFAULT_MONTH-$DEFAULT_DATE",
            seats = (recordSpecs["Seats"] ?: vehicleModelSpecValues["Seats"])?.toInt(),
            transmissionId = ((recordSpecs["TransmissionTypeId"]
                ?: vehicleModelSpecValues["TransmissionTypeId"])
                ?: throw IllegalArgumentException(
                    "Required value was null."
                )).toInt(),
            type = currentPriceEstFooterUiModel?.vehicleTitle
                ?: throw IllegalArgumentException(
                    "Required value was null."
                ),
            providerVehicleId = footerModel.providerVehicleId
        )
    }

    /**
     * Passes the current notification token along with the screen view.
     */
    override fun trackScreenView() {
        tracking.trackScreenViewInput(notificationUseCase.currentToken)
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared() is called")
    }

    /**
     * Accepts 1 through 999,999 inclusive, so 0 and 1,000,000 both get the localized error.
     */
    private fun getKilometerErrorMsg(value: Int): String? {
        return if (value in 1..KM_MAX_VALUE) null else localizationUseCase.localize("insertion.vehicleIdentification.error.mileageInvalid")
    }

    companion object {
        private const val KM_MAX_VALUE = 999_999
        private const val YEAR_FROM = 1980
        private const val DEFAULT_MONTH = "01"
        private const val DEFAULT_DATE = "31"

        /**
         * Read once when the companion loads, so yearRange stays fixed for the life of the
         * process.
         */
        private val CURRENT_YEAR: Int = Calendar.getInstance().get(Calendar.YEAR)

        internal val DEFAULT_VEHICLE_TYPE = VehicleType.Car
    }
}
