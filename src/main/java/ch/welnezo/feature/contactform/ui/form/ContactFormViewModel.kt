/*
 * Backs a vehicle contact form. It builds the vehicle header from a Vehicle, loads prefill data
 * for the current user into a ContactRequestState, and runs each edited field through the
 * transformer together with the validator's verdict. On submit it shows a captcha before posting
 * the message lead. Every state change goes through currentState, which is lateinit, so
 * manageVehicleData must have assigned it before any setter or submitContactRequest reads it. The
 * captcha listener's success callback starts the post job, whose outcome is published as a
 * ContactRequestFormStatus, while captcha failures and cancels become toast text.
 */
package ch.welnezo.feature.contactform.ui.form

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.ContactFormTracking
import ch.welnezo.feature.contactform.data.ContactFormRepository
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.data.models.MessageLeadRequest
import ch.welnezo.feature.contactform.data.models.MessageLeadResponse
import ch.welnezo.feature.contactform.ui.ContactRequestValidator
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactVehicleInfo
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.shared.services.CaptchaVerificationListener
import ch.welnezo.vehicledetailfeature.utils.Resource
import ch.welnezo.vehicledetailfeature.utils.SingleLiveEvent
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject

class ContactFormViewModel @Inject constructor(
    private val application: Application,
    private val repository: ContactFormRepository,
    private val transformer: ContactRequestTransformer,
    private val tracking: ContactFormTracking,
    private val validator: ContactRequestValidator,
    private val userService: IUserService,
    private val localizationService: ILocalizationService,
    private val verificationService: ContactFormVerificationService,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Written only through updateContactRequestState or the initial load, and posted only when the
     * new state differs from the old one.
     */
    private val _contactRequestState = MutableLiveData<ContactRequestState>()
    val contactRequestState: LiveData<ContactRequestState>
        get() = _contactRequestState

    private val _onToastMessage = MutableLiveData<String>()
    val onToastMessage: LiveData<String>
        get() = _onToastMessage

    private val _contactRequestFormStatus = MutableLiveData<ContactRequestFormStatus>()
    val contactRequestFormStatus: LiveData<ContactRequestFormStatus>
        get() {
            // Every read of this getter clears the last status, so an observer that subscribes
            // later does not replay an old Requesting, Success or error. Because it sets the value
            // directly, the getter has to be read on the main thread.
            _contactRequestFormStatus.value = null // Reset state
            return _contactRequestFormStatus
        }

    private val bindVehicleInfo: SingleLiveEvent<ContactVehicleInfo?> = SingleLiveEvent<ContactVehicleInfo?>()

    fun getBindVehicleInfo() = bindVehicleInfo

    /**
     * Stays 0 until manageVehicleData runs, and postMessageLead sends whatever value it holds at
     * that moment.
     */
    private var vehicleId: Int = 0

    /**
     * Holds the running post so that a second submit during an active request is ignored.
     */
    private var submitContactJob: Job? = null

    private lateinit var currentState: ContactRequestState

    /**
     * On success it counts the sent form first and then starts the post, storing the job so that
     * submitContactRequest can detect it is still running.
     */
    private var captchaListener: CaptchaVerificationListener = object : CaptchaVerificationListener {
        override fun onCaptchaSucceed() {
            verificationService.increaseSentContactForms()
            submitContactJob = postMessageLead()
        }

        override fun onCaptchaFailed(exception: Exception) {
            displayCaptchaFailed()
        }

        override fun onCaptchaCanceled() {
            displayCaptchaCanceled()
        }
    }

    fun manageVehicleData(vehicle: Vehicle) {
        tracking.setupTrackingData(vehicle)

        // Only the first relative path is used. The result is null when the vehicle has no images
        // or the path list is empty or null.
        val imageUrl = vehicle.images?.let { imageParams ->
            if (!imageParams.relativePaths.isNullOrEmpty()) {
                VehicleUtil.buildImageUrl(imageParams.host, "640x2048/3/90", imageParams.relativePaths?.get(0))
            } else {
                null
            }
        }
        vehicleId = vehicle.id
        val title = vehicle.typeNameFull
        val subTitle = transformer.transformDateMileage(vehicle)
        val formattedPrice = S24Formatter.formatPrice(vehicle.price)

        bindVehicleInfo.setValue(ContactVehicleInfo(imageUrl, title, subTitle, formattedPrice))

        // Initializing the contact request state
        viewModelScope.launch(Dispatchers.IO) {
            // When no user is logged in, id 0 is used for the prefill lookup.
            val user = userService.getAuthorizedUser()
            val contactUserInfo = repository.getContactUserInfo(user?.id ?: 0)

            // Assigned on the IO thread, which is why the state is published with postValue
            // instead of being set directly.
            currentState = transformer.transformInitState(user, contactUserInfo)
            _contactRequestState.postValue(currentState)
        }
    }

    fun setMessage(message: String) {
        // Each setter follows the same pattern: validate the raw input, then let the transformer
        // produce a new state that carries the text and its validity.
        updateContactRequestState { state ->
            transformer.updateMessage(state, message, validator.isMessageValid(message))
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        updateContactRequestState { state ->
            transformer.updatePhoneNumber(state, phoneNumber, validator.isPhoneNumberValid(phoneNumber))
        }
    }

    fun setFirstName(firstName: String) {
        updateContactRequestState { state ->
            transformer.updateFirstName(state, firstName, validator.isFirstNameValid(firstName))
        }
    }

    fun setLastName(lastName: String) {
        updateContactRequestState { state ->
            transformer.updateLastName(state, lastName, validator.isLastNameValid(lastName))
        }
    }

    fun setEmail(email: String) {
        updateContactRequestState { state ->
            transformer.updateEmailAddress(state, email, validator.isEmailValid(email))
        }
    }

    /**
     * Switches the submit button between its normal and in-progress look without changing any
     * field.
     */
    fun setButtonLabel(isProgress: Boolean) {
        updateContactRequestState { state ->
            transformer.updateButton(state, isProgress)
        }
    }

    fun submitContactRequest() {
        // Requesting is posted before the guard below, so a repeated tap still posts it even when
        // it then returns early.
        _contactRequestFormStatus.postValue(ContactRequestFormStatus.Requesting)
        if (submitContactJob?.isActive == true) {
            return
        }
        // Validates the whole current state, so an invalid field produces a form-data error status
        // without ever showing a captcha.
        if (validator.isFormValid(currentState)) {
            // Show captcha
            verificationService.executeContactFormVerification(application.applicationContext, captchaListener)
        } else {
            _contactRequestFormStatus.postValue(transformer.transformFormDataError())
        }
    }

    fun displayCaptchaCanceled() {
        _onToastMessage.value = transformer.errorCaptchaCanceled()
    }

    fun displayCaptchaFailed() {
        _onToastMessage.value = transformer.errorCaptchaFailed()
    }

    /**
     * Runs on viewModelScope's default dispatcher, and any null field text is sent as an empty
     * string.
     */
    private fun postMessageLead() = viewModelScope.launch {
        val mappedContactForm = MessageLeadRequest(
            email = currentState.email.text ?: "",
            firstName = currentState.firstName.text ?: "",
            lastName = currentState.lastName.text ?: "",
            language = localizationService.getCurrentIsoLanguage(),
            message = currentState.message.text ?: "",
            phone = currentState.phoneNumber.text ?: ""
        )

        // save contact info for prefilling
        val user = userService.getAuthorizedUser()
        // The contact info is saved before the request is sent, so the prefill is stored even when
        // posting fails.
        val contactUserInfo = ContactUserInfo(user?.id ?: 0, mappedContactForm.firstName, mappedContactForm.lastName, mappedContactForm.message, mappedContactForm.email, mappedContactForm.phone)
        repository.saveContactUserInfo(contactUserInfo)

        val resource = repository.postMessageLead(vehicleId, mappedContactForm)

        // Success is reported whenever the call succeeds. Tracking and the tag update happen only
        // when the status code is 201 and the lead id is not empty.
        if (resource.status == Resource.Status.SUCCESS) {
            val responseData = resource.data as MessageLeadResponse?
            if (responseData?.statusCode == HttpURLConnection.HTTP_CREATED &&
                responseData.leadId.isNotEmpty()
            ) {
                tracking.sendMessageLeadSuccess(responseData.leadId)
                // update tag service
                updateUserTag(mappedContactForm.email)
            }

            _contactRequestFormStatus.postValue(ContactRequestFormStatus.Success)
        } else if (resource.status == Resource.Status.ERROR) {
            _contactRequestFormStatus.postValue(transformer.transformApiRequestError(resource.exception))
        }
    }

    /**
     * Synchronized so that concurrent setters cannot lose each other's read-modify-write on
     * currentState. The equality check then keeps observers from receiving identical states.
     */
    @Synchronized
    private fun updateContactRequestState(transformBlock: (ContactRequestState) -> ContactRequestState) {
        val newState = transformBlock(currentState)
        if (currentState != newState) {
            currentState = newState
            _contactRequestState.postValue(newState)
        }
    }

    private fun updateUserTag(email: String) {
        // blockingGet runs on the injected IO dispatcher. Any failure is only logged and never
        // changes the form status that has already been posted.
        viewModelScope.launch(ioDispatcher) {
            try {
                val response = userService.updateUserTagInfo(email).blockingGet()
                Timber.d("Updated user tag $response")
            } catch (th: Throwable) {
                Timber.d("Could not up date user tag with error $th")
            }
        }
    }
}
