/*
 * Persists the chosen language code as one string under a fixed preferences name and key, with no
 * caching, so each access reaches PreferencesManager.
 */
package ch.welnezo.core.internal.language.datasource.local

import ch.welnezo.core.PreferencesManager
import javax.inject.Inject

class LanguageLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : LanguageLocalDataSource {
    override var currentLanguage: String?
        get() = preferencesManager.getString(PREFS_NAME, KEY_CURRENT_LANGUAGE)
        set(value) = preferencesManager.putString(PREFS_NAME, KEY_CURRENT_LANGUAGE, value)

    companion object {
        private const val PREFS_NAME = "ch.welneZo.prefs.language"
        // Key is PREFS_NAME followed by ".currentLanguage".
        private const val KEY_CURRENT_LANGUAGE = "$PREFS_NAME.currentLanguage"
    }
}
