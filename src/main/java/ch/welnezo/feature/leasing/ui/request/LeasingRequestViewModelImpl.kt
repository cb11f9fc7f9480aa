/*
 * Runs a leasing request form: it loads the authorized user and saved contact details into an
 * initial state, applies each field edit through the transformer along with a validity flag from
 * the validator, and on submit checks the whole form, sends the request and stores the contact
 * details. The form data lives in currentState and is published through leasingRequestState, while
 * progress and errors go out through the separate status LiveData. initRequestForm must run, and
 * its coroutine must finish, before any setter or submit, because they read the lateinit
 * currentState.
 */
package ch.welnezo.feature.leasing.ui.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.LeasingRepository
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class LeasingRequestViewModelImpl @Inject constructor(
    private val leasingRepository: LeasingRepository,
    private val transformer: LeasingRequestTransformer,
    private val validator: LeasingRequestValidator,
    private val userService: IUserService,
) : ViewModel(), LeasingRequestViewModel {

    /**
     * Last published form state; it is replaced only by the init coroutine or by
     * updateLeasingRequestState.
     */
    private lateinit var currentState: LeasingRequestState
    private lateinit var leasingCalculation: LeasingCalculation
    /**
     * Keeps the running submission so that a repeated submit is ignored while it is active.
     */
    private var submitLeasingJob: Job? = null

    private val _leasingRequestState = MutableLiveData<LeasingRequestState>()
    override val leasingRequestState: LiveData<LeasingRequestState>
        get() = _leasingRequestState

    private var _leasingRequestFromStatus: MutableLiveData<LeasingRequestFormStatus?> = MutableLiveData()

    // Each access clears the previous status before handing out the LiveData.
    override val leasingRequestFromStatus: LiveData<LeasingRequestFormStatus?>
        get() {
            _leasingRequestFromStatus.value = null
            return _leasingRequestFromStatus
        }

    /**
     * On the first call, or while the initial load has not set currentState, a load is launched. A
     * later call with a different calculation rewrites the existing state, and an equal one does
     * nothing. The field is assigned synchronously in every case, and the trailing let turns the
     * result into Unit.
     */
    override fun initRequestForm(leasingCalculation: LeasingCalculation): Unit = when {
        !this::leasingCalculation.isInitialized || !this::currentState.isInitialized -> {
            viewModelScope.launch {
                val user = userService.getAuthorizedUser()
                // Without an authorized user, id 0 is used for the lookup.
                val userInfo = leasingRepository.getLeasingUserInfo(user?.id ?: 0)
                currentState = transformer.transformInitState(leasingCalculation, user, userInfo)
                _leasingRequestState.postValue(currentState)
            }
        }
        this.leasingCalculation != leasingCalculation -> {
            updateLeasingRequestState { transformer.updateLeasingCalculation(it, leasingCalculation) }
        }
        else -> Unit
    }.also {
        this.leasingCalculation = leasingCalculation
    }.let { }

    /**
     * Each setter validates the raw input and lets the transformer build the next state from it
     * and its validity flag.
     */
    override fun setMessage(message: String): Unit =
        updateLeasingRequestState {
            transformer.updateMessage(it, message, validator.isMessageValid(message))
        }

    override fun setPhoneNumber(phoneNumber: String): Unit =
        updateLeasingRequestState {
            transformer.updatePhoneNumber(it, phoneNumber, validator.isPhoneNumberValid(phoneNumber))
        }

    override fun setName(name: String): Unit =
        updateLeasingRequestState {
            transformer.updateName(it, name, validator.isNameValid(name))
        }

    override fun setEmail(email: String): Unit =
        updateLeasingRequestState {
            transformer.updateEmailAddress(it, email, validator.isEmailValid(email))
        }

    override fun setTradeIn(isTradeIn: Boolean): Unit =
        updateLeasingRequestState {
            transformer.updateTradeIn(it, isTradeIn)
        }

    override fun submitLeasingRequest() {
        if (submitLeasingJob?.isActive == true) {
            return
        }

        // An invalid form only posts an error status and sends nothing.
        if (validator.isFormValid(currentState)) {
            submitLeasingJob = sendRequest()
        } else {
            _leasingRequestFromStatus.postValue(transformer.transformFormDataError())
        }
    }

    private fun sendRequest(): Job = viewModelScope.launch {
        // Requesting is posted before the network calls so the UI can show progress.
        _leasingRequestFromStatus.postValue(LeasingRequestFormStatus.Requesting)

        try {
            // Missing email, name or phone text is sent as an empty string, and the message is
            // passed as it is.
            val leasingRequestBody = LeasingRequestBody(
                vehicleId = leasingCalculation.vehicleId,
                contractLength = leasingCalculation.contractLength,
                mileage = leasingCalculation.mileage,
                deposit = leasingCalculation.deposit,
                message = currentState.message.text,
                email = currentState.email.text ?: "",
                name = currentState.name.text ?: "",
                phone = currentState.phoneNumber.text ?: "",
                isTradeIn = currentState.isTradeIn,
            )
            leasingRepository.requestLeasing(leasingRequestBody)

            // Contact details are saved only after requestLeasing returns without throwing.
            val user = userService.getAuthorizedUser()
            val userInfo = LeasingUserInfo(user?.id ?: 0, leasingRequestBody.name, leasingRequestBody.email, leasingRequestBody.phone)
            leasingRepository.saveLeasingUserInfo(userInfo)

            _leasingRequestFromStatus.postValue(LeasingRequestFormStatus.Success)
        } catch (apiError: ApiError) {
            _leasingRequestFromStatus.postValue(transformer.transformApiRequestError(apiError))
        }
    }

    /**
     * Synchronized makes the read, transform and write one step across threads. An unchanged state
     * is not posted again, so repeating the same input emits nothing.
     */
    @Synchronized
    private fun updateLeasingRequestState(transformBlock: (LeasingRequestState) -> LeasingRequestState) {
        val newState = transformBlock(currentState)
        if (currentState != newState) {
            currentState = newState
            _leasingRequestState.postValue(newState)
        }
    }
}
