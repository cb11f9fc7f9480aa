/*
 * Wraps each backend call of the form client in a cold Flow that emits a loading DataState and
 * then one result DataState; the calls are session start, ping, screen and event tracking, user
 * identification, and showing, marking, submitting, partially submitting and dismissing forms. The
 * private ...ViaNetwork methods read stored values such as project ID, user ID, locale, signature
 * and token from the injected KeyValueStore at call time, copy them into the request, call
 * RefinerApi and store any token the response returns so the next call sends it. The form view
 * UUID returned by markFormAsShown is kept only in memory and attached to later submit, partial
 * submit and dismiss requests, so those should follow a mark-as-shown call on the same instance.
 * Errors inside the network methods are caught and returned as a DataState carrying only a
 * message, the same shape used for missing IDs.
 */
package io.refiner.shared.businessmodel

import io.refiner.KeyValueStore
import io.refiner.KoinRegistrar
import io.refiner.Logger2
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.ext.addUpdateJsoObject
import io.refiner.shared.ext.toJsonElement
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.injectLogger
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.koin.core.component.inject

/**
 * The only mutable field of its own is formViewUuid; everything else lives in the KeyValueStore,
 * so separate instances share token, signature and screen name but not the form view UUID.
 */
class RefinerModel : LibKoinComponent {
    private val log: Logger2 by injectLogger(this)

    /**
     * Resolved lazily by Koin's inject on first access, so both must be available in the container
     * before any flow here is collected.
     */
    private val settings: KeyValueStore by inject()
    private val refinerApi: RefinerApi by inject()

    /**
     * Replaced from every markFormAsShown response and read by submit, partial submit and dismiss;
     * it starts as null and is never persisted.
     */
    private var formViewUuid: String? = null

    init {
        KoinRegistrar.register(this)
    }

    /**
     * These getters read the store on every access instead of caching, so a value written
     * elsewhere between calls is picked up by the next request.
     */
    private val projectId: String? get() = settings.getString("PROJECT_ID")
    /**
     * Sent with every API call and replaced whenever a response carries a non-null token; within
     * this class the setter only receives non-null values.
     */
    private var token: String?
        get() = settings.getString("TOKEN")
        set(value) {
            settings.putString("TOKEN", value)
        }
    private val userId: String? get() = settings.getString("USER_ID")
    private val locale: String? get() = settings.getString("LOCALE")
    /**
     * Written by ping, startSession and trackScreen from their requests; assigning null removes
     * the key instead of storing a null string.
     */
    var screenName: String?
        get() = settings.getString("SCREEN_NAME")
        set(value) {
            if (value != null) {
                settings.putString("SCREEN_NAME", value)
            } else {
                settings.remove("SCREEN_NAME")
            }
        }

    /**
     * Replaced after each successful identifyUser with that request's contactRemoteIdSignature; a
     * null there removes the key, so the previous user's signature is not kept.
     */
    private var signature: String?
        get() = settings.getString("SIGNATURE")
        set(value) {
            if (value != null) {
                settings.putString("SIGNATURE", value)
            } else {
                settings.remove("SIGNATURE")
            }
        }
    /**
     * Raw JSON text that submit and partial submit parse on each call; it must be a JSON object,
     * otherwise the cast throws and the call ends with its error DataState.
     */
    private val contextualData: String?
        get() = settings.getString("CONTEXTUAL_DATA")

    /**
     * Cold flow: nothing is sent until it is collected, and each collection sends a fresh request,
     * emitting loading and then the result.
     */
    fun dismissForm(
        formActionRequest: FormActionRequest,
    ): Flow<DataState<BaseResponse>> = flow {
        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = dismissFormViaNetwork(formActionRequest)

        emit(result)
    }

    fun identifyUser(
        identifyUserRequest: IdentifyUserRequest,
    ): Flow<DataState<BaseResponse>> = flow {

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = identifyUserViaNetwork(identifyUserRequest)

        emit(result)
    }

