/*
 * Contract for device-side settings storage: loading returns parsed settings or null, and storing
 * takes raw bytes.
 */
package ch.welnezo.core.internal.settings.datasource.local

import ch.welnezo.core.internal.settings.datasource.models.Settings

internal interface SettingsLocalDataSource {
    fun loadSettings(): Settings?
    fun storeSettings(bytes: ByteArray)
}
