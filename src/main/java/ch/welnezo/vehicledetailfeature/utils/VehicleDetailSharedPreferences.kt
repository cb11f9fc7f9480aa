/*
 * Keeps two values in the PREFERENCE_SETTING store through PreferencesManager. One is a map from
 * integer section key to an open flag, stored as JSON text by Gson. The other is a feedback flag
 * that reads false until it is set.
 */
package ch.welnezo.vehicledetailfeature.utils

import ch.welnezo.core.PreferencesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The detail screen's stored state: which sections are open and whether feedback was given. */
class VehicleDetailSharedPreferences(
    private val preferencesManager: PreferencesManager,
    private val gson: Gson
) {
    /**
     * Each read parses the stored JSON again and returns a new map, so changing the returned map
     * stores nothing until it is assigned back; the setter rewrites the whole JSON. For example,
     * {3=true} is stored as {"3":true}, and Gson parses the key back to Int through the TypeToken.
     * A missing or empty string gives an empty map.
     */
    var isExpandSectionOpen: HashMap<Int, Boolean>
        get() = preferencesManager.getString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_OPEN)
            .takeUnless { it.isNullOrEmpty() }
            ?.let { gson.fromJson<HashMap<Int, Boolean>>(it, object : TypeToken<HashMap<Int, Boolean>>() {}.type) }
            ?: hashMapOf()
        set(value) = preferencesManager.putString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_OPEN, gson.toJson(value))

    var isFeedbackDone: Boolean
        get() = preferencesManager.getBoolean(PREFERENCE_SETTING, KEY_IS_FEEDBACK_DONE, false)
        set(value) = preferencesManager.putBoolean(PREFERENCE_SETTING, KEY_IS_FEEDBACK_DONE, value)

    companion object {
        // Renaming any of these strings leaves values already saved under the old names
        // unreachable.
        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        private const val KEY_IS_EXPAND_SECTION_OPEN = "KEY_IS_EXPAND_SECTION_DETAIL_OPEN"
        private const val KEY_IS_FEEDBACK_DONE = "KEY_IS_VEHICLE_DETAIL_FEEDBACK_DONE"
    }
}
