/*
 * Holds the device and Azure token in memory, backed by `PreferencesManager` under one module
 * name. Both values are read from preferences once, at construction. Each store or clear updates
 * the in-memory field and then the persisted copy. The getters never read preferences again, so
 * changes written to those preferences elsewhere go unseen.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device

import javax.inject.Inject

internal class NotificationLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : NotificationLocalDataSource {

    /**
     * If stored data is incomplete or fails to read, `getDevice` returns null and the cache starts
     * empty.
     */
    private var _registeredDevice: Device? = preferencesManager.getDevice(MODULE)
    private var _registeredAzureToken: AzureToken? = preferencesManager.getAzureToken(MODULE)

    override val registeredDevice: Device?
        get() = _registeredDevice

    override val registeredAzureToken: AzureToken?
        get() = _registeredAzureToken

    override fun storeRegisteredDevice(registeredDevice: Device) {
        // The memory copy is set first, so `registeredDevice` reflects it at once.
        this._registeredDevice = registeredDevice
        preferencesManager.storeDevice(MODULE, registeredDevice)
    }

    override fun clearRegisteredDevice() {
        this._registeredDevice = null
        preferencesManager.clearDevice(MODULE)
    }

    override fun storeRegisteredAzureToken(registeredAzureToken: AzureToken) {
        this._registeredAzureToken = registeredAzureToken
        preferencesManager.storeAzureToken(MODULE, registeredAzureToken)
    }

    override fun clearRegisteredAzureToken() {
        this._registeredAzureToken = null
        preferencesManager.clearAzureToken(MODULE)
    }

    companion object {
        /**
         * Put in place of the name placeholder, this gives the preference files
         * "Notifications_device" and "Notifications_azureToken".
         */
        private const val MODULE = "Notifications"
    }
}
