/*
 * Internal contract for the stored registration: nullable registeredDevice and
 * registeredAzureToken properties, each with its own store and clear method.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local

import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device

internal interface NotificationLocalDataSource {
    val registeredDevice: Device?
    val registeredAzureToken: AzureToken?
    fun storeRegisteredDevice(registeredDevice: Device)
    fun clearRegisteredDevice()
    fun storeRegisteredAzureToken(registeredAzureToken: AzureToken)
    fun clearRegisteredAzureToken()
}
