/*
 * Serializes `Device` and `AzureToken` into per-module preference files. Each file name is built
 * by putting the module into a placeholder. Dates are stored as epoch milliseconds, with 0 meaning
 * absent, and readers map zero or negative values back to null. Readers return null when a
 * required field is missing. If any exception is thrown while reading, they clear that module's
 * file and return null.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.localization.models.Language

import java.util.Date

import timber.log.Timber

private const val MODULE_PLACEHOLDER = "{module}"
private const val AZURE_PREFS_NAME = "${MODULE_PLACEHOLDER}_azureToken"
private const val KEY_AZURE_TOKEN = "azureToken"
private const val KEY_AZURE_LANGUAGE = "azureLanguage"
private const val KEY_AZURE_DATE_MODIFIED = "azureDateModified"

private const val DEVICE_PREFS_NAME = "${MODULE_PLACEHOLDER}_device"
private const val KEY_DEVICE_TOKEN = "deviceToken"
private const val KEY_DEVICE_TOKEN_ID = "deviceTokenId"
private const val KEY_DEVICE_OS_TYPE = "deviceOsType"
private const val KEY_DEVICE_DATE_MODIFIED = "deviceDateModified"
private const val KEY_DEVICE_DATE_LAST_ACTIVE = "deviceDateLastActive"

internal fun PreferencesManager.storeDevice(module: String, device: Device) {
    // For example, module "Notifications" gives the file "Notifications_device".
    val prefsName = DEVICE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    putString(prefsName, KEY_DEVICE_TOKEN, device.value)
    putInt(prefsName, KEY_DEVICE_TOKEN_ID, device.tokenId)
    putString(prefsName, KEY_DEVICE_OS_TYPE, device.osType)
    // Null dates are written as 0L, which `getDevice` reads back as null.
    putLong(prefsName, KEY_DEVICE_DATE_MODIFIED, device.dateLastModified?.time ?: 0L)
    putLong(prefsName, KEY_DEVICE_DATE_LAST_ACTIVE, device.dateLastActive?.time ?: 0L)
}

internal fun PreferencesManager.getDevice(module: String): Device? {
    val prefsName = DEVICE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)

    return try {
        val token = getString(prefsName, KEY_DEVICE_TOKEN)
        // A missing id reads as the default 0. The `> 0` check below then rejects it.
        val tokenId = getInt(prefsName, KEY_DEVICE_TOKEN_ID, 0)
        val osType = getString(prefsName, KEY_DEVICE_OS_TYPE)
        val dateModified = getLong(prefsName, KEY_DEVICE_DATE_MODIFIED, 0L).let { if (it > 0) Date(it) else null }
        val dateLastActive = getLong(prefsName, KEY_DEVICE_DATE_LAST_ACTIVE, 0L).let { if (it > 0) Date(it) else null }
        // A device needs its token, a positive id and an OS type. Both dates are optional.
        if (token != null && tokenId > 0 && osType != null)
            object : Device {
                override val tokenId: Int = tokenId
                override val value: String = token
                override val osType: String = osType
                override val dateLastModified: Date? = dateModified
                // A stored last-active of 0 falls back to the modified date. A device saved with
                // only a modified date therefore reads back with both dates equal.
                override val dateLastActive: Date? = dateLastActive ?: dateModified
            } else {
                null
            }
    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
        // Clears the whole device file so the broken data is not read again. Unlike
        // `getAzureToken`, this path does not log.
        clearDevice(module)
        null
    }
}

internal fun PreferencesManager.clearDevice(module: String) {
    val prefsName = DEVICE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    // Removes every key in the module's device file, not single entries.
    clear(prefsName)
}

internal fun PreferencesManager.storeAzureToken(module: String, azureToken: AzureToken) {
    val prefsName = AZURE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    putString(prefsName, KEY_AZURE_TOKEN, azureToken.token)
    // The language is kept as its ISO code and turned back into a language with `Language.parse`
    // on read.
    putString(prefsName, KEY_AZURE_LANGUAGE, azureToken.language.isoCode)
    putLong(prefsName, KEY_AZURE_DATE_MODIFIED, azureToken.dateModified.time)
}

internal fun PreferencesManager.getAzureToken(module: String): AzureToken? {
    return try {
        val prefsName = AZURE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
        val token = getString(prefsName, KEY_AZURE_TOKEN)
        // A missing language string leaves `language` null, which makes the whole token
        // unreadable.
        val language = getString(prefsName, KEY_AZURE_LANGUAGE)?.let { Language.parse(it) }
        // A date of 0, which is also the value when the key is absent, becomes null and rejects
        // the token below.
        val dateModified = getLong(prefsName, KEY_AZURE_DATE_MODIFIED, 0L).let { if (it > 0) Date(it) else null }

        // Unlike a device, the token needs every field, its date included.
        if (token != null && language != null && dateModified != null) {
            AzureToken(
                language = language,
                token = token,
                dateModified = dateModified
            )
        } else {
            null
        }
    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
        // The error is logged before the stored token file is wiped.
        Timber.e(e)
        clearAzureToken(module)
        null
    }
}

internal fun PreferencesManager.clearAzureToken(module: String) {
    val prefsName = AZURE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    clear(prefsName)
}
