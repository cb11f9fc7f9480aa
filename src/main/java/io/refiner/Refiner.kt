/*
 * Public entry point of the SDK: a singleton that keeps user and project settings in the private
 * REFINER_SETTINGS preferences and forwards survey actions to a lazily created view model.
 * initialize must run first. Every other action checks the flag and only logs an error when it is
 * unset. The listener setters wrap host functions into the internal callback fields. showSurvey
 * takes a fetched response, waits any on-screen delay, fires the before-show callback and hands
 * the survey to ShowSurveyAction on the main thread.
 */
package io.refiner

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import io.refiner.shared.ext.toJsonElement
import io.refiner.shared.ext.toJsonObject
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.initShared
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.ui.forceClose
import io.refiner.ui.forceDismiss
import io.refiner.utils.getPx2dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public object  Refiner {

    private const val CONFIG = "config"
    private const val UUID = "uuid"

    /**
     * Both are resolved on first access from whatever the lazy initializers hold at that moment,
     * and are then cached.
     */
    internal val context by lazy { ContextLazyInitializer.instance }
    internal val viewModel: RefinerSurveyViewModel by lazy { ViewModelLazyInitializer.instance }

    /**
     * Set once by initialize and never cleared; it gates every public action except the listener
     * setters.
     */
    private var isInitialized = false

    private var onBeforeShowCallback: ((String, Any?) -> Unit)? = null
    internal var onDismissCallback: ((String) -> Unit)? = null
    internal var onCompleteCallback: ((String, Any) -> Unit)? = null
    internal var onCloseCallback: ((String) -> Unit)? = null
    internal var onShowCallback: ((String) -> Unit)? = null
    internal var onNavigationCallback: NavigationFunction<in String, in Any?, in Any?, Unit>? = null


    /**
     * A passed context takes precedence; otherwise the lazily resolved context is used.
     */
    internal fun getSharedPreferences(context: Context? = null): SharedPreferences =
        (context ?: this.context).getSharedPreferences(
            "REFINER_SETTINGS",
            Context.MODE_PRIVATE
        )

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    internal fun getStatusBarHeight(): Int {
        // Looks up the platform status bar height dimension by name, converts the pixel value with
        // getPx2dp and truncates it to an int.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = context.resources.getDimensionPixelSize(resourceId).getPx2dp()
        return result.toInt()
    }

    private fun isInitialized(): Boolean {
        if (!isInitialized) {
            Log.e("Refiner", "Please initialize Refiner in your Application Class first!")
        }
        return isInitialized
    }

    internal suspend fun checkAvailableSurvey(dataState: DataState<BaseResponse>) {
        // The survey is shown only when the exception text is null or empty and data is present.
        // Otherwise any exception text is logged, and a result with neither is dropped silently.
        if (dataState.exception.isNullOrEmpty() && dataState.data != null) {
            showSurvey(dataState)
        } else {
            dataState.exception?.let {
                Logger2.e { it }
            }
        }
    }

    internal suspend fun showSurvey(dataState: DataState<BaseResponse>) {
        val component = dataState.data?.component
        val componentData = dataState.data?.componentData?.toJsonElement()?.jsonObject
        val styles = dataState.data?.styles
        val formUuid = componentData?.get(UUID)?.jsonPrimitive?.content
        val config = componentData?.get(CONFIG)?.toJsonElement()?.jsonObject
        // Contextual data is whatever addToResponse last stored, or null.
        val contextualData = getSharedPreferences().getString("CONTEXTUAL_DATA", null)

        // Missing or empty component data ends the call before any delay or callback.
        if (componentData.isNullOrEmpty())
            return

        // onScreenDelay is in milliseconds; a value of 3000 suspends this coroutine for three
        // seconds before showing.
        dataState.data?.onScreenDelay?.let { delay(it.toDuration(DurationUnit.MILLISECONDS)) }
        // The before-show callback fires only when the form has a uuid, and it runs on the
        // caller's dispatcher rather than the main thread.
        formUuid?.let { onBeforeShowCallback?.invoke(it, config) }
        withContext(Dispatchers.Main) {
            ShowSurveyAction().showSurvey(
                component,
                componentData,
                styles,
                dataState.data,
                contextualData
            )
        }
    }

    /**
     * Add custom information to form responses
     */
    public fun addToResponse(data: HashMap<String, Any>? = null) {
        if (isInitialized()) {
            // A null or empty map stores null, which removes any previously stored contextual
            // data.
            val contextData = if (data.isNullOrEmpty()) {
                null
            } else {
                data.toJsonString()
            }
            getSharedPreferences().edit().putString("CONTEXTUAL_DATA", contextData).apply()
        }
    }

    /**
     * Add custom information to form responses
     */
    public fun attachToResponse(data: HashMap<String, Any>? = null) {
        addToResponse(data)
    }

    /**
     * Close a survey by its uuid
     */
    public fun closeForm(formUuid: String) {
        if (isInitialized()) {
            forceClose?.invoke(formUuid)
        }
    }

    /**
     * Dismiss a survey by its uuid
     */
    public fun dismissForm(formUuid: String) {
        if (isInitialized()) {
            viewModel.dismissForm(formUuid)
            forceDismiss?.invoke(formUuid)
        }
    }

    /**
     * Identify the user with any additional details
     */
    public fun identifyUser(
        userId: String,
        customUserTraits: LinkedHashMap<String, Any>? = null,
        language: String? = null,
        signature: String? = null
    ) {
        if (isInitialized()) {
            // Null traits or language keep their earlier stored values, while SIGNATURE is written
            // even when null, which clears it.
            val sp = getSharedPreferences().edit()
            sp.putString("USER_ID", userId)
            customUserTraits?.let {
                sp.putString("USER_TRAITS", it.toJsonString())
            }
            language?.let {
                sp.putString("LOCALE", language)
            }
            sp.putString("SIGNATURE", signature)
            sp.apply()
            // An empty id is still stored locally but is not sent to the view model.
            if (userId.isNotEmpty()) {
                viewModel.identifyUser(
                    userId,
                    customUserTraits?.toJsonObject(),
                    language,
                    signature
                )
            }
        }
    }

    /**
     * Initialize the Library in your Application Class
     */
    public fun initialize(context: Context, projectId: String, do_not_track: Boolean? = null) {
        // The flag is set before the module is created, so later calls, even with a different
        // project id, do nothing.
        if (!isInitialized) {
            isInitialized = true
            val sdkInjector = SdkModuleInitializer(context, projectId, do_not_track)
            val sdkModule = createModule(false, sdkInjector)
            initShared(sdkModule, SdkInitCallback(projectId))
        }
    }

    /**
     * Receive the form id and form data when a form is complete.
     */
    public fun onComplete(function: (Any?, Any?) -> Unit) {
        // Each setter replaces the previously registered listener, so only one listener of each
        // kind is kept.
        onCompleteCallback = OnCompleteWrapper(function)
    }

    /**
     * Receive a callback before a form is shown
     */
    public fun onBeforeShow(function: (String, Any?) -> Unit) {
        onBeforeShowCallback = OnBeforeShowWrapper(function)
    }

    public fun onNavigation(function: NavigationFunction<String, Any?, Any?, Unit>) {
        onNavigationCallback = OnNavigationWrapper(function)
    }

    public fun onShow(function: (Any?) -> Unit) {
        onShowCallback = OnShowWrapper(function)
    }

    public fun onDismiss(function: (Any?) -> Unit) {
        onDismissCallback = OnDismissWrapper(function)
    }

    public fun onClose(function: (Any?) -> Unit) {
        onCloseCallback = OnCloseWrapper(function)
    }

    /**
     * Check for a survey
     */
    public fun ping() {
        if (isInitialized()) {
            viewModel.ping()
        }
    }

    /**
     * Clear the current user
     */
    public fun resetUser() {
        if (isInitialized()) {
            // Only the id and traits are removed; LOCALE, SIGNATURE and contextual data stay
            // stored.
            val sp = getSharedPreferences().edit()
            sp.remove("USER_ID")
            sp.remove("USER_TRAITS")
            sp.apply()
        }
    }

    /**
     * Change the current Project
     */
    public fun setProject(projectId: String) {
        if (isInitialized()) {
            // Only the stored PROJECT_ID changes here; the view model is not notified by this
            // call.
            getSharedPreferences().edit().apply {
                putString("PROJECT_ID", projectId)
                apply()
            }
        }
    }

    /**
     * Show a specific survey using it's uuid
     */
    public fun showForm(formUuid: String, force: Boolean = false) {
        if (isInitialized()) {
            viewModel.showForm(formUuid, force)
        }
    }

    /**
     * Start session for user
     */
    public fun startSession() {
        if (isInitialized()) {
            viewModel.startSession()
        }
    }

    /**
     * Track a specific event
     */
    public fun trackEvent(eventName: String) {
        if (isInitialized()) {
            viewModel.trackEvent(eventName)
        }
    }

    /**
     * Track a specific screen
     */
    public fun trackScreen(screenName: String) {
        if (isInitialized()) {
            viewModel.trackScreen(screenName)
        }
    }
}
