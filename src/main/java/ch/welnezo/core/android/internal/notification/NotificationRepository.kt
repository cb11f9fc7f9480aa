/*
 * Internal repository contract for push registration: synchronous reads, stores and clears of the
 * registered Azure token and Device, and Rx calls that activate, update, register or fetch a
 * device by token.
 */
package ch.welnezo.core.android.internal.notification

import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import io.reactivex.Completable
import io.reactivex.Single

internal interface NotificationRepository {
    fun getRegisteredAzureToken(): AzureToken?
    fun getRegisteredDevice(): Device?
    fun storeRegisteredAzureToken(azureToken: AzureToken)
    fun clearRegisteredAzureToken()
    fun clearRegisteredDevice()
    fun activeDevice(token: String): Completable
    fun updateDevice(oldToken: String, newToken: String): Single<Device>
    fun registerDevice(token: String): Single<Device>
    fun fetchDevice(token: String): Single<Device>
}
