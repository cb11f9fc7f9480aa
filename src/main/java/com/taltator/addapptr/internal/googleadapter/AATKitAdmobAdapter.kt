/*
 * Holds process-wide state for the banner adapter and turns the server parameter into a config
 * JSON. On the first Activity it sees, it initializes AATKit from that JSON, then mirrors pause
 * and resume into AATKit's activity callbacks. The initialized and paused flags make
 * initialization happen once and keep pause and resume alternating. destroy clears only
 * initialized, so the next initializeIfNeeded runs AATKit.init again.
 */
package com.taltator.addapptr.internal.googleadapter

import android.app.Activity
import android.app.Application
import android.content.Context
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitConfiguration
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object AATKitAdmobAdapter {
    private const val TEST_ID = "testId"
    private const val PLACEMENT_NAME = "placementName"
    private const val INITIAL_RULES = "initialRules"
    private const val SHOULD_CACHE_RULES = "shouldCacheRules"
    private const val ALTERNATIVE_BUNDLE_ID = "alternativeBundleId"
    private const val SHOULD_REPORT_USING_ALTERNATIVE_BUNDLE_ID = "shouldReportUsingAlternativeBundleId"
    private const val USE_DEBUG_SHAKE = "useDebugShake"
    private const val PLATFORM = "platform"
    private const val DEFAULT_PLACEMENT_NAME_PREFIX = "Admob"
    private const val VERSION = "1.0.0"

    private var initialized = false
    private var paused = true

    fun getSdkVersion(): String {
        return AATKit.getVersion()
    }

    /**
     * A non-empty placementName from the config wins; otherwise the prefix is joined with size's
     * string form, giving "Admob" followed by that text.
     */
    fun getPlacementName(configJson: JSONObject, size: Any): String {
        return configJson.getJSONParameter<String>(PLACEMENT_NAME)
            ?.takeIf { it.isNotEmpty() } ?: "$DEFAULT_PLACEMENT_NAME_PREFIX$size"
    }

    /**
     * A non-Activity context does nothing and leaves initialized false, so a later call with an
     * Activity still initializes.
     */
    fun initializeIfNeeded(configJson: JSONObject, context: Context) {
        if (initialized) return
        (context as? Activity)?.let { activity ->
            AATKit.init(createConfiguration(configJson, activity))
            AATKit.onActivityResume(activity)
            paused = false
            initialized = true
        }
    }

    /**
     * An empty parameter gives an empty placement name, and a parameter that parses as a JSON
     * object is used as the config. Any other string becomes the placement name, so "Home" gives
     * {"placementName":"Home"}.
     */
    fun createConfigJson(serverParameter: String): JSONObject {
        return when {
            serverParameter.isEmpty() -> JSONObject().put(PLACEMENT_NAME, "")
            isJson(serverParameter) -> JSONObject(serverParameter)
            else -> JSONObject().put(PLACEMENT_NAME, serverParameter)
        }
    }

    private fun isJson(content: String) = try {
        JSONObject(content)
        true
    } catch (exc: JSONException) {
        false
    }

    /**
     * Each key is applied only when present with exactly the expected type. For example, "testId":
     * 42 sets the test account, but "testId": "42" is a String and is silently skipped.
     */
    private fun createConfiguration(configJson: JSONObject, activity: Activity): AATKitConfiguration {
        val configuration = AATKitConfiguration(activity.applicationContext as Application)
        configJson.getJSONParameter<Int>(TEST_ID)?.let { configuration.testModeAccountId = it }
        configJson.getJSONParameter<String>(INITIAL_RULES)?.let { configuration.setInitialRules(it) }
        configJson.getJSONParameter<Boolean>(SHOULD_CACHE_RULES)?.let { configuration.shouldCacheRules = it }
        configJson.getJSONParameter<String>(ALTERNATIVE_BUNDLE_ID)?.let { configuration.alternativeBundleId = it }
        configJson.getJSONParameter<Boolean>(SHOULD_REPORT_USING_ALTERNATIVE_BUNDLE_ID)?.let { configuration.shouldReportUsingAlternativeBundleId = it }
        configJson.getJSONParameter<Boolean>(USE_DEBUG_SHAKE)?.let { configuration.useDebugShake = it }
        configJson.getJSONParameter<String>(PLATFORM)?.let { configuration.platform = getPlatform(it) }

        return configuration
    }

    /**
     * The reified type check returns null for a key that is missing or holds a value of another
     * type, instead of throwing.
     */
    private inline fun <reified T> JSONObject.getJSONParameter(key: String): T? {
        return if (has(key) && get(key) is T) {
            get(key) as T
        } else {
            null
        }
    }

    /**
     * Matching ignores case, so "HUAWEI" selects HUAWEI, and any unrecognized value falls back to
     * ANDROID.
     */
    private fun getPlatform(stringValue: String): AATKitConfiguration.Platform {
        return when (stringValue.lowercase(Locale.ROOT)) {
            "android" -> AATKitConfiguration.Platform.ANDROID
            "huawei" -> AATKitConfiguration.Platform.HUAWEI
            else -> AATKitConfiguration.Platform.ANDROID
        }
    }

    fun destroy() {
        initialized = false
    }

    /**
     * Only acts after initialization and when not already paused, so repeated pause calls reach
     * AATKit once until a resume occurs.
     */
    fun pause(context: Context) {
        if (initialized && !paused && context is Activity) {
            (context as? Activity)?.let { AATKit.onActivityPause(it) }
            paused = true
        }
    }

    fun resume(context: Context) {
        if (initialized && paused && context is Activity) {
            (context as? Activity)?.let { AATKit.onActivityResume(it) }
            paused = false
        }
    }

    fun getVersion(): String = VERSION
}