    fun markFormAsShown(
        formActionRequest: FormActionRequest
    ): Flow<DataState<BaseResponse>> = flow {

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = markFormAsShownViaNetwork(formActionRequest)

        emit(result)
    }

    private suspend fun markFormAsShownViaNetwork(
        formActionRequest: FormActionRequest,
    ): DataState<BaseResponse> {
        return try {
            // User ID is required by every call except identifyUser; an early return inside try
            // yields the error DataState without reaching the API or the catch.
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )
            // formViewUuid is forced to null in this request because this call is the one that
            // obtains a new UUID from the server.
            val request = formActionRequest.copy(
                userId = userId,
                signature = signature,
                formViewUuid = null,
            )
            // Project ID is checked after user ID, so when both are missing the caller sees only
            // the user ID message.
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            // The token sent is the one stored before this call; a token in the response
            // overwrites it for the next request.
            val response = refinerApi.markFormAsShown(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            // Overwritten even when the response carries null, which then clears the UUID that
            // later submit and dismiss calls send.
            formViewUuid = response.formViewUuid

            log.i("*************")
            log.i("MarkFormAsShown request sent for formId: ${formActionRequest.formUuid}")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to send markFormAsShown!", e)
            DataState(
                message = "Unable to send markFormAsShown!",
            )
        }
    }

    fun partialSubmitForm(
        submitFormRequest: SubmitFormRequest
    ): Flow<DataState<BaseResponse>> = flow {

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = partialSubmitFormViaNetwork(submitFormRequest)

        emit(result)
    }

    private suspend fun partialSubmitFormViaNetwork(
        submitFormRequest: SubmitFormRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            // Update contact attributes with contextual data
            val contextualData = contextualData
            // Contextual data is merged only when the request already has contact attributes.
            // Example: CONTEXTUAL_DATA set but contactAttributes null gives
            // currentContactAttributes null, mergedAttributes null, and the fallback returns that
            // same null, so nothing contextual is sent; with CONTEXTUAL_DATA unset the attributes
            // pass through unchanged.
            val updatedContactAttributes = if (contextualData != null) {
                // jsonObject throws if the attributes serialize to something other than a JSON
                // object; the catch below turns that into the error DataState.
                val currentContactAttributes = submitFormRequest.contactAttributes?.toJsonElement()?.jsonObject
                val mergedAttributes = if (currentContactAttributes != null) {
                    val contextualJson = Json.parseToJsonElement(contextualData) as JsonObject
                    currentContactAttributes.addUpdateJsoObject(contextualJson)
                } else {
                    null
                }
                mergedAttributes ?: submitFormRequest.contactAttributes
            } else {
                submitFormRequest.contactAttributes
            }

            // isPartialSubmit keeps the caller's value, so only the API method called
            // distinguishes this path from submitForm; formViewUuid links the answers to the view
            // from the last markFormAsShown and is null if none succeeded on this instance.
            val request = submitFormRequest.copy(
                contactAttributes = updatedContactAttributes,
                isPartialSubmit = submitFormRequest.isPartialSubmit,
                userId = userId,
                signature = signature,
                formViewUuid = formViewUuid,
            )
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.partialSubmitForm(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("PartialSubmitForm request sent for formId: ${submitFormRequest.formUuid}")
            // Logs the merged attributes actually sent rather than the caller's originals.
            updatedContactAttributes?.let {
                log.i("${updatedContactAttributes.toJsonString()}")
            }
            submitFormRequest.accountAttributes?.let {
                log.i("${submitFormRequest.accountAttributes?.toJsonString()}")
            }
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to send partialSubmitForm!", e)
            DataState(
                message = "Unable to send partialSubmitForm!",
            )
        }
    }

