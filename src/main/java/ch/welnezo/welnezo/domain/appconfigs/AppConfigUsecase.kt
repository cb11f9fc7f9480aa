/*
 * Keeps the app shortcut config string in AppConfigRepository under one fixed key and tells
 * callers whether a given config equals the stored one.
 */
package ch.welnezo.welnezo.domain.appconfigs

import javax.inject.Inject

class AppConfigUsecase @Inject constructor(
    private val repository: AppConfigRepository
) {

    var appShortcutConfig: String?
        get() = repository.getConfig(CONFIG_APP_SHORT_CUT)
        set(value) {
            // Assigning null deletes the key rather than storing a value.
            value?.let { repository.setConfig(CONFIG_APP_SHORT_CUT, it) }
                ?: repository.removeConfig(CONFIG_APP_SHORT_CUT)
        }

    fun isAppShortcutConfigUpToDate(config: String) = config == appShortcutConfig

    companion object {
        private const val CONFIG_APP_SHORT_CUT = "config.appShortcut"
    }
}