    fun ping(
        pingRequest: PingRequest,
    ): Flow<DataState<BaseResponse>> = flow {
        // Stored before the loading emission and before any ID check, so the screen name is saved
        // even when the request later fails or returns early; being inside the flow body, it runs
        // only on collection.
        screenName = pingRequest.screenName

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = pingViaNetwork(pingRequest)

        emit(result)
    }

    private suspend fun pingViaNetwork(
        pingRequest: PingRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            // Unlike mark-as-shown, submit and dismiss, this request also carries the stored
            // locale, which may be null without stopping the call.
            val request = pingRequest.copy(
                userId = userId,
                locale = locale,
                signature = signature,
            )

            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.ping(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("Ping request sent")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to ping!", e)
            DataState(
                message = "Unable to ping!",
            )
        }
    }

    fun showForm(
        showFormRequest: ShowFormRequest,
    ): Flow<DataState<BaseResponse>> = flow {

        // Loading is always emitted first, even when the result is an immediate missing-ID error.
        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = showFormViaNetwork(showFormRequest)

        emit(result)
    }

    private suspend fun showFormViaNetwork(
        showFormRequest: ShowFormRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            val request = showFormRequest.copy(
                userId = userId,
                locale = locale,
                signature = signature,
            )
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.showForm(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("ShowForm request sent for formId: ${showFormRequest.formUuid}")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to send showForm!", e)
            DataState(
                message = "Unable to send showForm!",
            )
        }
    }

    fun startSession(
        request: StartSessionRequest,
    ): Flow<DataState<BaseResponse>> = flow {
        // Same ordering as ping: the screen name is stored on collection regardless of whether the
        // session request succeeds.
        screenName = request.screenName

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = startSessionViaNetwork(request)

        emit(result)
    }

    private suspend fun startSessionViaNetwork(
        startSessionRequest: StartSessionRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            val request = startSessionRequest.copy(
                userId = userId,
                locale = locale,
                signature = signature,
            )

            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.startSession(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("StartSession request sent")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to startSession!", e)
            DataState(
                message = "Unable to startSession!",
            )
        }
    }

    fun submitForm(
        submitFormRequest: SubmitFormRequest,
    ): Flow<DataState<BaseResponse>> = flow {

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = submitFormViaNetwork(submitFormRequest)

        emit(result)
    }

    private suspend fun submitFormViaNetwork(
        submitFormRequest: SubmitFormRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            // Update contact attributes with contextual data
            val contextualData = contextualData
            // Same merge rule as the partial submit path: contextual data reaches the server only
            // when contact attributes are present.
            val updatedContactAttributes = if (contextualData != null) {
                val currentContactAttributes = submitFormRequest.contactAttributes?.toJsonElement()?.jsonObject
                val mergedAttributes = if (currentContactAttributes != null) {
                    val contextualJson = Json.parseToJsonElement(contextualData) as JsonObject
                    currentContactAttributes.addUpdateJsoObject(contextualJson)
                } else {
                    null
                }
                mergedAttributes ?: submitFormRequest.contactAttributes
            } else {
                submitFormRequest.contactAttributes
            }

            // Carries the in-memory formViewUuid and the stored signature; locale is not attached
            // on this path.
            val request = submitFormRequest.copy(
                contactAttributes = updatedContactAttributes,
                isPartialSubmit = submitFormRequest.isPartialSubmit,
                userId = userId,
                signature = signature,
                formViewUuid = formViewUuid,
            )
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.submitForm(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("SubmitForm request sent for formId: ${submitFormRequest.formUuid}")
            updatedContactAttributes?.let {
                log.i("${updatedContactAttributes.toJsonString()}")
            }
            submitFormRequest.accountAttributes?.let {
                log.i("${submitFormRequest.accountAttributes?.toJsonString()}")
            }
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to send submitForm!", e)
            DataState(
                message = "Unable to submitForm!",
            )
        }
    }

    fun trackEvent(
        trackEventRequest: TrackEventRequest,
    ): Flow<DataState<BaseResponse>> = flow {

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = trackEventViaNetwork(trackEventRequest)

        emit(result)
    }

    private suspend fun trackEventViaNetwork(
        trackEventRequest: TrackEventRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            // Only user ID and project ID are required here; a missing locale or signature is sent
            // as null.
            val request = trackEventRequest.copy(
                userId = userId,
                locale = locale,
                signature = signature,
            )
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.trackEvent(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("TrackEvent request sent for eventName: ${trackEventRequest.eventName}")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to trackEvent!", e)
            DataState(
                message = "Unable to trackEvent",
            )
        }
    }

    fun trackScreen(
        trackScreenRequest: TrackScreenRequest,
    ): Flow<DataState<BaseResponse>> = flow {
        // screenName is public, so other code can read the last screen recorded by ping,
        // startSession or trackScreen.
        screenName = trackScreenRequest.screenName

        val loading = DataState<BaseResponse>(loading = true)
        emit(loading)

        val result = trackScreenViaNetwork(trackScreenRequest)

        emit(result)
    }

    private suspend fun trackScreenViaNetwork(
        trackEventRequest: TrackScreenRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            val request = trackEventRequest.copy(
                userId = userId,
                locale = locale,
                signature = signature,
            )
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.trackScreen(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("TrackScreen request sent for eventName: ${trackEventRequest.screenName}")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to trackScreen!", e)
            DataState(
                message = "Unable to trackScreen!",
            )
        }
    }

    private suspend fun identifyUserViaNetwork(
        identifyUserRequest: IdentifyUserRequest,
    ): DataState<BaseResponse> {
        return try {
            // Needs only the project ID: the request is sent as given, with no stored user ID,
            // locale or signature merged in.
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            // If this call throws, the signature update below is skipped and the previously stored
            // signature stays in place.
            val response = refinerApi.identifyUser(identifyUserRequest, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("IdentifyUser request sent")
            log.i("userId: ${identifyUserRequest.contactRemoteId}")
            identifyUserRequest.contactAttributes?.let {
                log.i("userTraits: ${identifyUserRequest.contactAttributes?.toJsonString()}")
            }
            identifyUserRequest.locale?.let {
                log.i("locale: ${identifyUserRequest.locale}")
            }
            identifyUserRequest.contactRemoteIdSignature?.let {
                // Only the presence of a signature is logged, not its value.
                log.i("signature: *****")
            }
            // Runs only after a successful response, so later calls carry this user's signature; a
            // null value removes the stored one through the setter.
            signature = identifyUserRequest.contactRemoteIdSignature
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to identify user!", e)
            DataState(
                message = "Unable to identify user",
            )
        }
    }

    private suspend fun dismissFormViaNetwork(
        formActionRequest: FormActionRequest,
    ): DataState<BaseResponse> {
        return try {
            val userId = userId ?: return DataState<BaseResponse>(
                message = "UserId is required!",
            )

            // Sends the formViewUuid stored by the last markFormAsShown, whereas that call itself
            // sends null.
            val request = formActionRequest.copy(
                userId = userId,
                signature = signature,
                formViewUuid = formViewUuid,
            )
            val projectId = projectId ?: return DataState<BaseResponse>(
                message = "ProjectId is required!",
            )

            val response = refinerApi.dismissForm(request, projectId, this@RefinerModel.token)
            response.token?.let {
                this@RefinerModel.token = it
            }

            log.i("*************")
            log.i("DismissForm request sent for formId: ${formActionRequest.formUuid}")
            log.i("*************")

            DataState(
                data = response,
            )
        } catch (e: Exception) {
            log.e("Unable to send dismissForm!", e)
            DataState(
                message = "Unable to dismissForm!",
            )
        }
    }

    companion object {
        private const val PROJECT_ID_REQUIRED = "ProjectId is required!"
        private const val USER_ID_REQUIRED = "UserId is required!"
    }
}
